// Stands in for kotlin.ResultKt under the alias results.Results (failure = createFailure); hands on
// to the real one.
package results;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
