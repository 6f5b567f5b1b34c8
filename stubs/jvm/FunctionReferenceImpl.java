// Stands in for kotlin.jvm.internal.FunctionReferenceImpl where the subclass also names a typed Function1:
// javac refuses the real one's Function<Object> beside Function1<File, Boolean>, so this keeps only the
// reference's description, as the real constructor takes it.
package jvm;

public abstract class FunctionReferenceImpl {
    private final int arity;
    private final String name;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.name = name;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
