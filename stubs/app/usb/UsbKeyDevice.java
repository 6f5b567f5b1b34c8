// Stands in for YubiKit's UsbYubiKeyDevice under the names app.usb's copies use: the UsbManager and
// UsbDevice it talks to, the executor of its cached OTP connection, and the marker that closes it.
package app.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.callback.AttachHandler;
import app.callback.KeyDevice;
import app.logging.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UsbKeyDevice implements KeyDevice {
    public static final Logger LOG = new Logger("UsbYubiKeyDevice");
    public static final AttachHandler CLOSE_SENTINEL = value -> {
    };

    public final UsbManager usbManager;
    public final UsbDevice device;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UsbKeyDevice(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }
}
