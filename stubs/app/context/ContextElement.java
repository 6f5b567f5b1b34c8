// Stands in for kotlin.coroutines.CoroutineContext.Element under a humanized name; it is one.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends Context2, CoroutineContext.Element {
}
