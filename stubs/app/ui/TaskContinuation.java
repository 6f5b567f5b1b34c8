// Stands in for kotlin.coroutines.Continuation as foundation's clickable node code names it; it is one.
package app.ui;

import kotlin.coroutines.Continuation;

public interface TaskContinuation extends Continuation<Object> {
}
