// Stands in for kotlin.jvm.functions.Function2 with invoke renamed l by R8; the real invoke hands on
// to l, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(O.p_2.arg(p1), O.p_2.arg(p2));
    }
}
