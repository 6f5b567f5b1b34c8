// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name; it is the real
// FunctionReferenceImpl, with R8's argument order (arity, flags, owner, receiver, name, signature)
// and the bound receiver readable as F.
package Q2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    public final Object F;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.F = receiver;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.F = getBoundReceiver();
    }
}
