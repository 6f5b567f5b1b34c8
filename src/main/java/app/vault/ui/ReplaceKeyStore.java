package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The six daily tracker fields (13 to 18: sleep, water, steps, weight, screen time, caffeine):
 * each stores its typed text, cut to 16 characters.
 */
public final class ReplaceKeyStore implements Function1 {
    public final int kind;
    public final MutableState state;

    public ReplaceKeyStore(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        this.state.setValue(text.length() > 16 ? text.substring(0, 16) : text);
        return Unit.INSTANCE;
    }
}
