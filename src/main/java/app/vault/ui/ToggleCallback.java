package app.vault.ui;

/**
 * Sets shownState to true and toggledState to the opposite of flag as captured at construction, so
 * one instance always writes the same value.
 */
public final class ToggleCallback implements P2.a {

    public final boolean flag;

    public final O.b0_2 shownState;
    public final O.b0_2 toggledState;

    public ToggleCallback(boolean z, O.b0_2 mutableState, O.b0_2 mutableState2) {
        this.flag = z;
        this.shownState = mutableState;
        this.toggledState = mutableState2;
    }

    @Override
    public final Object b() {
        this.shownState.setValue(Boolean.TRUE);
        this.toggledState.setValue(Boolean.valueOf(!this.flag));
        return B2.q_2.a;
    }
}
