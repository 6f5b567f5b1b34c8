// Stands in for kotlin.coroutines.CoroutineContext under a humanized name; it is one.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface Context2 extends CoroutineContext {
}
