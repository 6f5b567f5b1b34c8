/*
 * Wraps one of two deferred actions, and the constructor used selects which. With a LazyCallback
 * (kind 0), b stores enabled into the callback's field a and then calls its c hook if that is
 * non-null. With any other action (kind 1), b runs that action only when enabled is true. Both
 * paths return q_2.a.
 */
package app.ui.compose;

import B2.q_2;

public final class CallbackEnabler extends Q2.k_2 implements P2.a {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public CallbackEnabler(LazyCallback lazyCallback, boolean z) {
        super(0);
        this.kind = 0;
        this.target = lazyCallback;
        this.enabled = z;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                b.m_2 callback = (LazyCallback) this.target;
                callback.a = this.enabled;
                Q2.h_2 c = callback.c;
                if (c != null) {
                    ((P2.a) c).b();
                }
                return q_2.a;
            default:
                if (this.enabled) {
                    ((P2.a) (Q2.k_2) this.target).b();
                }
                return q_2.a;
        }
    }

    public CallbackEnabler(P2.a action, boolean z) {
        super(0);
        this.kind = 1;
        this.target = (Q2.k_2) action;
        this.enabled = z;
    }
}
