// Stands in for kotlin.jvm.internal.Lambda under the alias internal.Lambda; it is the real Lambda.
package internal;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
