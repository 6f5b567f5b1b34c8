// Stands in for androidx.credentials.GetCredentialResponse(credential); the leading int is the
// R8 kind of the merged class and carries nothing.
package responses;

import androidx.credentials.Credential;
import androidx.credentials.GetCredentialResponse;

public final class GetResponseWrapper {
    public final GetCredentialResponse response;

    public GetResponseWrapper(int kind, Credential credential) {
        this.response = new GetCredentialResponse(credential);
    }
}
