// Stands in for androidx.credentials.CreatePasswordRequest: username is its id.
package credentials;

import androidx.credentials.CreatePasswordRequest;

public final class PasswordCreateRequest {
    public final CreatePasswordRequest request;
    public final String username;
    public final String password;

    public PasswordCreateRequest(CreatePasswordRequest request) {
        this.request = request;
        this.username = request.getId();
        this.password = request.getPassword();
    }
}
