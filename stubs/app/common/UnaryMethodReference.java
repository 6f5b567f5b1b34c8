// Stands in for an R8 class of bound function references taking a kind number (app.common.UnaryMethodReference): another
// name of refs.MethodReference, whose invoke calls the member it names on its receiver.
package app.common;

public final class UnaryMethodReference extends refs.MethodReference {
    public UnaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
