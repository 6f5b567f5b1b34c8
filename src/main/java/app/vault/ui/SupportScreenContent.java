/*
 * Supplies nineteen small pieces of support, settings and dialog UI from one method, with
 * caseIndex picking which body a given instance produces. Most indices emit a single translated
 * button label through L.y2_2.b in a theme color. Index 0 wraps a SettingsListContent with index
 * 29 in an MCard, indices 3, 7 and 8 fill card bodies with status lines, and index 15 shows a
 * notice banner. Every instance reads only the AppStrings it was built with, so one strings object
 * can back many instances with different indices.
 */
package app.vault.ui;

import app.support.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class SupportScreenContent implements P2.f_2 {
    /**
     * Values 0 through 17 select their own branch; every other value, negatives included, falls
     * through to the default clear-selection label.
     */
    public final int caseIndex;
    public final AppStrings strings;

    public SupportScreenContent(AppStrings stringResources, int i) {
        // Nothing is validated here: strings and caseIndex are stored as given, and each branch
        // reads the strings later.
        this.caseIndex = i;
        this.strings = stringResources;
    }

    /**
     * All branches share one prologue: cast receiver to the expected scope and throw
     * NullPointerException if it is null, read the int from changedObj, then call composer.P()
     * instead of building content when (changed & 17) == 16 and composer.B() is true. Only the
     * translation key, color and layout call vary, so a new case repeats this prologue with its
     * own scope type.
     */
    @Override
    public final Object k(Object receiver, Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                O.p_2 composer = (O.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The nested SettingsListContent with index 29 is created on every pass
                    // through this branch and given to W.h_2.b with key 508242916 before MCard
                    // receives it.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(508242916, new SettingsListContent(this.strings, 29), composer), composer, 54);
                }
                return B2.q_2.a;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer2 = (O.p_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    AppStrings stringResources = this.strings;
                    // Label and color are the only arguments that vary between plain label calls;
                    // 384 and 131066 are the same in each of them, and none passes a style.
                    L.y2_2.b(Translations.translate(stringResources, "continue"), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer3 = (O.p_2) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    AppStrings stringResources2 = this.strings;
                    // Cancel labels use AppTheme.muted, here and in indices 10 and 11, which
                    // render exactly the same text and color as this one.
                    L.y2_2.b(Translations.translate(stringResources2, "cancel"), null, AppTheme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 3:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer4 = (O.p_2) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((changed4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    AppStrings stringResources3 = this.strings;
                    // The card body stacks three texts: a highlighted title and body, a limit note
                    // in AppTheme.neutral, and a secondary work title and body.
                    SettingsComposables.StatusLine(Translations.translate(stringResources3, "support_next_title"), Translations.translate(stringResources3, "support_next_body"), AppTheme.highlight, composer4, 384, 0);
                    // The later pieces get their text from ComposeHelpers.spacedTranslation, which
                    // also receives Modifier.Companion, a number (10 here, 16 for the work title)
                    // and the composer, rather than from a plain Translations.translate call.
                    String limitText = ComposeHelpers.spacedTranslation(Modifier.Companion, 10, composer4, stringResources3, "support_next_limit");
                    long color = AppTheme.neutral;
                    // The style is field l of the L.D2_2 object returned by composer4.k(L.E2_2.a),
                    // read again on every pass through this branch.
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer4.k(L.E2_2.a)).l;
                    // This call passes textStyle where the other label calls pass null, and its
                    // last argument is 65530 rather than 131066, a difference of 65536; both
                    // differences appear together only here.
                    L.y2_2.b(limitText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 384, 0, 65530);
                    // The work title uses 16 where the limit note used 10; its body still comes
                    // straight from Translations.translate.
                    SettingsComposables.StatusLine(ComposeHelpers.spacedTranslation(Modifier.Companion, 16, composer4, stringResources3, "support_work_title"), Translations.translate(stringResources3, "support_work_body"), AppTheme.secondary, composer4, 384, 0);
                }
                return B2.q_2.a;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer5 = (O.p_2) composerObj;
                int changed5 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((changed5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    AppStrings stringResources4 = this.strings;
                    // Close uses AppTheme.neutral, the same color as the limit note in index 3,
                    // not the muted color of the cancel labels.
                    L.y2_2.b(Translations.translate(stringResources4, "close"), null, AppTheme.neutral, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer6 = (O.p_2) composerObj;
                int changed6 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((changed6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    AppStrings stringResources5 = this.strings;
                    // Identical to index 1: the same "continue" key, accent color and arguments,
                    // so either index gives the same label.
                    L.y2_2.b(Translations.translate(stringResources5, "continue"), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer7 = (O.p_2) composerObj;
                int changed7 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((changed7 & 17) == 16 && composer7.B()) {
                    composer7.P();
                } else {
                    AppStrings stringResources6 = this.strings;
                    // The key "support_main_title" is shown here as a button label in the neutral
                    // color.
                    L.y2_2.b(Translations.translate(stringResources6, "support_main_title"), null, AppTheme.neutral, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 7:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer8 = (O.p_2) composerObj;
                int changed8 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                if ((changed8 & 17) == 16 && composer8.B()) {
                    composer8.P();
                } else {
                    AppStrings stringResources7 = this.strings;
                    long accentColor = AppTheme.accent;
                    // The first two status lines pass null as the second argument with a trailing
                    // 2, while the third supplies a body with a trailing 0, the same pairing as
                    // every other status line in this file.
                    SettingsComposables.StatusLine(Translations.translate(stringResources7, "factor_password_verified"), null, accentColor, composer8, 384, 2);
                    // The second and third lines take their titles through spacedTranslation with
                    // 12, while the first uses Translations.translate directly.
                    SettingsComposables.StatusLine(ComposeHelpers.spacedTranslation(Modifier.Companion, 12, composer8, stringResources7, "factor_local_access_verified"), null, AppTheme.highlight, composer8, 384, 2);
                    // Only the biometric line carries an explanatory body, from the
                    // "biometric_gate_honest" key, in the secondary color.
                    SettingsComposables.StatusLine(ComposeHelpers.spacedTranslation(Modifier.Companion, 12, composer8, stringResources7, "factor_biometric_required"), Translations.translate(stringResources7, "biometric_gate_honest"), AppTheme.secondary, composer8, 384, 0);
                }
                return B2.q_2.a;
            case 8:
                androidx.compose.foundation.layout.ColumnScope cardScope3 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer9 = (O.p_2) composerObj;
                int changed9 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$MCard");
                if ((changed9 & 17) == 16 && composer9.B()) {
                    composer9.P();
                } else {
                    AppStrings stringResources8 = this.strings;
                    SettingsComposables.StatusLine(Translations.translate(stringResources8, "quick_ready"), Translations.translate(stringResources8, "quick_ready_body"), AppTheme.secondary, composer9, 384, 0);
                }
                return B2.q_2.a;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer10 = (O.p_2) composerObj;
                int changed10 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((changed10 & 17) == 16 && composer10.B()) {
                    composer10.P();
                } else {
                    AppStrings stringResources9 = this.strings;
                    // Save uses the accent color, the same as the continue labels in indices 1 and
                    // 5.
                    L.y2_2.b(Translations.translate(stringResources9, "save_changes"), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer11 = (O.p_2) composerObj;
                int changed11 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((changed11 & 17) == 16 && composer11.B()) {
                    composer11.P();
                } else {
                    AppStrings stringResources10 = this.strings;
                    // Same as index 2: the cancel key in AppTheme.muted.
                    L.y2_2.b(Translations.translate(stringResources10, "cancel"), null, AppTheme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer12 = (O.p_2) composerObj;
                int changed12 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((changed12 & 17) == 16 && composer12.B()) {
                    composer12.P();
                } else {
                    AppStrings stringResources11 = this.strings;
                    L.y2_2.b(Translations.translate(stringResources11, "cancel"), null, AppTheme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer13 = (O.p_2) composerObj;
                int changed13 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((changed13 & 17) == 16 && composer13.B()) {
                    composer13.P();
                } else {
                    AppStrings stringResources12 = this.strings;
                    // The arrow and a space are passed with the translated "back" text to
                    // ComposeHelpers.concat, so the arrow does not come from the translation.
                    L.y2_2.b(ComposeHelpers.concat("\u2190 ", Translations.translate(stringResources12, "back")), null, AppTheme.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer14 = (O.p_2) composerObj;
                int changed14 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((changed14 & 17) == 16 && composer14.B()) {
                    composer14.P();
                } else {
                    AppStrings stringResources13 = this.strings;
                    // The trash and permanent-delete labels in indices 13, 14 and 16 all use
                    // AppTheme.danger.
                    L.y2_2.b(Translations.translate(stringResources13, "move_to_trash"), null, AppTheme.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer15 = (O.p_2) composerObj;
                int changed15 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((changed15 & 17) == 16 && composer15.B()) {
                    composer15.P();
                } else {
                    AppStrings stringResources14 = this.strings;
                    L.y2_2.b(Translations.translate(stringResources14, "delete_permanently"), null, AppTheme.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 15:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                O.p_2 composer16 = (O.p_2) composerObj;
                int changed16 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed16 & 17) == 16 && composer16.B()) {
                    composer16.P();
                } else {
                    AppStrings stringResources15 = this.strings;
                    // Besides index 0, this is the only branch that takes a lazy item scope; it
                    // passes 48 and 0 as the trailing ints to NoticeBanner, unlike the 384 used
                    // for status lines.
                    SettingsComposables.NoticeBanner(Translations.translate(stringResources15, "screen_capture_blocked"), AppTheme.accent, composer16, 48, 0);
                }
                return B2.q_2.a;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer17 = (O.p_2) composerObj;
                int changed17 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((changed17 & 17) == 16 && composer17.B()) {
                    composer17.P();
                } else {
                    AppStrings stringResources16 = this.strings;
                    // Same key and color as index 14; the two branches differ only in their index.
                    L.y2_2.b(Translations.translate(stringResources16, "delete_permanently"), null, AppTheme.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 384, 0, 131066);
                }
                return B2.q_2.a;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer18 = (O.p_2) composerObj;
                int changed18 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((changed18 & 17) == 16 && composer18.B()) {
                    composer18.P();
                } else {
                    AppStrings stringResources17 = this.strings;
                    // Select-visible uses the accent color, while the default clear-selection
                    // label uses neutral.
                    L.y2_2.b(Translations.translate(stringResources17, "select_visible"), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 384, 0, 131066);
                }
                return B2.q_2.a;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) receiver;
                O.p_2 composer19 = (O.p_2) composerObj;
                int changed19 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((changed19 & 17) == 16 && composer19.B()) {
                    composer19.P();
                } else {
                    AppStrings stringResources18 = this.strings;
                    // Any caseIndex outside 0 to 17 lands here, so an out-of-range index still
                    // renders this label rather than failing.
                    L.y2_2.b(Translations.translate(stringResources18, "clear_selection"), null, AppTheme.neutral, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 384, 0, 131066);
                }
                return B2.q_2.a;
        }
    }
}
