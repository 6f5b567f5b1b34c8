// Another name of the YubiKit UsbYubiKeyManager stand-in s2.j_2, with the fields this layout of it
// keeps: context, and listener = the listener of the running discovery.
package usb;

import android.content.Context;
import android.hardware.usb.UsbManager;

public class UsbDeviceManager extends s2.j_2 {
    public final Context context;
    public UsbListener listener;

    public UsbDeviceManager(Context context) {
        super((UsbManager) context.getSystemService(Context.USB_SERVICE));
        this.context = context;
    }
}
