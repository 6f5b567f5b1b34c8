/*
 * Emits a single control whose click action is the stored Function0 and whose inner content
 * depends on variant. Variant 0 uses SettingsListContent with code 16, variant 1 uses
 * SupportScreenContent with code 5, and any other value uses SupportScreenContent with code 10.
 * All three branches share the same gate on the low two bits of the second argument and pass
 * identical trailing arguments.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBarContent implements Function2 {
    public final int variant;
    /**
     * Despite its name, this is the click action, handed as the first argument to L.j1_2.g in
     * every branch.
     */
    public final Function0 content;
    public final AppStrings strings;

    public ButtonBarContent(int i, Function0 action, AppStrings appStrings) {
        this.variant = i;
        this.content = action;
        this.strings = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W.c_2 composableLambdaImplB;
        // Any variant other than 0 or 1, including negatives, falls into the default branch.
        switch (this.variant) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                // Content is skipped only when (flags & 3) == 2 and composer.B() is true. For
                // example, flags 2 with B() true calls P() instead, while 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composableLambdaImplB = W.h_2.b(-1140445226, new SettingsListContent(this.strings, 16), composer);
                    // Only the content lambda changes between branches; 805306368 and 510 are
                    // passed unchanged each time.
                    L.j1_2.g(this.content, null, false, null, null, null, null, null, null, composableLambdaImplB, composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    composableLambdaImplB = W.h_2.b(137824454, new SupportScreenContent(this.strings, 5), composer2);
                    L.j1_2.g(this.content, null, false, null, null, null, null, null, null, composableLambdaImplB, composer2, 805306368, 510);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            default:
                O.p_2 composer3 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    composableLambdaImplB = W.h_2.b(-1118663521, new SupportScreenContent(this.strings, 10), composer3);
                    L.j1_2.g(this.content, null, false, null, null, null, null, null, null, composableLambdaImplB, composer3, 805306368, 510);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
        }
    }
}
