// Stands in for com.yubico.yubikit.core.smartcard.Apdu with its parts as fields.
package smartcard;

public final class ApduCommand {
    public final int cla;
    public final int ins;
    public final int p1;
    public final int p2;
    public final byte[] data;

    public ApduCommand(int cla, int ins, int p1, int p2, byte[] data) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.data = data;
    }
}
