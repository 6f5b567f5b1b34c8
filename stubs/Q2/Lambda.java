// Stands in for kotlin.jvm.internal.Lambda under the alias Q2.Lambda; it is the real Lambda.
package Q2;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
