/*
 * Callback bound to one listener and one device, run when a USB permission request returns. A
 * granted result hands the device to the listener's handler, but only while holding the manager's
 * lock and only if that listener is still the manager's active one; a denied result is only
 * logged.
 */
package app.usb;

import app.callback.AttachHandler;

public final class PermissionResultHandler {
    public final UsbDeviceAttachListener attachedListener;
    public final UsbKeyDevice device;

    public PermissionResultHandler(UsbDeviceAttachListener attachedListener, UsbKeyDevice device) {
        this.attachedListener = attachedListener;
        this.device = device;
    }

    public final void onPermissionResult(boolean granted) {
        UsbDeviceAttachListener listener = attachedListener;
        UsbKeyDevice keyDevice = device;
        DeviceManager.LOG.debug(granted, "permission result {}");
        if (granted) {
            DeviceManager manager;
            manager = listener.manager;
            synchronized (manager) {
                // Only the listener that is still active receives the device.
                if (listener.manager.activeListener == listener) {
                    AttachHandler handler = listener.handler;
                    // getClass throws NullPointerException if listener.config.config is null,
                    // before the handler is reached.
                    listener.config.config.getClass();
                    handler.handle(keyDevice);
                }
            }
        }
    }
}
