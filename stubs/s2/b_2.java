// Stands in for com.yubico.yubikit.android.transport.usb.UsbConfiguration.
package s2;

public class b_2 {
    public boolean handlePermissions = true;
}
