// Stands in for UsbYubiKeyDevice's CachedOtpConnection: E = the queue of callbacks waiting for the
// connection, F = the device owning it.
package s2;

import java.util.concurrent.LinkedBlockingQueue;

public final class f_2 {
    public final LinkedBlockingQueue<z2.a> E = new LinkedBlockingQueue<>();
    public final Owner F;

    public f_2(g_2 device) {
        this.F = new Owner(device);
    }

    /** The connection's owner (F = the device that opens the connection). */
    public static final class Owner {
        public final g_2 F;

        Owner(g_2 device) {
            this.F = device;
        }
    }
}
