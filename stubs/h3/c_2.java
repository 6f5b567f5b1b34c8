// Stands in for kotlinx.coroutines.CompletableDeferred (d = complete) and holds the real one.
package h3;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class c_2 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean d(Object value) {
        return deferred.complete(value);
    }
}
