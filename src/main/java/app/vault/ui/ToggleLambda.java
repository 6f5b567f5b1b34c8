package app.vault.ui;

/**
 * The compare and merge buttons of the backup card: each picks its offline action in the shared
 * state (the same values as StateResetAction's kinds 11 and 12).
 */
public final class ToggleLambda implements P2.a {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ToggleLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        if (this.kind == 11) {
            this.state.setValue(OfflineAction.Compare);
        } else {
            this.state.setValue(OfflineAction.Merge);
        }
        return B2.q_2.a;
    }
}
