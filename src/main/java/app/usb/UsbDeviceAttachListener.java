/*
 * Handles a newly attached USB device: a device whose vendor id equals the single accepted value
 * is wrapped in a UsbKeyDevice and recorded in connectedDevices, and any other device is logged as
 * an error. When config.enabled is set and the device lacks permission, a PermissionResultHandler
 * is queued in the shared AuthSuccessCallback and a system permission request is sent; otherwise
 * the device goes straight to the handler. The shared receiver is registered only when the
 * requested set is empty, and a device already in that set is not requested again.
 */
package app.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.callback.AttachHandler;
import app.filter.DeviceFilter;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class UsbDeviceAttachListener {
    public final DeviceManager manager;
    public final ConnectionConfig config;
    /**
     * Keyed by UsbDevice; attaching an equal device again replaces the earlier UsbKeyDevice.
     */
    public final HashMap connectedDevices = new HashMap();
    public final AttachHandler handler;

    public UsbDeviceAttachListener(DeviceManager deviceManager, ConnectionConfig connectionConfig, AttachHandler attachHandler) {
        this.manager = deviceManager;
        this.config = connectionConfig;
        this.handler = attachHandler;
    }

    public final void onAttached(UsbDevice usbDevice) {
        DeviceFilter filter = this.config.config;
        int vendorId = usbDevice.getVendorId();
        usbDevice.getProductId();
        // Throws NullPointerException when config.config is null, as it is after
        // ConnectionConfig(int), so such a config never reaches the vendor check.
        filter.getClass();
        if (vendorId == 4176) {
            UsbKeyDevice keyDevice = new UsbKeyDevice(this.manager.usbManager, usbDevice);
            this.connectedDevices.put(usbDevice, keyDevice);
            // A device that already has permission, or any device while enabled is false, skips
            // the request and goes directly to the handler.
            if (this.config.enabled && !keyDevice.usbManager.hasPermission(keyDevice.device)) {
                DeviceManager.LOG.info("request permission");
                Context context = this.manager.context;
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this, keyDevice);
                AuthSuccessCallback auth = AuthSuccessCallback.getInstance();
                // Locks nest in this order: auth, then the handler set, then auth.requested.
                synchronized (auth) {
                    Object obj = auth.pendingHandlers.get(usbDevice);
                    // pendingHandlers must already hold a Set for this device; otherwise
                    // requireNonNull throws before any handler is queued.
                    Objects.requireNonNull(obj);
                    Set set = (Set) obj;
                    synchronized (set) {
                        set.add(permissionResultHandler);
                    }
                    synchronized (auth.requested) {
                        // A device already in requested only gains another handler in its set,
                        // with no second permission request.
                        if (!auth.requested.contains(usbDevice)) {
                            // The receiver is registered only for the first outstanding request.
                            if (auth.requested.isEmpty()) {
                                UsbPermissionReceiver usbPermissionReceiver = auth.receiver;
                                // Below API 33 the two-argument registerReceiver is used; from API
                                // 33 on, a flags value of 4 is passed as well.
                                if (Build.VERSION.SDK_INT < 33) {
                                    context.registerReceiver(usbPermissionReceiver, new IntentFilter("com.yubico.yubikey.USB_PERMISSION"));
                                } else {
                                    context.registerReceiver(usbPermissionReceiver, new IntentFilter("com.yubico.yubikey.USB_PERMISSION"), 4);
                                }
                            }
                            AuthSuccessCallback.LOG.debug(usbDevice.getDeviceName(), "Requesting permission for UsbDevice: {}");
                            // PendingIntent flags are 0 below API 31 and a fixed flag value from
                            // API 31 on.
                            int i = Build.VERSION.SDK_INT < 31 ? 0 : 33554432;
                            Intent intent = new Intent("com.yubico.yubikey.USB_PERMISSION");
                            // Limits the broadcast to this app's own package.
                            intent.setPackage(context.getPackageName());
                            ((UsbManager) context.getSystemService("usb")).requestPermission(usbDevice, PendingIntent.getBroadcast(context, 0, intent, i));
                            // Recorded after the request, so later attaches of this device see it
                            // as pending.
                            auth.requested.add(usbDevice);
                        }
                    }
                }
            } else {
                UsbManager usbManager = this.manager.usbManager;
                AttachHandler attachHandler = this.handler;
                this.config.config.getClass();
                attachHandler.handle(keyDevice);
            }
            return;
        }
        // Reached only for devices that fail the vendor check; nothing is stored or handed on.
        DeviceManager.LOG.error("Attached usbDevice(vid={},pid={}) is not recognized as a valid YubiKey", usbDevice.getVendorId(), usbDevice.getProductId());
    }
}
