// Stands in for YubiKit's UsbDeviceManager register/unregister statics and hands on to the
// listener registry stand-in s2.d_2.
package usb;

import android.content.Context;
import android.hardware.usb.UsbManager;

public final class UsbEvents {
    private UsbEvents() {
    }

    public static void register(Context context, UsbOptions options, UsbListener listener) {
        s2.d_2.register((UsbManager) context.getSystemService(Context.USB_SERVICE), listener);
    }

    public static void unregister(Context context, UsbListener listener) {
        s2.d_2.d((UsbManager) context.getSystemService(Context.USB_SERVICE), listener);
    }
}
