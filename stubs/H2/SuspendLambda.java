// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: the same class over the real
// ContinuationImpl (the real coroutine machinery only needs a BaseContinuationImpl). The real
// SuspendLambda implements FunctionBase<Object>, and javac refuses a class that also implements the
// raw Function2 the project's suspend lambdas implement; this one implements the raw FunctionBase.
package H2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
