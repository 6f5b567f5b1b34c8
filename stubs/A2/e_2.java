// Stands in for the R8 lambda that opens a YubiOtpSession on a connection result (kind 0: OTP
// connection, kind 1: smart card connection) and hands the session, or the error, to the callback.
package A2;

public final class e_2 implements z2.a {
    private final z2.a callback;
    private final int kind;

    public e_2(z2.a callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        z2.b_2 result = (z2.b_2) value;
        if (result.a == null) {
            callback.a(z2.b_2.a(result.b));
        } else if (kind == 0 && result.a instanceof x2.a) {
            callback.a(new z2.b_2(new g_2((x2.a) result.a), null));
        } else {
            callback.a(z2.b_2.a(new w2.a("OTP application not available on this connection")));
        }
    }
}
