/*
 * Builds security settings content for two backup modes, Quick and Strict. Variant 1 and any value
 * above 2 are list items that wrap a full-width card. The card body is a new SecurityModeContent
 * with variant 0 (Quick) or 2 (Strict) that copies every captured value. Each body shows an info
 * card colored by whether its mode is both current and enabled, then either an active label with a
 * disable button or an enable button. onDisable and onEnable are only passed to those buttons,
 * never called here.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import app.support.ColorScheme;
import androidx.compose.ui.Modifier;
import app.vault2.BackupMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import x.e_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import O.p_2;

public final class SecurityModeContent implements Function3 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final AppStrings strings;
    public final BackupMode currentMode;
    /**
     * modeEnabled counts only together with currentMode: a body is shown as active when
     * currentMode equals its own mode and this flag is true.
     */
    public final boolean modeEnabled;
    /**
     * Both callbacks are handed unchanged to whichever button the body draws.
     */
    public final Function0 onDisable;
    public final Function0 onEnable;

    public SecurityModeContent(AppStrings strings, BackupMode currentMode, boolean modeEnabled, Function0 onDisable, Function0 onEnable, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.currentMode = currentMode;
        this.modeEnabled = modeEnabled;
        this.onDisable = onDisable;
        this.onEnable = onEnable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                p_2 composer = (p_2) obj2;
                // Skip when the composer reports that nothing changed.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String translate = Translations.translate(this.strings, "quick_mode_title");
                    String translate2 = Translations.translate(this.strings, "quick_mode_security_body");
                    BackupMode backupMode = BackupMode.Quick;
                    boolean enabled = this.modeEnabled;
                    BackupMode backupMode2 = this.currentMode;
                    // checkColor is used only when Quick is current and enabled. For example,
                    // currentMode Strict with modeEnabled true still gets tagEncrypted here.
                    SettingsComposables.infoCard(translate, translate2, backupMode2 == backupMode && enabled ? AppTheme.checkColor : AppTheme.tagEncrypted, composer, 0, 0);
                    Modifier colorTokens = Modifier.Companion;
                    e_2.a(composer, androidx.compose.foundation.layout.c_2.d(colorTokens, 16));
                    // This repeats the color test, so the active label and checkColor always
                    // appear together.
                    if (backupMode2 == backupMode && enabled) {
                        // Each branch opens its own keyed replace group, so switching between
                        // active and inactive replaces the group's content instead of reusing the
                        // other branch's slots.
                        composer.startReplaceGroup(1810977345);
                        SettingsComposables.statusLabel(Translations.translate(this.strings, "quick_active"), AppTheme.checkColor, composer, 48, 0);
                        SettingsComposables.secondaryButton(ColorScheme.text(colorTokens, 12, composer, this.strings, "disable_biometrics"), null, false, this.onDisable, composer, 0, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1811221470);
                        // When inactive, only the enable button is drawn, with no status label.
                        SettingsComposables.primaryButton(Translations.translate(this.strings, "enable_quick_mode"), null, false, this.onEnable, composer, 0, 6);
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                p_2 composer2 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The card body is a fresh variant-0 instance carrying the same five values,
                    // so the card shows the Quick body for exactly the state this item was given.
                    SettingsComposables.MCard(fillElement, W.h_2.composableLambda(210617201, new SecurityModeContent(this.strings, this.currentMode, this.modeEnabled, this.onDisable, this.onEnable, 0), composer2), composer2, 54);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope cardScope2 = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                p_2 composer3 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String translate4 = Translations.translate(this.strings, "strict_mode_title");
                    String translate5 = Translations.translate(this.strings, "strict_mode_security_body");
                    BackupMode backupMode4 = BackupMode.Strict;
                    boolean enabled2 = this.modeEnabled;
                    BackupMode backupMode5 = this.currentMode;
                    // Strict uses successColor when active and pendingColor otherwise, a different
                    // color pair from Quick's.
                    SettingsComposables.infoCard(translate4, translate5, backupMode5 == backupMode4 && enabled2 ? AppTheme.successColor : AppTheme.pendingColor, composer3, 0, 0);
                    Modifier colorTokens = Modifier.Companion;
                    // This second info card is drawn in every Strict state, always in
                    // pendingColor, before the spacer and the buttons.
                    SettingsComposables.infoCard(ColorScheme.text(colorTokens, 13, composer3, this.strings, "biometric_gate_honest_title"), Translations.translate(this.strings, "biometric_gate_honest"), AppTheme.pendingColor, composer3, 384, 0);
                    e_2.a(composer3, androidx.compose.foundation.layout.c_2.d(colorTokens, 16));
                    // This uses the same condition as the first card's color, so the active label
                    // always matches the success-colored header.
                    if (backupMode5 == backupMode4 && enabled2) {
                        composer3.startReplaceGroup(1812003879);
                        SettingsComposables.statusLabel(Translations.translate(this.strings, "strict_active"), AppTheme.successColor, composer3, 48, 0);
                        SettingsComposables.secondaryButton(ColorScheme.text(colorTokens, 12, composer3, this.strings, "disable_additional_biometrics"), null, false, this.onDisable, composer3, 0, 6);
                        composer3.end(false);
                    } else {
                        // This branch key differs from the active branch's key, for the same
                        // reason as in the Quick body.
                        composer3.startReplaceGroup(1812273300);
                        SettingsComposables.primaryButton(Translations.translate(this.strings, "enable_strict_mode"), null, false, this.onEnable, composer3, 0, 6);
                        composer3.end(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                p_2 composer4 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    // This mirrors variant 1 but wraps a variant-2 body, so this item shows the
                    // Strict card.
                    SettingsComposables.MCard(fillElement2, W.h_2.composableLambda(1254405170, new SecurityModeContent(this.strings, this.currentMode, this.modeEnabled, this.onDisable, this.onEnable, 2), composer4), composer4, 54);
                }
                return Unit.INSTANCE;
        }
    }
}
