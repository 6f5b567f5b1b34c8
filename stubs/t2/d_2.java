// Stands in for com.yubico.yubikit.core.YubiKeyConnection (a Closeable connection to a key).
package t2;

import java.io.Closeable;

public interface d_2 extends Closeable {
}
