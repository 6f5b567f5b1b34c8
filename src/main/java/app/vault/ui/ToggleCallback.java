/*
 * Marks one state as shown and sets a second state to the inverse of a flag captured at
 * construction.
 */
package app.vault.ui;

public final class ToggleCallback implements P2.a {

    public final boolean flag;

    public final androidx.compose.runtime.MutableState shownState;
    public final androidx.compose.runtime.MutableState toggledState;

    public ToggleCallback(boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.flag = z;
        this.shownState = mutableState;
        this.toggledState = mutableState2;
    }

    @Override
    public final Object b() {
        this.shownState.setValue(Boolean.TRUE);
        // Writes !flag on every call, so repeated calls store the same value rather than flipping
        // it.
        this.toggledState.setValue(Boolean.valueOf(!this.flag));
        return B2.q_2.a;
    }
}
