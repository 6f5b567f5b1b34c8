// Another name of the YubiKit NfcConfiguration stand-in U3.w_2.
package ecmath;

public class NfcConfig extends U3.w_2 {
    public NfcConfig(int unused) {
        super(unused);
    }
}
