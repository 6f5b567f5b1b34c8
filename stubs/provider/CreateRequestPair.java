// Stands in for androidx.credentials.provider.ProviderCreateCredentialRequest: request is the
// calling request (a password request in its stand-in, any other as androidx.credentials gives
// it), callingInfo the calling app.
package provider;

import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.provider.CallingAppInfo;
import androidx.credentials.provider.ProviderCreateCredentialRequest;

public final class CreateRequestPair {
    public final Object request;
    public final CallingAppInfo callingInfo;

    public CreateRequestPair(ProviderCreateCredentialRequest real) {
        CreateCredentialRequest calling = real.getCallingRequest();
        this.request = calling instanceof CreatePasswordRequest
                ? new credentials.PasswordCreateRequest((CreatePasswordRequest) calling) : calling;
        this.callingInfo = real.getCallingAppInfo();
    }
}
