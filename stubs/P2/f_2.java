// Stands in for kotlin.jvm.functions.Function3 with invoke renamed k by R8; the real invoke hands on
// to k, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in.
package P2;

@SuppressWarnings("rawtypes")
public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object k(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return k(O.p_2.arg(p1), O.p_2.arg(p2), O.p_2.arg(p3));
    }

    /** The same function under this name: a Function3 the project holds as the real type, as R8 had one type. */
    @SuppressWarnings("unchecked")
    static f_2 of(kotlin.jvm.functions.Function3 f) {
        return f instanceof f_2 ? (f_2) f : (p1, p2, p3) -> f.invoke(p1, p2, p3);
    }
}
