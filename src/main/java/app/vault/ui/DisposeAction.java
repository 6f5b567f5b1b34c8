package app.vault.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose of a DisposableEffect over one state: the state is cleared when it leaves. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final O.b0_2 state;

    public DisposeAction(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        this.state.setValue(null);
    }
}
