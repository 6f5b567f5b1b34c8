// Stands in for kotlin.jvm.functions.Function2 with invoke renamed l by R8; the real invoke hands on
// to l, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in. It is also
// the alias functions.BiCallback (a marker of Function2), as R8 made one type of both.
package P2;

@SuppressWarnings("rawtypes")
public interface e_2 extends functions.BiCallback {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(O.p_2.arg(p1), O.p_2.arg(p2));
    }

    /** The same function under this name: a Function2 the project holds as the real type, as R8 had one type. */
    @SuppressWarnings("unchecked")
    static e_2 of(kotlin.jvm.functions.Function2 f) {
        return f instanceof e_2 ? (e_2) f : (p1, p2) -> f.invoke(p1, p2);
    }
}
