package app.ui.compose;

import O.b0_2;

/**
 * Back callback whose handler is read from state on each call, so the latest lambda runs.
 */
public final class LazyCallback extends b.m_2 {
    public final MutableState lazyHandler;

    public LazyCallback(MutableState state, boolean z) {
        super(z);
        this.lazyHandler = state;
    }

    @Override // b.m_2
    public final void b() {
        ((P2.a) this.lazyHandler.getValue()).b();
    }
}
