// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (new(key, block, tracked);
// invoke renamed l/k/h/j/f like the P2 function types) and hands on to a real ComposableLambdaImpl.
// The real one runs the block again on recomposition with the real composer: the block it holds
// wraps each composer argument as O.p_2 before calling the project's lambda.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements P2.e_2, P2.f_2, P2.g_2, P2.h_2, P2.i_2 {
    public final ComposableLambdaImpl real;

    public c_2(int key, Object block, boolean tracked) {
        real = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /** ComposableLambdaImpl.update: a new block invalidates the scopes that ran the old one. */
    public void update(Object block) {
        real.update(new Block(block));
    }

    private static Composer c(Object composer) {
        return (Composer) composer;
    }

    private static int i(Object changed) {
        return ((Number) changed).intValue();
    }

    @Override public Object l(Object composer, Object changed) { return real.invoke(c(composer), i(changed)); }
    @Override public Object k(Object p1, Object composer, Object changed) { return real.invoke(p1, c(composer), i(changed)); }
    @Override public Object h(Object p1, Object p2, Object composer, Object changed) { return real.invoke(p1, p2, c(composer), i(changed)); }
    @Override public Object j(Object p1, Object p2, Object p3, Object composer, Object changed) { return real.invoke(p1, p2, p3, c(composer), i(changed)); }
    @Override public Object f(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) { return real.invoke(p1, p2, p3, p4, c(composer), i(changed)); }

    /**
     * The block as the real lambda sees it; equal while it holds the same project lambda. It tells its
     * arity (FunctionBase): the real lambda checks it before each call, and a class of several FunctionN
     * would otherwise count as the lowest.
     */
    static final class Block implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
            kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6,
            kotlin.jvm.internal.FunctionBase {
        final Object fn;

        Block(Object fn) {
            this.fn = fn instanceof Block ? ((Block) fn).fn : fn;
        }

        private static Object w(Object o) {
            return O.p_2.arg(o);
        }

        @Override public Object invoke(Object a, Object b) { return ((kotlin.jvm.functions.Function2) fn).invoke(w(a), b); }
        @Override public Object invoke(Object a, Object b, Object c) { return ((kotlin.jvm.functions.Function3) fn).invoke(a, w(b), c); }
        @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((kotlin.jvm.functions.Function4) fn).invoke(a, b, w(c), d); }
        @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return ((kotlin.jvm.functions.Function5) fn).invoke(a, b, c, w(d), e); }
        @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return ((kotlin.jvm.functions.Function6) fn).invoke(a, b, c, d, w(e), f); }

        @Override
        public int getArity() {
            if (fn instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) fn).getArity();
            if (fn instanceof kotlin.jvm.functions.Function6) return 6;
            if (fn instanceof kotlin.jvm.functions.Function5) return 5;
            if (fn instanceof kotlin.jvm.functions.Function4) return 4;
            if (fn instanceof kotlin.jvm.functions.Function3) return 3;
            return 2;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Block && ((Block) o).fn == fn;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(fn);
        }
    }
}
