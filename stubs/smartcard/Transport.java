// Stands in for com.yubico.yubikit.core.smartcard.SmartCardConnection (send = sendAndReceive).
package smartcard;

import java.io.IOException;

public interface Transport {
    byte[] send(byte[] apdu) throws IOException;
}
