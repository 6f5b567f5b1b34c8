package app.vault.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose of a DisposableEffect over one state: the state is cleared when it leaves. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public DisposeAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        this.state.setValue(null);
    }
}
