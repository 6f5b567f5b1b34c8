/*
 * IOException subtype that carries only a message, with no cause.
 */
package app.usb;

import java.io.IOException;

public final class OtpIoException extends IOException {
    public OtpIoException(String message) {
        super(message);
    }
}
