/*
 * AttachHandler that casts each handled object to KeyDevice, so any other argument raises
 * ClassCastException.
 */
package app.usb;

import app.callback.AttachHandler;
import app.callback.KeyDevice;
import app.logging.Logger;

public final class DeviceAttachHandler implements AttachHandler {
    @Override
    public final void handle(Object o) {
        KeyDevice device = (KeyDevice) o;
        Logger log = UsbKeyDevice.LOG;
    }
}
