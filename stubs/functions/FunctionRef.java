// Stands in for an R8 class of bound function references taking a kind number (functions.FunctionRef): another
// name of refs.MethodReference, whose invoke calls the member it names on its receiver.
package functions;

public final class FunctionRef extends refs.MethodReference {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
