// Stands in for the R8-merged holder S2.a under the alias results.ResultUtils (same member names);
// each member hands on to S2.a.
package results;

import java.io.Closeable;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object I(Throwable exception) {
        return S2.a.I(exception);
    }

    public static void s0(Object result) {
        S2.a.s0(result);
    }

    public static void t(Closeable closeable, Throwable cause) {
        S2.a.t(closeable, cause);
    }
}
