// Stands in for kotlin.jvm.internal.Lambda under the alias refs.Function1Base; it is the real Lambda.
package refs;

public abstract class Function1Base extends kotlin.jvm.internal.Lambda {
    public Function1Base(int arity) {
        super(arity);
    }
}
