/*
 * When run, sends the inverse of the captured checked flag to onToggle; true sends false, and
 * since the flag is final, repeated runs send the same value.
 */
package app.vault.ui;

public final class ToggleAction implements P2.a {

    public final P2.c_2 onToggle;

    public final boolean checked;

    public ToggleAction(P2.c_2 onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object b() {
        this.onToggle.a(Boolean.valueOf(!this.checked));
        return B2.q_2.a;
    }
}
