// Stands in for kotlin.coroutines.Continuation under a humanized name; it is one.
package app.continuations;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
