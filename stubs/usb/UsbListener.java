// Another name of the YubiKit USB device listener stand-in s2.i_2.
package usb;

public class UsbListener extends s2.i_2 {
    public UsbListener(UsbDeviceManager manager, UsbOptions options, z2.a callback) {
        super(callback);
    }
}
