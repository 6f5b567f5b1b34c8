/*
 * Adapts SupportScreen.content to a two-argument function. Invoking it renders that screen with
 * the stored strings, three callbacks and actions, using the first argument as the composer and
 * ignoring the second.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
	public final int mode;
	public final AppStrings strings;
	public final Function1 onFirst;
	public final Function1 onSecond;
	public final Function0 onThird;
	public final SupportActions actions;
	public final int flags;

	public ContentWrapper(AppStrings strings, Function1 onFirst, Function1 onSecond, Function0 onThird, SupportActions actions, int flags, int mode) {
		this.mode = mode;
		this.strings = strings;
		this.onFirst = onFirst;
		this.onSecond = onSecond;
		this.onThird = onThird;
		this.actions = actions;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Both branches make the same call, so mode does not change the output.
		switch (this.mode) {
			case 0:
				render((O.p_2) obj);
				return Unit.INSTANCE;
			default:
				render((O.p_2) obj);
				return Unit.INSTANCE;
		}
	}

	private void render(O.p_2 composer) {
		// flags is ORed with 1 before O.d_2.Y, so bit 0 is always set; for example, 6 becomes 7
		// and 7 stays 7.
		SupportScreen.content(this.strings, this.onFirst, this.onSecond, this.onThird, this.actions, composer, O.d_2.Y(this.flags | 1));
	}
}
