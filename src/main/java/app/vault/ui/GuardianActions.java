/*
 * Two lazy-list item bodies that differ only in label, button kind and CallbackAction code.
 * Variant 0 draws a primary "guardian_analyze" button, and any other variant draws a secondary
 * "guardian_save_profile" button. Each button is enabled only while Y2.j_2.R0 of the input text is
 * false and busy is false. Each click action is a CallbackAction built from the input state and
 * onAction.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianActions implements P2.f_2 {
    public final int variant;
    public final AppStrings strings;
    public final boolean busy;
    public final P2.c_2 onAction;
    public final O.b0_2 input;

    public GuardianActions(AppStrings strings, boolean busy, P2.c_2 onAction, O.b0_2 input, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.busy = busy;
        this.onAction = onAction;
        this.input = input;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String translate = Translations.translate(this.strings, "guardian_analyze");
                    O.b0_2 mutableState = this.input;
                    // For example, busy set to true disables the button whatever the input holds;
                    // with busy false the result depends only on Y2.j_2.R0 of the input text.
                    boolean enabled = !Y2.j_2.R0((String) mutableState.getValue()) && !this.busy;
                    composer.V(-538847257);
                    P2.c_2 function1 = this.onAction;
                    // The action is rebuilt only when composer.f(onAction) is true or composer.K()
                    // returns O.l_2.a; the input state is not part of that check.
                    boolean changed = composer.f(function1);
                    Object cached = composer.K();
                    if (changed || cached == O.l_2.a) {
                        // The CallbackAction code, 1 here and 2 in the other branch, is the only
                        // difference between the two click actions.
                        cached = new CallbackAction(1, mutableState, function1);
                        composer.e0(cached);
                    }
                    P2.a action = (P2.a) cached;
                    composer.p(false);
                    SettingsComposables.PrimaryButton(translate, null, enabled, action, composer, 0, 2);
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    String translate = Translations.translate(this.strings, "guardian_save_profile");
                    O.b0_2 mutableState2 = this.input;
                    // The enabling rule is the same as in variant 0, so both buttons switch on and
                    // off together for the same input and busy values.
                    boolean enabled2 = !Y2.j_2.R0((String) mutableState2.getValue()) && !this.busy;
                    composer2.V(-955479526);
                    P2.c_2 function12 = this.onAction;
                    boolean changed2 = composer2.f(function12);
                    Object cached2 = composer2.K();
                    if (changed2 || cached2 == O.l_2.a) {
                        cached2 = new CallbackAction(2, mutableState2, function12);
                        composer2.e0(cached2);
                    }
                    P2.a action2 = (P2.a) cached2;
                    composer2.p(false);
                    SettingsComposables.SecondaryButton(translate, null, enabled2, action2, composer2, 0, 2);
                }
                return B2.q_2.a;
            }
        }
    }
}
