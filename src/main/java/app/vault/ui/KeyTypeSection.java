/*
 * Supplies two list items that share four mutable states and the strings. Mode 0 draws
 * Card.inputActions with an ImportInputHandler built from the item scope and all four states. Mode
 * 1 draws an entry field whose text comes from errorState and whose change callback is another
 * ImportInputHandler. Which item appears depends only on the constructor used.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class KeyTypeSection implements Function3 {
	public final int mode;
	public final O.b0_2 selectedType;
	public final O.b0_2 selectedOther;
	public final O.b0_2 errorState;
	public final O.b0_2 formatState;
	public final AppStrings strings;

	/**
	 * Passing strings first gives mode 0 and passing it last gives mode 1; the states keep the
	 * same order in both.
	 */
	public KeyTypeSection(AppStrings strings, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4) {
		this.mode = 0;
		this.strings = strings;
		this.selectedType = mutableState;
		this.selectedOther = mutableState2;
		this.errorState = mutableState3;
		this.formatState = mutableState4;
	}

	public KeyTypeSection(O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, AppStrings strings) {
		this.mode = 1;
		this.selectedType = mutableState;
		this.selectedOther = mutableState2;
		this.errorState = mutableState3;
		this.formatState = mutableState4;
		this.strings = strings;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.mode) {
			case 0:
				selectorItem((androidx.compose.foundation.lazy.LazyItemScope) obj, (O.p_2) obj2, ((Number) obj3).intValue());
				return Unit.INSTANCE;
			default:
				inputItem((androidx.compose.foundation.lazy.LazyItemScope) obj, (O.p_2) obj2, ((Number) obj3).intValue());
				return Unit.INSTANCE;
		}
	}

	private void selectorItem(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
		// When bits 1 and 2 of i are both clear, one of them is set from
		// composer.f(lazyItemScope): 4 if it returns true, or else 2. For example, i = 0 becomes 4
		// or 2, while i = 2 is left as is.
		if ((i & 6) == 0) {
			i |= composer.f(lazyItemScope) ? 4 : 2;
		}
		// 0x13 keeps bits 0, 1 and 4, and only the result 18 lets the early exit be considered.
		// For example, i = 18 qualifies, while i = 20 gives 16 and does not.
		if ((i & 0x13) == 18 && composer.B()) {
			composer.P();
			return;
		}
		composer.V(1878533394);
		// (i & 0xe) == 4 reuses the bit set above, so a scope marked 4 forces a new handler, as
		// does composer.f on selectedType.
		boolean changed = ((i & 0xe) == 4) | composer.f(this.selectedType);
		Object rememberedValue = composer.K();
		if (changed || rememberedValue == O.l_2.a) {
			rememberedValue = new ImportInputHandler(lazyItemScope, this.selectedOther, this.selectedType, this.errorState, this.formatState);
			composer.e0(rememberedValue);
		}
		Function1 onSelect = (Function1) rememberedValue;
		composer.p(false);
		Card.inputActions(this.strings, false, null, onSelect, composer, 0, 6);
	}

	private void inputItem(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
		if ((i & 0x11) == 16 && composer.B()) {
			composer.P();
			return;
		}
		O.b0_2 textState = this.errorState;
		// Despite its field name, errorState supplies the current text here and is the textState
		// handed to the change handler.
		String str = (String) textState.getValue();
		androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
		PassphraseMode[] multiLineModes = new PassphraseMode[4];
		multiLineModes[0] = PassphraseMode.Payload;
		multiLineModes[1] = PassphraseMode.Bip39;
		multiLineModes[2] = PassphraseMode.JwtKey;
		PassphraseMode seed = multiLineModes[3] = PassphraseMode.Seed;
		Set multiLineSet = C2.K_2.W(multiLineModes);
		O.b0_2 typeState = this.selectedType;
		// Payload, Bip39, JwtKey and Seed allow 5 lines; every other type, CryptoLab included,
		// gets 2.
		int maxLines = multiLineSet.contains((PassphraseMode) typeState.getValue()) ? 5 : 2;
		E.e0_2 keyboardOptions = new E.e0_2(0,
				Boolean.FALSE,
				0,
				0,
				124);
		// Secret-bearing modes are masked
		androidx.compose.ui.text.input.VisualTransformation visualTransformation = C2.K_2.W(new PassphraseMode[]{PassphraseMode.CryptoLab, seed}).contains((PassphraseMode) typeState.getValue())
				? new androidx.compose.ui.text.input.PasswordVisualTransformation()
				: androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
		androidx.compose.foundation.shape.RoundedCornerShape shape = AppTheme.largeSpacing;
		androidx.compose.material3.TextFieldColors colors = d4.l_2.T(composer);
		composer.V(1878587550);
		boolean typeChanged = composer.f(typeState);
		O.b0_2 otherState = this.selectedOther;
		// The handler is rebuilt only when typeState or otherState differ or the stored value is
		// the O.l_2.a sentinel; textState and formatState are not part of this check.
		boolean changed = typeChanged | composer.f(otherState);
		Object rememberedValue = composer.K();
		if (changed || rememberedValue == O.l_2.a) {
			rememberedValue = new ImportInputHandler(typeState, textState, otherState, this.formatState);
			composer.e0(rememberedValue);
		}
		Function1 onValueChange = (Function1) rememberedValue;
		composer.p(false);
		// InspectPanel gets the same typeState and otherState as the change handler, so its
		// content tracks the selected type.
		L.U0_2.b(str,
				onValueChange,
				fillWidth,
				false,
				false,
				null,
				W.h_2.b(1321512328, new InspectPanel(0, typeState, otherState, this.strings), composer),
				W.h_2.b(2053687783, new LabelledTextContent(this.strings, 14), composer),
				null, null, null, null, null,
				false,
				visualTransformation,
				keyboardOptions,
				null,
				false,
				14,
				maxLines,
				null,
				shape,
				colors,
				composer,
				14156160,
				100859904, 48, 1261368);
	}
}
