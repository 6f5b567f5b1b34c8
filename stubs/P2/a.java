// Stands in for kotlin.jvm.functions.Function0 with invoke renamed b by R8; the real invoke hands on
// to b.
package P2;

@SuppressWarnings("rawtypes")
public interface a extends kotlin.jvm.functions.Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
