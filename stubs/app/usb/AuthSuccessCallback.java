// Stands in for YubiKit's UsbDeviceManager singleton as app.usb's copies use it: per attached device the
// set of handlers waiting for the USB permission reply, the devices with a request outstanding, and
// the receiver of the replies.
package app.usb;

import android.hardware.usb.UsbDevice;

import app.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AuthSuccessCallback {
    public static final Logger LOG = new Logger("UsbDeviceManager");
    private static AuthSuccessCallback instance;

    public final Map<UsbDevice, Set<PermissionResultHandler>> pendingHandlers = new HashMap<>();
    public final Set<UsbDevice> requested = new HashSet<>();
    public final UsbPermissionReceiver receiver = new UsbPermissionReceiver(this);

    public static synchronized AuthSuccessCallback getInstance() {
        if (instance == null) {
            instance = new AuthSuccessCallback();
        }
        return instance;
    }
}
