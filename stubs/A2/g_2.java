// Stands in for com.yubico.yubikit.yubiotp.YubiOtpSession over an emulated key's OTP connection:
// E.G.a(slot) = ConfigurationState.isConfigured, a(challenge, state) = calculateHmacSha1 on slot 2
// (HMAC-SHA1 of the challenge with the slot's secret, as the key computes it).
package A2;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class g_2 implements java.io.Closeable {
    public static G.u_2 F;

    public final x2.a connection;
    public final State E;

    public g_2(x2.a connection) {
        this.connection = connection;
        this.E = new State(new Slots(connection.slot2Secret != null));
    }

    public byte[] a(byte[] challenge, w2.e_2 state) throws java.io.IOException {
        if (connection.closed) {
            throw new java.io.IOException("Connection closed");
        }
        if (connection.slot2Secret == null) {
            throw new java.io.IOException("Slot 2 is not programmed");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(connection.slot2Secret, "HmacSHA1"));
            return mac.doFinal(challenge);
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    @Override
    public void close() {
        connection.close();
    }

    /** The session's configuration state (G = which slots are programmed). */
    public static final class State {
        public final Slots G;

        State(Slots slots) {
            this.G = slots;
        }
    }

    public static final class Slots {
        private final boolean slot2Configured;

        Slots(boolean slot2Configured) {
            this.slot2Configured = slot2Configured;
        }

        public boolean a(b_2 slot) {
            return slot == b_2.TWO && slot2Configured;
        }
    }
}
