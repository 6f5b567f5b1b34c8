// Stands in for kotlin.jvm.functions.Function8 with invoke renamed c by R8; the real invoke hands on
// to c, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface j_2 extends kotlin.jvm.functions.Function8 {
    Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return c(O.p_2.arg(p1), O.p_2.arg(p2), O.p_2.arg(p3), O.p_2.arg(p4), O.p_2.arg(p5), O.p_2.arg(p6), O.p_2.arg(p7), O.p_2.arg(p8));
    }
}
