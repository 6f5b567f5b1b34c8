// Stands in for kotlin.coroutines.intrinsics' createCoroutineUnintercepted (receiver form) under a
// humanized name; hands on to the real one.
package CollectionUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ContinuationFactory {
    private ContinuationFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Continuation<Object> create(Continuation<Object> completion, Object receiver, Function2 block) {
        return (Continuation<Object>) IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
