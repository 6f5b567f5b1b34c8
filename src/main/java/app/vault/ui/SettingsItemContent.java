/*
 * Supplies the bodies of many small composable slots (text labels, banners, images and cards) from
 * one class: the kind chosen at construction selects which body invoke renders, and each body
 * reads its text from the shared AppStrings by key. Depending on the kind, the first argument must
 * be a LazyItemScope, a ColumnScope or a RowScope, and each branch casts and null-checks it before
 * anything else. Kinds 6, 9 and 26 build a second instance with kind 5, 8 or 25 and pass it into a
 * section, so one lazy item yields a card whose inner content comes from this same switch.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.support.Concatenation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import xyz.draretix.peldario.R;
import androidx.compose.ui.Modifier;

public final class SettingsItemContent implements Function3 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case; every other value,
     * negative ones included, falls to the default, which shows the multipart_qr_camera_cancel
     * text and expects a RowScope.
     */
    public final /* synthetic */ int kind;
    /**
     * Shared by all branches and passed unchanged into the nested instances built by kinds 6, 9
     * and 26.
     */
    public final AppStrings strings;

    public /* synthetic */ SettingsItemContent(AppStrings translations, int i) {
        this.kind = i;
        this.strings = translations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Read once before the switch, so every branch and every nested instance uses the same
        // strings object.
        AppStrings translations = this.strings;
        // (intValue & 17) == 16 means nothing changed, so the composer may skip this group.
        switch (this.kind) {
            // Kinds 0 to 4, 6, 7, 9, 10, 26 and 28 are lazy-list items. Kinds 5, 8, 11 to 17 and
            // 25 are card bodies with a ColumnScope. Kinds 18 to 24, 27 and the default are
            // text-button labels with a RowScope.
            case 0: {
                // The cast comes first, so a kind paired with the wrong scope fails here with a
                // ClassCastException before anything is emitted. A null receiver fails the check
                // instead.
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                // When skipping, skipToGroupEnd keeps what this group emitted last time, so
                // neither the translation nor the style is looked up again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = Translations.translate(translations, "external_links_body");
                    // Reads the l field of the value consumed from L.E2_2.a on every non-skipped
                    // run, so the text follows whatever that local provides at this point in the
                    // tree.
                    androidx.compose.ui.text.TextStyle bodyStyle = ((L.D2_2) composer.consume(L.E2_2.a)).l;
                    // The body text is drawn in onSurfaceColor, the same color the cancel-style
                    // labels of kinds 21, 22, 24 and the default use.
                    L.y2_2.b(str, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, T0.i_2.box(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65018);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the R.drawable.logo resource together with the logo_desc translation.
                    SettingsComposables.SettingsImage(C2.K_2.S(R.drawable.logo, composer), Translations.translate(translations, "logo_desc"), androidx.compose.foundation.layout.c_2.i(Modifier.Companion, 224), null, x0.i_2.b, 0.0F, null, composer, 24960, 104);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first banner argument is a literal and is passed untranslated, unlike
                    // the two translated strings after it; kind 28 follows the same pattern with
                    // the same flag of 6.
                    SettingsComposables.SettingsBanner("EXAMPLECORP", Translations.translate(translations, "about_mastr_title"), Translations.translate(translations, "about_mission_body"), composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 1, the image comes from a numeric resource id, not an R
                    // constant, and passes 132 through c_2.d on c_2.a where kind 1 passes 224
                    // through c_2.i on Modifier.Companion.
                    SettingsComposables.SettingsImage(C2.K_2.S(2131230831, composer), Translations.translate(translations, "mastr_banner_desc"), androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 132), null, x0.i_2.a, 0.0F, null, composer, 24960, 104);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color is fixed at successColor; nothing in this branch varies it.
                    SettingsComposables.SettingsStatus(Translations.translate(translations, "release_status"), AppTheme.successColor, composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is the release_highlights_title translation followed by a fixed
                    // suffix literal, and the body argument is null here.
                    SettingsComposables.SettingsCard(Concatenation.concat(Translations.translate(translations, "release_highlights_title"), " 1.5.1-pro"), null, AppTheme.successColor, composer, 384, 2);
                    // Sits between the card and ReleaseHighlights and takes the composer, so the
                    // three calls must stay in this order to keep what each emits in place.
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 12));
                    SettingsComposables.ReleaseHighlights(translations, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hands a new instance of kind 5 to W.h_2.b under a fixed key, and passes the
                    // result to SettingsSection, so this lazy item shows the release-highlights
                    // card of kind 5.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1269567925, new SettingsItemContent(translations, 5), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates the whole block to SettingsBlock, passing only the strings.
                    SettingsComposables.SettingsBlock(translations, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits three pieces in order: the mission card, the pass card and the version
                    // text. spacedTranslation takes the composer too, so moving these calls
                    // changes what is emitted where.
                    SettingsComposables.SettingsCard(Translations.translate(translations, "about_mission"), Translations.translate(translations, "about_mission_body"), AppTheme.successColor, composer, 384, 0);
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    // The same modifier and the same spacing of 15 feed both spacedTranslation
                    // calls below.
                    float spacing = 15;
                    String passTitle = Concatenation.spacedTranslation(modifier, spacing, composer, translations, "about_pass_title");
                    String passBody = Translations.translate(translations, "about_pass_body");
                    // checkColor is shared by the pass card and the version text below.
                    long color = AppTheme.checkColor;
                    SettingsComposables.SettingsCard(passTitle, passBody, color, composer, 384, 0);
                    // The version text is the spacedTranslation of version joined with its own
                    // copy of the suffix literal also used by kind 5, so editing one copy does not
                    // change the other.
                    L.y2_2.b(Concatenation.concat(Concatenation.spacedTranslation(modifier, spacing, composer, translations, "version"), " 1.5.1-pro"), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer.consume(L.E2_2.a)).l, 0L, 0L, null, AppTheme.fontFamily, 0L, 0L, null, null, 16777183), composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same pattern as kind 6, but nests kind 8, the mission, pass and version
                    // card.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(944815693, new SettingsItemContent(translations, 8), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All three banner strings are translated here, and the flag is 0 where kinds
                    // 2 and 28 pass 6.
                    SettingsComposables.SettingsBanner(Translations.translate(translations, "add_kicker"), Translations.translate(translations, "add_anything_title"), Translations.translate(translations, "add_anything_body"), composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 11 to 17 and 25 differ only in the two translation keys and the color
                    // passed to SettingsCard; each expects a ColumnScope.
                    SettingsComposables.SettingsCard(Translations.translate(translations, "password_manager_title"), Translations.translate(translations, "password_manager_body"), AppTheme.checkColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // pendingColor is used in this class only by this card and by the discard
                    // label of kind 23.
                    SettingsComposables.SettingsCard(Translations.translate(translations, "address_verification_disabled"), Translations.translate(translations, "address_verification_body"), AppTheme.pendingColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "custom_title"), Translations.translate(translations, "custom_body"), AppTheme.checkColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "journal"), Translations.translate(translations, "journal_editor_body"), AppTheme.accentColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "secure_note_title"), Translations.translate(translations, "secure_note_body"), AppTheme.infoColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "task"), Translations.translate(translations, "task_editor_body"), AppTheme.checkColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "totp_title"), Translations.translate(translations, "totp_body"), AppTheme.successColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 18 and 19 style their label with the n field consumed from L.E2_2.a.
                    // Kinds 20 to 24, 27 and the default pass null in that position and a
                    // different last flag.
                    L.y2_2.b(Translations.translate(translations, "support_short"), null, AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.consume(L.E2_2.a)).n, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The lock label is the only text in this class drawn in errorColor.
                    L.y2_2.b(Translations.translate(translations, "lock"), null, AppTheme.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.consume(L.E2_2.a)).n, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(translations, "support_main_title"), null, AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // support_not_now here and support_never_remind in kind 22 share
                    // onSurfaceColor, while support_main_title in kind 20 uses infoColor.
                    L.y2_2.b(Translations.translate(translations, "support_not_now"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(translations, "support_never_remind"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    L.y2_2.b(Translations.translate(translations, "discard"), null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 24 and the default both draw a cancel label in onSurfaceColor, but from
                    // different keys.
                    L.y2_2.b(Translations.translate(translations, "cancel"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$MCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComposables.SettingsCard(Translations.translate(translations, "backup_manifest"), Translations.translate(translations, "backup_manifest_body"), AppTheme.successColor, composer, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests kind 25, the backup manifest card, in a section the same way kinds 6
                    // and 9 do.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(692903818, new SettingsItemContent(translations, 25), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The export label is drawn in successColor and expects a RowScope like the
                    // other text-button kinds.
                    L.y2_2.b(Translations.translate(translations, "export_generation"), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shares the literal first argument and the flag of 6 with kind 2.
                    SettingsComposables.SettingsBanner("PORTABLE · ENCRYPTED", Translations.translate(translations, "backup_recovery_title"), Translations.translate(translations, "backup_recovery_body"), composer, 6, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by any kind outside 0 to 28. Because the RowScope cast comes first,
                    // such a kind only works where a text button supplies the receiver.
                    L.y2_2.b(Translations.translate(translations, "multipart_qr_camera_cancel"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
