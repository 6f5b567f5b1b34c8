// Stands in for com.yubico.yubikit.core.util.Result: a = the value, b = the error (one is null).
package z2;

public final class b_2 {
    public final Object a;
    public final Throwable b;

    public b_2(Object value, Throwable error) {
        this.a = value;
        this.b = error;
    }

    /** Result.failure. */
    public static b_2 a(Throwable error) {
        return new b_2(null, error);
    }
}
