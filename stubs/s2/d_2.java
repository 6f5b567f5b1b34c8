// Stands in for com.yubico.yubikit.android.transport.usb.UsbDeviceManager's listener registry.
// No USB key can be plugged into this host: attachedKeys are emulated keys (v2.c_2), and each
// registered listener is told, on the main thread as YubiKit does, of the keys attached now and of
// those attached later.
package s2;

import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 {
    public static final List<v2.c_2> attachedKeys = new CopyOnWriteArrayList<>();
    private static final List<i_2> listeners = new CopyOnWriteArrayList<>();

    private d_2() {
    }

    public static void register(UsbManager usbManager, i_2 listener) {
        listeners.add(listener);
        for (v2.c_2 key : attachedKeys) {
            deliver(listener, key);
        }
    }

    /** unregisterUsbListener. */
    public static void d(UsbManager usbManager, i_2 listener) {
        listeners.remove(listener);
    }

    /** A key plugged in: every registered listener is told. */
    public static void attach(v2.c_2 key) {
        attachedKeys.add(key);
        for (i_2 listener : listeners) {
            deliver(listener, key);
        }
    }

    private static void deliver(i_2 listener, v2.c_2 key) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.callback.a(key);
            }
        });
    }

    public static void detach(v2.c_2 key) {
        attachedKeys.remove(key);
    }
}
