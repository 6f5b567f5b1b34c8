package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A choice chip of the journal/task editor (mood 0, due days 1, start days 2): picks its value. */
public final class FrameResult implements Function0 {
    public final Object value;
    public final MutableState state;
    public final int kind;

    public FrameResult(Object value, MutableState state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
