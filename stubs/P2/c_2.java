// Stands in for kotlin.jvm.functions.Function1 with invoke renamed a by R8; the real invoke hands on
// to a, a composer argument from the real Compose runtime wrapped as O.p_2 on the way in. It is also
// the alias functions.Callback (a marker of Function1), as R8 made one type of both.
package P2;

@SuppressWarnings("rawtypes")
public interface c_2 extends functions.Callback {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(O.p_2.arg(p1));
    }

    /** The same function under this name: a Function1 the project holds as the real type, as R8 had one type. */
    @SuppressWarnings("unchecked")
    static c_2 of(kotlin.jvm.functions.Function1 f) {
        return f instanceof c_2 ? (c_2) f : p1 -> f.invoke(p1);
    }
}
