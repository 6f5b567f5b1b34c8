// Stands in for com.yubico.yubikit.android.transport.nfc.NfcNotAvailable: disabled tells whether
// NFC exists but is switched off.
package r2;

public class a extends Exception {
    public final boolean disabled;

    public a(String message, boolean disabled) {
        super(message);
        this.disabled = disabled;
    }
}
