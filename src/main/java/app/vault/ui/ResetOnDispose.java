package app.vault.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/** The onDispose of a field's DisposableEffect: the field's state is cleared when it leaves. */
public final class ResetOnDispose implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public ResetOnDispose(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        this.state.setValue(null);
    }
}
