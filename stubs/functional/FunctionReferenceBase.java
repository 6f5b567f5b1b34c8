// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the alias functional.FunctionReferenceBase; it is the real
// FunctionReferenceImpl.
package functional;

public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
