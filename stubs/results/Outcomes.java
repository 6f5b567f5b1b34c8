// Stands in for kotlin.Result.exceptionOrNull under the alias results.Outcomes (exceptionOf); a
// failure is a real kotlin.Result.Failure.
package results;

public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable exceptionOf(Object result) {
        return B2.k_2.a(result);
    }
}
