/*
 * Builds the hardware key settings card. Kind 0 draws the card body inside a card scope, and any
 * other kind wraps a new kind 0 instance in SettingsComposables.h as one lazy list item. The body
 * shows a title and text tinted by enabled. It then shows either an active label with a disable
 * row wired to onDisable, or an enable row wired to onEnable.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import P2.Action;
import kotlin.jvm.functions.Function3;
import O.p_2;
import x.e_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import W.h_2;
import kotlin.jvm.internal.Intrinsics;
import app.support.ColorScheme;
import androidx.compose.ui.Modifier;

public final class HardwareKeySection implements Function3 {
    public final int kind;
    public final AppStrings strings;
    public final boolean enabled;
    public final Action onDisable;
    public final Action onEnable;

    public HardwareKeySection(AppStrings appStrings, boolean z, Action action, Action action2, int i) {
        this.kind = i;
        this.strings = appStrings;
        this.enabled = z;
        this.onDisable = action;
        this.onEnable = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                p_2 composer = (p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Drawing is skipped only when the flags masked with 17 equal 16 and B() returns
                // true; then P() alone runs. Example: 16 with B() true skips, while 17 draws.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = this.strings;
                    String strTranslate = Translations.translate(appStrings, "hardware_key_title");
                    String strTranslate2 = Translations.translate(appStrings, "hardware_key_body");
                    boolean z = this.enabled;
                    // enabled picks AppTheme.g over AppTheme.j. The active label below also uses
                    // AppTheme.g, so the title tint and the label match when enabled.
                    SettingsComposables.c(strTranslate, strTranslate2, z ? AppTheme.g : AppTheme.j, composer, 0, 0);
                    e_2.a(composer, c_2.d(Modifier.Companion, 16));
                    if (z) {
                        // Each branch opens with its own V number and closes with p(false), so
                        // only one of the two rows is emitted per call.
                        composer.V(1813065939);
                        String strTranslate3 = Translations.translate(appStrings, "hardware_key_active");
                        long j = AppTheme.g;
                        SettingsComposables.s(strTranslate3, j, composer, 48, 0);
                        SettingsComposables.r(ColorScheme.h(Modifier.Companion, 12, composer, appStrings, "hardware_key_disable"), null, false, this.onDisable, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.V(1813323580);
                        SettingsComposables.j(Translations.translate(appStrings, "hardware_key_enable"), null, false, this.onEnable, composer, 0, 6);
                        composer.p(false);
                    }
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                p_2 composer2 = (p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    androidx.compose.ui.Modifier fillElement = c_2.a;
                    AppStrings appStrings2 = this.strings;
                    boolean z2 = this.enabled;
                    Action action = this.onDisable;
                    // The nested instance gets the same strings, enabled flag and both actions, so
                    // both kinds read one set of values.
                    SettingsComposables.h(fillElement, h_2.b(-1996774157, new HardwareKeySection(appStrings2, z2, action, this.onEnable, 0), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
