// Stands in for YubiKit's USB permission broadcast receiver: a reply for a device ends its request and
// goes to every handler waiting for it; the receiver unregisters when no request is left.
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    private final AuthSuccessCallback manager;

    public UsbPermissionReceiver(AuthSuccessCallback manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        List<PermissionResultHandler> handlers = new ArrayList<>();
        synchronized (manager) {
            synchronized (manager.requested) {
                manager.requested.remove(device);
                if (manager.requested.isEmpty()) {
                    context.unregisterReceiver(this);
                }
            }
            Set<PermissionResultHandler> waiting = manager.pendingHandlers.get(device);
            if (waiting != null) {
                synchronized (waiting) {
                    handlers.addAll(waiting);
                    waiting.clear();
                }
            }
        }
        for (PermissionResultHandler handler : handlers) {
            handler.onPermissionResult(granted);
        }
    }
}
