// Stands in for com.yubico.yubikit.core.otp.OtpConnection. No key is attached to this host: the
// only connections are those of the emulated key (v2.c_2), which hold its slot 2 HMAC-SHA1 secret.
package x2;

public final class a implements t2.d_2 {
    public final byte[] slot2Secret;
    public volatile boolean closed;

    public a(byte[] slot2Secret) {
        this.slot2Secret = slot2Secret;
    }

    @Override
    public void close() {
        closed = true;
    }
}
