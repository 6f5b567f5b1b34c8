// Stands in for kotlin.Unit under its minified name; hands on to the real kotlin.Unit.INSTANCE.
package B2;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
