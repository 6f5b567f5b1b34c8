// Stands in for kotlin.jvm.functions.Function0 with invoke renamed b by R8; the real invoke hands on
// to b. It is also the alias functions.Action (a marker of Function0), as R8 made one type of both.
package P2;

@SuppressWarnings("rawtypes")
public interface a extends functions.Action {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
