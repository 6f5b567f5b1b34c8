// Stands in for an R8 class of bound function references taking a kind number (refs.MethodReference): a
// real FunctionReferenceImpl whose invoke calls the member it names on its receiver.
package refs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class MethodReference extends jvm.FunctionReferenceBase implements Function0, Function1, Function2 {
    private final Class owner;
    private final String name;
    private final Object target;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
        this.name = name;
        this.target = receiver;
    }

    @Override
    public Object invoke() {
        return Q2.h_2.call(target, owner, name);
    }

    @Override
    public Object invoke(Object p1) {
        return Q2.h_2.call(target, owner, name, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Q2.h_2.call(target, owner, name, p1, p2);
    }
}
