/*
 * A b.m_2 callback whose b reads the current value of lazyHandler at call time and invokes it, so
 * the latest action stored there runs.
 */
package app.ui.compose;

import O.b0_2;

public final class LazyCallback extends b.m_2 {
    public final b0_2 lazyHandler;

    public LazyCallback(b0_2 state, boolean z) {
        super(z);
        this.lazyHandler = state;
    }

    @Override // b.m_2
    public final void b() {
        ((P2.a) this.lazyHandler.getValue()).b();
    }
}
