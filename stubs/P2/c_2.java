// Stands in for kotlin.jvm.functions.Function1 with invoke renamed a by R8; the real invoke hands on
// to a, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(O.p_2.arg(p1));
    }
}
