// Stands in for kotlin.ResultKt under the alias failures.ResultFactory; hands on to the real one.
package failures;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
