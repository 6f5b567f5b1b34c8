/*
 * Supplies the body of one settings item, selected by the variant fixed at construction and drawn
 * from one shared AppStrings and action. Variants 0 to 4 render LinkRow entries. Variant 5 renders
 * the creator section, which variant 6 wraps in an MCard. Variant 7 renders a single ActionButton,
 * and variants 8 to 13 and every other value render SettingsCard entries. Each branch looks up its
 * translated text, then reuses or builds a SettingsAction that carries a fixed code and the shared
 * action, and hands it to the widget as its click target.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import widgets.ActionButtons;
import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class SettingsItems implements P2.f_2 {
    /**
     * Picks the branch in k, and any value outside 0 to 13 lands in the default branch.
     */
    public final int variant;
    public final AppStrings strings;
    /**
     * Built once in the constructor through P2.c_2.of and handed to every SettingsAction this
     * instance creates, as well as to the nested instance made by case 6.
     */
    public final P2.c_2 onAction;

    /**
     * The variant is not range-checked: any int is accepted, and anything other than 0 to 13
     * renders the offline help card.
     */
    public SettingsItems(AppStrings appStrings, kotlin.jvm.functions.Function1 onAction, int variant) {
        this.variant = variant;
        this.strings = appStrings;
        this.onAction = P2.c_2.of(onAction);
    }

    /**
     * Each branch casts scope, checks it is not null under the receiver name its widget expects,
     * and may skip drawing. Every branch returns B2.q_2.a, including those that skip.
     */
    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Throws if scope is null, with "$this$item" named in the message.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Worked trace of the skip test: flags 16 gives 16 & 17 == 16, so P() is called
                // and nothing is drawn, but only when B() is also true. Flags 17 or 0 fail the
                // test and the item is drawn. Every branch below uses this same test.
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                // Case 7 reuses this title key, but it renders the text as a button with action
                // code 8 instead of a link row with code 0.
                String title = Translations.translate(this.strings, "open_website");
                String body = Translations.translate(this.strings, "open_website_body");
                composer.V(1416116597);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                // The action is rebuilt only when f reports a different action or the stored value
                // is still O.l_2.a; otherwise the earlier SettingsAction with code 0 is reused.
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(0, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActivityAction.LinkRow(title, body, (P2.a) remembered, composer, 0);
                break;
            }

            // Uses the same layout as case 0 with its own key pair. For cases 0 through 5 the
            // action code equals the variant, so this one dispatches 1.
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "open_peldario_website");
                String body = Translations.translate(appStrings, "open_peldario_website_body");
                composer.V(1416121439);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(1, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActivityAction.LinkRow(title, body, (P2.a) remembered, composer, 0);
                break;
            }
            // Third link row: only the key pair, the constant passed to V and action code 2 differ
            // from the cases above.
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "open_mastr_apps_website");
                String body = Translations.translate(appStrings, "open_mastr_apps_website_body");
                composer.V(1416126656);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);

                Object remembered = composer.K();

                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(2, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActivityAction.LinkRow(title, body, (P2.a) remembered, composer, 0);
                break;
            }

            // Fourth link row, with action code 3. Changing its key pair changes only the text
            // shown, not the code SettingsAction receives.
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "open_x");
                String body = Translations.translate(appStrings, "open_x_body");
                composer.V(1416130799);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(3, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActivityAction.LinkRow(title, body, (P2.a) remembered, composer, 0);
                break;
            }

            // Last link row, with action code 4.
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "open_linktree");
                String body = Translations.translate(appStrings, "open_linktree_body");
                composer.V(1416134870);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(4, action);

                    composer.e0(remembered);
                }
                composer.p(false);
                ActivityAction.LinkRow(title, body, (P2.a) remembered, composer, 0);
                break;
            }
            // Body of the card built by case 6. The cast expects a ColumnScope checked as
            // "$this$MCard", so this variant is meant to be card content rather than a list item.
            case 5: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                // Draws in order: the portrait, a header with title and body, then a button. The
                // values 15 and 12 go to spacedTranslation together with the title key and the
                // button key.
                ActivityAction.CreatorPortrait(Translations.translate(appStrings, "creator_portrait_desc"), composer, 0);
                androidx.compose.ui.Modifier modifier = Modifier.Companion;
                String aboutTitle = ColorScheme.spacedTranslation(modifier, 15, composer, appStrings, "about_creator_title");
                String aboutBody = Translations.translate(appStrings, "about_creator_body");
                long color = AppTheme.infoColor;
                SettingsComposables.SectionHeader(aboutTitle, aboutBody, color, composer, 384, 0);
                String linkLabel = ColorScheme.spacedTranslation(modifier, 12, composer, appStrings, "about_creator_x");
                androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                composer.V(-1942995122);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    // Code 5 is the only action here. Unlike case 7, the button receives the fill
                    // modifier rather than null.
                    remembered = new SettingsAction(5, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                SettingsComposables.ActionButton(linkLabel, fill, false, (P2.a) remembered, composer, 48, 4);
                break;
            }
            // Draws nothing itself: it wraps a new variant-5 instance, built from the same strings
            // and action, as the card content. The click target inside this item is therefore case
            // 5's action code 5.
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a,
                        W.h_2.b(-95476146, new SettingsItems(this.strings, this.onAction, 5), composer), composer, 54);
                break;
            }
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                // Shows the same title key as case 0, but as a lone button that dispatches code 8.
                String label = Translations.translate(this.strings, "open_website");
                composer.V(1554368668);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(8, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                SettingsComposables.ActionButton(label, null, false, (P2.a) remembered, composer, 0, 6);
                break;
            }
            // From here on, each case draws a SettingsCard with a title, a body, a theme color and
            // an action whose code is the variant plus 2; for example, 8 gives 10 and 13 gives 15.
            case 8: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "security");
                String body = Translations.translate(appStrings, "unlock_modes_title");
                // successColor is also used by the default offline help card.
                long color = AppTheme.successColor;
                composer.V(545573767);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(10, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
            // Profiles card: variant 9 dispatches code 11, with checkColor.
            case 9: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "vault_profiles");
                String body = Translations.translate(appStrings, "vault_profiles_body");
                // checkColor is shared with case 13.
                long color = AppTheme.checkColor;

                composer.V(545578275);

                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(11, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }

            // Privacy card with code 12; it uses infoColor, the same color as the creator header
            // in case 5.
            case 10: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "privacy_title");
                String body = Translations.translate(appStrings, "privacy_mode_body");
                long color = AppTheme.infoColor;
                composer.V(545582692);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(12, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
            // Language card with code 13, and the only branch that uses onSurfaceColor.
            case 11: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "language");
                String body = Translations.translate(appStrings, "change_language");
                long color = AppTheme.onSurfaceColor;
                composer.V(545587013);

                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(13, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
            // Device security card with code 14, drawn in pendingColor.
            case 12: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "device_security_title");
                String body = Translations.translate(appStrings, "device_security_body");
                long color = AppTheme.pendingColor;
                composer.V(545591747);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(14, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
            // Highest explicit variant. Its code 15 is the last one that follows the
            // variant-plus-2 rule.
            case 13: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "advanced_modules");
                String body = Translations.translate(appStrings, "autofill_body");
                long color = AppTheme.checkColor;
                composer.V(545596009);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(15, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
            // Catches every other variant, for example 14, 99 or -1, and always dispatches code
            // 16, so an out-of-range variant still draws a working offline help card instead of
            // failing.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "offline_help_title");
                String body = Translations.translate(appStrings, "offline_help_body");
                long color = AppTheme.successColor;

                composer.V(545600801);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new SettingsAction(16, action);
                    composer.e0(remembered);
                }
                composer.p(false);
                ActionButtons.SettingsCard(title, body, color, (P2.a) remembered, composer, 384);
                break;
            }
        }
        return B2.q_2.a;
    }
}
