// Stands in for androidx.activity.FullyDrawnReporter(executor, reportFullyDrawn) and holds the real one.
package b;

import java.util.concurrent.Executor;

import androidx.activity.FullyDrawnReporter;

import kotlin.jvm.functions.Function0;

public final class l_2 {
    public final FullyDrawnReporter reporter;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public l_2(Executor executor, Function0 reportFullyDrawn) {
        this.reporter = new FullyDrawnReporter(executor, reportFullyDrawn);
    }
}
