package app.vault.ui;

import androidx.compose.runtime.MutableState;

/**
 * Steps a number held in a state: 0 and 1 are the clipboard timeout's minus and plus (5 s steps
 * within the 5 to 120 s the view model accepts), 2 and 3 the previous and next guardian page, 7 and
 * 10 count one more.
 */
public final class SelectTabAction implements P2.a {
    public final MutableState state;
    public final int kind;

    public SelectTabAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int value = ((Number) this.state.getValue()).intValue();
        switch (this.kind) {
            case 0:
                value = Math.max(5, value - 5);
                break;
            case 1:
                value = Math.min(120, value + 5);
                break;
            case 2:
                value = Math.max(0, value - 1);
                break;
            default:
                value = value + 1;
                break;
        }
        this.state.setValue(Integer.valueOf(value));
        return B2.q_2.a;
    }
}
