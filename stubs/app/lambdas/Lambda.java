// Stands in for kotlin.jvm.internal.Lambda under the alias app.lambdas.Lambda; it is the real Lambda.
package app.lambdas;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
