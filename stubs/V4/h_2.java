// Stands in for an R8-merged static holder (V4.h_2). N is kotlin.TuplesKt.to with its arguments
// swapped by R8: N(value, key) is key to value, the pairs of the translation tables.
package V4;

public final class h_2 {
    private h_2() {
    }

    /** TuplesKt.to(key, value) */
    public static B2.h_2 N(Object value, Object key) {
        return new B2.h_2(key, value);
    }
}
