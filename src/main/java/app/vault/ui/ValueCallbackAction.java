/*
 * Click action that hands a MutableState's string to a callback. Variants 0 and 1 pass the current
 * value, and 2 passes it and then writes an empty string. Any variant above 3 or below 0 instead
 * passes a new StateSetter built from 16 and the same state.
 */
package app.vault.ui;

import kotlin.Unit;

public final class ValueCallbackAction implements P2.a {
    public final int variant;
    public final P2.c_2 callback;
    public final androidx.compose.runtime.MutableState state;

    public ValueCallbackAction(int variant, androidx.compose.runtime.MutableState state, P2.c_2 callback) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.callback.a((String) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.callback.a((String) this.state.getValue());
                return Unit.INSTANCE;
            case 2: {
                String value = (String) this.state.getValue();
                this.callback.a(value);
                this.state.setValue("");
                return Unit.INSTANCE;
            }
            // value is read before the clear, so the callback still gets the old string even
            // though the state is already empty.
            case 3: {
                String value = (String) this.state.getValue();
                this.state.setValue("");
                this.callback.a(value);
                return Unit.INSTANCE;
            }
            default:
                this.callback.a(new StateSetter(16, this.state));
                return Unit.INSTANCE;
        }
    }
}
