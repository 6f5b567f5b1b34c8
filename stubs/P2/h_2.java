// Stands in for kotlin.jvm.functions.Function5 with invoke renamed j by R8; the real invoke hands on
// to j, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface h_2 extends kotlin.jvm.functions.Function5 {
    Object j(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return j(O.p_2.arg(p1), O.p_2.arg(p2), O.p_2.arg(p3), O.p_2.arg(p4), O.p_2.arg(p5));
    }
}
