/*
 * Draws the support part of settings. Kind 1 shows one of two things, chosen by selfDeclared: a
 * thanks message with a forget button, or a declaration toggle with a note. It then shows a
 * reminder status line with a button. Kind 0 is that button's label, and any other kind wraps a
 * kind-1 card in a settings section. Every choice between branches reads the shared SupportActions
 * values selfDeclared and remindersDisabled.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class SupportContent implements P2.f_2 {
    public final int kind;
    public final AppStrings language;
    public final SupportActions state;

    /**
     * This two-argument constructor always builds kind 0, the label for the reminder button.
     */
    public SupportContent(AppStrings appStrings, SupportActions supportActions) {
        this.kind = 0;
        this.language = appStrings;
        this.state = supportActions;
    }

    /**
     * The caller picks the kind: 1 gives the card body, and any value other than 0 or 1 gives the
     * outer section.
     */
    public SupportContent(SupportActions supportActions, AppStrings appStrings, int i) {
        this.kind = i;
        this.state = supportActions;
        this.language = appStrings;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope textButton = (androidx.compose.foundation.layout.RowScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((i & 17) != 16 || !composer.B()) {
                    // The label offers the opposite of the current state: enable reminders when
                    // they are disabled, otherwise never remind.
                    String key = this.state.remindersDisabled ? "support_enable_reminders" : "support_never_remind";
                    L.y2_2.b(Translations.translate(this.language, key), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope mCardScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(mCardScope, "$this$MCard");
                if ((i & 17) != 16 || !composer.B()) {
                    SupportActions state = this.state;
                    boolean selfDeclared = state.selfDeclared;
                    AppStrings language = this.language;
                    // Each branch starts with its own V call and ends with p(false), so those
                    // calls stay paired whichever path runs.
                    if (selfDeclared) {
                        composer.V(1941625025);
                        SettingsComposables.SettingsItem(Translations.translate(language, "support_thanks_title"), Translations.translate(language, "support_thanks_body"), AppTheme.successColor, composer, 384, 0);
                        W.c_2 forgetLabel = W.h_2.b(1951854287, new SecuritySetupContent(language, 18), composer);
                        // The forget button runs state.onForget, and its label comes from
                        // SecuritySetupContent with kind 18.
                        L.j1_2.g(state.onForget, null, false, null, null, null, null, null, null, forgetLabel, composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.V(1941891191);
                        // The toggle receives a constant false and state.onDeclare, and is
                        // followed by an 8-unit spacer and the declaration note.
                        SettingsComposables.SettingsToggle(Translations.translate(language, "support_i_helped"), null, false, state.onDeclare, composer, 0, 6);
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                        String note = Translations.translate(language, "support_declaration_note");
                        long noteColor = AppTheme.warningColor;
                        androidx.compose.ui.text.TextStyle noteStyle = ((L.D2_2) composer.k(L.E2_2.a)).l;
                        L.y2_2.b(note, null, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 384, 0, 65530);
                        composer.p(false);
                    }
                    // The reminder status and its button come after the if/else, so they are drawn
                    // whether or not selfDeclared is set.
                    boolean remindersDisabled = state.remindersDisabled;
                    L.y2_2.b(Translations.translate(language, remindersDisabled ? "support_reminders_off" : "support_reminders_on"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                    // The button action follows the state: onEnableReminders when reminders are
                    // disabled, onDisableReminders otherwise. Its label is a new kind-0 instance,
                    // which picks the matching text.
                    L.j1_2.g(remindersDisabled ? state.onEnableReminders : state.onDisableReminders, null, false, null, null, null, null, null, null, W.h_2.b(-48776908, new SupportContent(language, state), composer), composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i & 17) != 16 || !composer.B()) {
                    // The section content is a new kind-1 instance carrying the same state and
                    // language.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(287912311, new SupportContent(this.state, this.language, 1), composer), composer, 54);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
        }
    }
}
