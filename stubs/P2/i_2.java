// Stands in for kotlin.jvm.functions.Function6 with invoke renamed f by R8; the real invoke hands on
// to f, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface i_2 extends kotlin.jvm.functions.Function6 {
    Object f(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return f(O.p_2.arg(p1), O.p_2.arg(p2), O.p_2.arg(p3), O.p_2.arg(p4), O.p_2.arg(p5), O.p_2.arg(p6));
    }
}
