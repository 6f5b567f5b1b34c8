// Stands in for com.yubico.yubikit.android.transport.usb.UsbYubiKeyManager: a_2 = the UsbManager,
// c = the listener of the running discovery (null when stopped).
package s2;

import android.hardware.usb.UsbManager;

public class j_2 {
    public final UsbManager a_2;
    public i_2 c;

    public j_2(UsbManager usbManager) {
        this.a_2 = usbManager;
    }

    public synchronized void enable(b_2 configuration, z2.a callback) {
        if (c != null) {
            d_2.d(a_2, c);
        }
        c = new i_2(callback);
        d_2.register(a_2, c);
    }
}
