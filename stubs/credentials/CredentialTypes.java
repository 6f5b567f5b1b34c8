// Stands in for the (type, data) factories of androidx.credentials CreateCredentialResponse and
// Credential; their Kotlin companions are internal, so Java reaches the static createFrom.
package credentials;

import android.os.Bundle;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.Credential;

final class CredentialTypes {
    private CredentialTypes() {
    }

    static CreateCredentialResponse createResponse(String type, Bundle data) {
        return CreateCredentialResponse.createFrom(type, data);
    }

    static Credential credential(String type, Bundle data) {
        return Credential.createFrom(type, data);
    }
}
