// Stands in for com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice's parts that callers
// touch: E = the executor of its cached OTP connection, K = the on-closed action, L = its logger,
// M = the marker callback that closes the cached connection.
package s2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g_2 {
    public static final app.logging.Logger L = new app.logging.Logger("UsbYubiKeyDevice");
    public static final z2.a M = value -> {
    };

    public final ExecutorService E = Executors.newSingleThreadExecutor();
    public Runnable K;
    public final v2.c_2 device;

    public g_2(v2.c_2 device) {
        this.device = device;
    }

    /** openConnection: the emulated key's OTP connection. */
    public Object b(Class<?> connectionType) throws java.io.IOException {
        if (!device.b(connectionType)) {
            throw new java.io.IOException("Unsupported connection type");
        }
        return new x2.a(device.slot2Secret);
    }
}
