// Another name of the YubiKit UsbConfiguration stand-in s2.b_2.
package usb;

public class UsbOptions extends s2.b_2 {
}
