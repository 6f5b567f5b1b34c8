// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the alias jvm.FunctionReferenceBase
// (bound form: arity, receiver, owner, name, signature, flags); it is the real FunctionReferenceImpl.
package jvm;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
