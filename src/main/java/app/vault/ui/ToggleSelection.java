/*
 * Toggles a shared nullable Integer state between the fixed value in mode and null each time it is
 * invoked.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelection implements Function0 {
	public final int mode;
	public final O.b0_2 state;

	public ToggleSelection(int i, O.b0_2 mutableState) {
		this.mode = i;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		Integer num = (Integer) this.state.getValue();
		// For example, with mode 3 a state of null or 2 becomes 3, and a state of 3 becomes null.
		int i = this.mode;
		// Selecting the current value again clears the selection
		this.state.setValue((num != null && num.intValue() == i) ? null : Integer.valueOf(i));
		return Unit.INSTANCE;
	}
}
