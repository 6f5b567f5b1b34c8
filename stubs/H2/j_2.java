// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name, with
// create -> n and invokeSuspend -> r as the project's suspend lambdas name them (see H2.SuspendLambda).
package H2;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract Continuation n(Continuation completion, Object value);

    /** invokeSuspend(result) */
    public abstract Object r(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return n(completion, null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
