// Stands in for com.yubico.yubikit.core.application.ApplicationNotAvailableException.
package w2;

import java.io.IOException;

public final class a extends IOException {
    public a(String message) {
        super(message);
    }
}
