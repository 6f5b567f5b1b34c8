// Stands in for kotlin.coroutines.CoroutineContext.Key under a humanized name; it is one.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
