// Stands in for kotlin.jvm.internal.Lambda under the alias Q2.k_2; it is the real Lambda.
package Q2;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
