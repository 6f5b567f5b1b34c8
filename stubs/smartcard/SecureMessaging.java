// Stands in for YubiKit's secure-messaging (SCP) layer: wrap builds the protected command bytes.
package smartcard;

import java.io.IOException;

public interface SecureMessaging {
    byte[] wrap(int cla, int ins, int p1, int p2, byte[] data, int length) throws IOException;
}
