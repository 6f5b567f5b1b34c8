// Stands in for com.yubico.yubikit.core.YubiKeyDevice. No YubiKey can be attached to this host: a
// v2.c_2 is an emulated key with an HMAC-SHA1 challenge-response secret in slot 2 (null = slot not
// programmed), reached over an OTP connection (x2.a). b = supportsConnection, a = requestConnection.
package v2;

public final class c_2 {
    public final byte[] slot2Secret;
    private final boolean otp;

    public c_2(byte[] slot2Secret) {
        this(slot2Secret, true);
    }

    /** otp false: a device (an NFC tag) that offers no connection this host can speak. */
    public c_2(byte[] slot2Secret, boolean otp) {
        this.slot2Secret = slot2Secret;
        this.otp = otp;
    }

    public boolean b(Class<?> connectionType) {
        return otp && connectionType == x2.a.class;
    }

    public void a(Class<?> connectionType, z2.a callback) {
        if (b(connectionType)) {
            callback.a(new z2.b_2(new x2.a(slot2Secret), null));
        } else {
            callback.a(z2.b_2.a(new IllegalStateException("Unsupported connection type")));
        }
    }
}
