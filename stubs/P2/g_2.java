// Stands in for kotlin.jvm.functions.Function4 with invoke renamed h by R8; the real invoke hands on
// to h, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object h(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return h(O.p_2.arg(p1), O.p_2.arg(p2), O.p_2.arg(p3), O.p_2.arg(p4));
    }

    /** The same function under this name: a Function4 the project holds as the real type, as R8 had one type. */
    @SuppressWarnings("unchecked")
    static g_2 of(kotlin.jvm.functions.Function4 f) {
        return f instanceof g_2 ? (g_2) f : (p1, p2, p3, p4) -> f.invoke(p1, p2, p3, p4);
    }
}
