// Stands in for a boxed kotlin.Result under its minified name (E = the unboxed value, a failure
// being a real kotlin.Result.Failure); a(value) is Result.exceptionOrNull on an unboxed value.
package B2;

import kotlin.Result;

public final class k_2 {
    public final Object E;

    public k_2(Object value) {
        this.E = value;
    }

    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    @Override
    public String toString() {
        return E instanceof Result.Failure ? E.toString() : "Success(" + E + ")";
    }
}
