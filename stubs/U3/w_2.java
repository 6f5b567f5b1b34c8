// Stands in for com.yubico.yubikit.android.transport.nfc.NfcConfiguration: F = timeout in ms.
package U3;

public class w_2 {
    public int F = 1000;

    public w_2(int unused) {
    }
}
