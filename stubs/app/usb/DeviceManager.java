// Stands in for YubiKit's UsbYubiKeyManager under the names app.usb's copies use: the context, its
// UsbManager and the listener of the running discovery (activeListener, null when stopped).
package app.usb;

import android.content.Context;
import android.hardware.usb.UsbManager;

import app.logging.Logger;

public final class DeviceManager {
    public static final Logger LOG = new Logger("UsbYubiKeyManager");

    public final Context context;
    public final UsbManager usbManager;
    public UsbDeviceAttachListener activeListener;

    public DeviceManager(Context context) {
        this.context = context;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }
}
