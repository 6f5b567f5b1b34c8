// Stands in for com.yubico.yubikit.core.smartcard.ApduProcessor (sends a command, returns its response).
package smartcard;

import java.io.IOException;

public interface ApduProcessor {
    apdu.ApduResponse transmit(ApduCommand command) throws IOException;
}
