/*
 * Stores a chosen integer in valueState, clears textState, then calls onSelect with that integer
 * and a WordSetter built on the same value and both states. Both states are updated before
 * onSelect runs.
 */
package app.vault.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectionResetAction implements Function0 {
    public final int value;
    public final Function2 onSelect;
    public final MutableState valueState;
    public final MutableState textState;

    public SelectionResetAction(int i, MutableState mutableState, MutableState mutableState2, Function2 function2) {
        this.value = i;
        this.onSelect = function2;
        this.valueState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.value);
        MutableState mutableState = this.valueState;
        mutableState.setValue(valueOf);
        MutableState mutableState2 = this.textState;
        mutableState2.setValue("");
        // The same integer goes both to onSelect and into the WordSetter, so the two always agree
        // on the chosen value.
        this.onSelect.invoke(Integer.valueOf(this.value), new WordSetter(this.value, mutableState, mutableState2));
        return Unit.INSTANCE;
    }
}
