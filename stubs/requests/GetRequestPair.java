// Stands in for androidx.credentials.provider.ProviderGetCredentialRequest: options = its
// credential options, callingInfo = the calling app.
package requests;

import java.util.List;

import androidx.credentials.CredentialOption;
import androidx.credentials.provider.CallingAppInfo;
import androidx.credentials.provider.ProviderGetCredentialRequest;

public final class GetRequestPair {
    public final List<CredentialOption> options;
    public final CallingAppInfo callingInfo;

    public GetRequestPair(ProviderGetCredentialRequest real) {
        this.options = real.getCredentialOptions();
        this.callingInfo = real.getCallingAppInfo();
    }
}
