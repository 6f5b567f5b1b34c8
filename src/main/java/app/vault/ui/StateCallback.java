package app.vault.ui;

import androidx.compose.runtime.MutableState;

/** Handed to the unlock action with the password: once it has run, the password is hidden again. */
public final class StateCallback implements P2.a {
    public final int kind;
    public final MutableState visibleState;

    public StateCallback(int kind, MutableState visibleState) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        this.visibleState.setValue(Boolean.FALSE);
        return B2.q_2.a;
    }
}
