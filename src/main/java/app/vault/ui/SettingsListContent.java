/*
 * Supplies the bodies of list items, cards and text-button labels on the settings and help screens
 * as a single three-argument lambda, with a switch on variant choosing the content. The first
 * argument is the receiver scope, the second the Composer and the third the changed flags. The
 * scope is LazyItemScope for list items, ColumnScope for card bodies and RowScope for button
 * labels. Several item variants build a card around a new instance of this class with the same
 * strings and another variant, so each wrapper and its body must agree on variant numbers. Every
 * branch either draws its content or calls skipToGroupEnd, then returns Unit.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.audit.IssueKind;
import app.audit.QrPayloadParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

// Content lambdas of the settings and help screens; variant selects the item or card body.
public final class SettingsListContent implements Function3 {

    /**
     * Values 0 to 28 select explicit cases. Any other value, including 29 and negatives, reaches
     * the default branch, which draws the switch_vault_warning card body.
     */
    public final int variant;
    /**
     * Used for every Translations lookup and passed on to the nested instances that the
     * wrapper variants create.
     */
    public final AppStrings strings;

    /**
     * Nested instances reuse this same strings object, so a wrapper and its body always translate
     * through one AppStrings.
     */
    public SettingsListContent(AppStrings $strings, int i) {
        this.variant = i;
        this.strings = $strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // The checkNotNullParameter calls only assert that the receiver scope is non-null.
                // No branch uses the scope in any other way.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The mask 17 tests bits 0 and 4. The body runs unless bit 0 is clear, bit 4 is
                // set and the composer can skip. For example, changed 16 while skipping jumps to
                // the group end, while 17 or 0 always draws.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The proof tab's limits card: SecuritySectionLambda's 29, which no case of
                    // that class wraps (not this class's own 29).
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1110110645, new SecuritySectionLambda(this.strings, 29), composer), composer, 54);
                    break;
                } else {
                    // Skipping keeps what this group emitted before instead of rebuilding the
                    // card.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // 48 is 3 shifted left by 4, which places the static state in the three-bit
                    // slot of the second argument, the AppTheme color. The trailing 0 leaves no
                    // argument to a default.
                    SettingsComposables.statusLine(Translations.translate(this.strings, "offline_badge"), AppTheme.successColor, composer2, 48, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // The diamond and space are a literal added after translation, so every
                    // language shows the same marker before its translated text.
                    SettingsComposables.statusLine("◆ " + Translations.translate(this.strings, "expert_module"), AppTheme.pendingColor, composer3, 48, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    // This heading is drawn as text directly rather than through a card.
                    String title = Translations.translate(this.strings, "security_findings");
                    // consume reads the current value of the composition local L.E2_2.a, and its g
                    // field supplies the heading style. Variant 20 uses the same field.
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer4.consume(L.E2_2.a)).g;
                    // The final 65530 equals 131066 minus 65536, the bit for the seventeenth
                    // argument, which here carries a style instead of null. 384 is 3 shifted left
                    // by 7, which marks the third argument, the color, as static.
                    L.y2_2.b(title, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 384, 0, 65530);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    AppStrings appStrings = this.strings;
                    // The rules card comes first. A spacer follows, then one text line for each
                    // IssueKind in the order IssueKind.getAll() returns them.
                    SettingsComposables.infoCard(Translations.translate(appStrings, "score_rules"), Translations.translate(appStrings, "score_rules_body"), AppTheme.checkColor, composer5, 384, 0);
                    x.e_2.a(composer5, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                    for (IssueKind issueKind : IssueKind.getAll()) {
                        // Each line starts with the minus sign U+2212, not a hyphen. If
                        // QrPayloadParser.codeLength returned 10, the line would read "−10 · "
                        // followed by the translation of the key from VaultUiUtils.toIssueKey.
                        String line = "−" + QrPayloadParser.codeLength(issueKind) + " · " + Translations.translate(appStrings, VaultUiUtils.toIssueKey(issueKind));
                        long color = AppTheme.warningColor;
                        // The style is read again for every line, using the consumed value's l
                        // field rather than the g field used by headings.
                        androidx.compose.ui.text.TextStyle lineStyle = ((L.D2_2) composer5.consume(L.E2_2.a)).l;
                        L.y2_2.b(line, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer5, 384, 0, 65530);
                    }
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                LazyItemScope item5 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    // Item card whose body is variant 4 of this class. 54 is 6 plus 48, which sets
                    // the static state in the slots of both the first and the second argument.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-2096233870, new SettingsListContent(this.strings, 4), composer6), composer6, 54);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                androidx.compose.foundation.layout.ColumnScope MCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    // With no body passed, the trailing 2 sets bit 1, the default bit for the
                    // second argument, so infoCard falls back to its own default there.
                    SettingsComposables.infoCard(Translations.translate(this.strings, "security_no_findings"), null, AppTheme.successColor, composer7, 384, 2);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                LazyItemScope item6 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((changed8 & 17) != 16 || !composer8.getSkipping()) {
                    // Item card around variant 6, the card that reports no findings.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(783229134, new SettingsListContent(this.strings, 6), composer8), composer8, 54);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                LazyItemScope item7 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((changed9 & 17) != 16 || !composer9.getSkipping()) {
                    AppStrings appStrings2 = this.strings;
                    // Here sectionCard gets null for its first argument, and 6 marks that first
                    // slot static. Variants 18 and 26 pass a literal label in that position
                    // instead.
                    SettingsComposables.sectionCard(null, Translations.translate(appStrings2, "device_security_title"), Translations.translate(appStrings2, "device_security_body"), composer9, 6, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                androidx.compose.foundation.layout.ColumnScope MCard3 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard3, "$this$MCard");
                if ((changed10 & 17) != 16 || !composer10.getSkipping()) {
                    // Uses the device_security_body key that variant 8 shows as its section body.
                    // Here it is the card title with no body, so editing that text changes both
                    // places.
                    SettingsComposables.infoCard(Translations.translate(this.strings, "device_security_body"), null, AppTheme.pendingColor, composer10, 384, 2);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                LazyItemScope item8 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((changed11 & 17) != 16 || !composer11.getSkipping()) {
                    // Item card around variant 9.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(416660458, new SettingsListContent(this.strings, 9), composer11), composer11, 54);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                LazyItemScope item9 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    // Title only: the trailing 4 sets bit 2, the default bit for the third
                    // argument, which matches the null body. Variants 17 and 26 use the same
                    // pattern.
                    SettingsComposables.sectionCard(null, Translations.translate(this.strings, "advanced_modules"), null, composer12, 6, 4);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                androidx.compose.foundation.layout.ColumnScope MCard4 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard4, "$this$MCard");
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    AppStrings appStrings3 = this.strings;
                    // Both title and body are given, so the defaults mask is 0, and 384 again
                    // marks the color's slot as static.
                    SettingsComposables.infoCard(Translations.translate(appStrings3, "credential_provider_title"), Translations.translate(appStrings3, "credential_provider_body"), AppTheme.checkColor, composer13, 384, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                LazyItemScope item10 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item10, "$this$item");
                if ((changed14 & 17) != 16 || !composer14.getSkipping()) {
                    // Item card around variant 12.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(1456664294, new SettingsListContent(this.strings, 12), composer14), composer14, 54);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                RowScope TextButton = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((changed15 & 17) != 16 || !composer15.getSkipping()) {
                    // Button labels pass null for the style with mask 131066, whose bit 16 leaves
                    // that argument to its default.
                    L.y2_2.b(Translations.translate(this.strings, "choose_file"), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 384, 0, 131066);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((changed16 & 17) != 16 || !composer16.getSkipping()) {
                    // Variants 15 and 16 draw the same cancel label in the warning color, so
                    // changing one leaves the other as it was.
                    L.y2_2.b(Translations.translate(this.strings, "cancel"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 384, 0, 131066);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                RowScope TextButton3 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((changed17 & 17) != 16 || !composer17.getSkipping()) {
                    L.y2_2.b(Translations.translate(this.strings, "cancel"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 384, 0, 131066);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                LazyItemScope item11 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item11, "$this$item");
                if ((changed18 & 17) != 16 || !composer18.getSkipping()) {
                    // Language section header with a translated title and no body, using mask 4.
                    SettingsComposables.sectionCard(null, Translations.translate(this.strings, "language"), null, composer18, 6, 4);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                LazyItemScope item12 = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item12, "$this$item");
                if ((changed19 & 17) != 16 || !composer19.getSkipping()) {
                    AppStrings appStrings4 = this.strings;
                    // Unlike the other sectionCard calls, which pass null as the first argument,
                    // this one passes a literal label. Flags value 6 still marks that first slot
                    // static, which holds for a constant string.
                    SettingsComposables.sectionCard("100% OFFLINE", Translations.translate(appStrings4, "offline_help_title"), Translations.translate(appStrings4, "offline_help_body"), composer19, 6, 0);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                LazyItemScope item13 = (LazyItemScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item13, "$this$item");
                if ((changed20 & 17) != 16 || !composer20.getSkipping()) {
                    AppStrings appStrings5 = this.strings;
                    // Same layout as variant 8: null label, translated title and body, and
                    // defaults mask 0.
                    SettingsComposables.sectionCard(null, Translations.translate(appStrings5, "user_guide_title"), Translations.translate(appStrings5, "user_guide_body"), composer20, 6, 0);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                LazyItemScope item14 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item14, "$this$item");
                if ((changed21 & 17) != 16 || !composer21.getSkipping()) {
                    String title2 = Translations.translate(this.strings, "help_tools_title");
                    androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2) composer21.consume(L.E2_2.a)).g;
                    // Heading styled like variant 3, with the consumed value's g field, the
                    // on-surface color and mask 65530.
                    L.y2_2.b(title2, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer21, 384, 0, 65530);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                androidx.compose.foundation.layout.ColumnScope MCard5 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard5, "$this$MCard");
                if ((changed22 & 17) != 16 || !composer22.getSkipping()) {
                    AppStrings appStrings6 = this.strings;
                    // Card body that variant 22 wraps.
                    SettingsComposables.infoCard(Translations.translate(appStrings6, "offline_help_limits_title"), Translations.translate(appStrings6, "offline_help_limits_body"), AppTheme.pendingColor, composer22, 384, 0);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                LazyItemScope item15 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item15, "$this$item");
                if ((changed23 & 17) != 16 || !composer23.getSkipping()) {
                    // Item card around variant 21.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1987578433, new SettingsListContent(this.strings, 21), composer23), composer23, 54);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                LazyItemScope item16 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int changed24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item16, "$this$item");
                if ((changed24 & 17) != 16 || !composer24.getSkipping()) {
                    AppStrings appStrings7 = this.strings;
                    // The title and body keys come from different families, privacy_title and
                    // privacy_mode_body.
                    SettingsComposables.sectionCard(null, Translations.translate(appStrings7, "privacy_title"), Translations.translate(appStrings7, "privacy_mode_body"), composer24, 6, 0);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                androidx.compose.foundation.layout.ColumnScope MCard6 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard6, "$this$MCard");
                if ((changed25 & 17) != 16 || !composer25.getSkipping()) {
                    AppStrings appStrings8 = this.strings;
                    // Card body that variant 25 wraps.
                    SettingsComposables.infoCard(Translations.translate(appStrings8, "capture_block"), Translations.translate(appStrings8, "capture_detail"), AppTheme.successColor, composer25, 384, 0);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                LazyItemScope item17 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item17, "$this$item");
                if ((changed26 & 17) != 16 || !composer26.getSkipping()) {
                    // Item card around variant 24.
                    SettingsComposables.itemCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1280691137, new SettingsListContent(this.strings, 24), composer26), composer26, 54);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                LazyItemScope item18 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item18, "$this$item");
                if ((changed27 & 17) != 16 || !composer27.getSkipping()) {
                    AppStrings appStrings9 = this.strings;
                    // "LOCAL CONTROL" is a literal, like the label of variant 18, and is never
                    // translated; only the settings title goes through Translations.
                    SettingsComposables.sectionCard("LOCAL CONTROL", Translations.translate(appStrings9, "settings"), null, composer27, 6, 4);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                LazyItemScope item19 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item19, "$this$item");
                if ((changed28 & 17) != 16 || !composer28.getSkipping()) {
                    AppStrings appStrings10 = this.strings;
                    // Section with a translated title and body and no label, so the defaults mask
                    // is 0.
                    SettingsComposables.sectionCard(null, Translations.translate(appStrings10, "vault_profiles"), Translations.translate(appStrings10, "vault_profiles_body"), composer28, 6, 0);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                RowScope TextButton4 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((changed29 & 17) != 16 || !composer29.getSkipping()) {
                    // This label uses the check color, unlike the cancel labels in variants 15 and
                    // 16, which use the warning color.
                    L.y2_2.b(Translations.translate(this.strings, "rename_vault"), null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 384, 0, 131066);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.foundation.layout.ColumnScope MCard7 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int changed30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard7, "$this$MCard");
                if ((changed30 & 17) != 16 || !composer30.getSkipping()) {
                    AppStrings appStrings11 = this.strings;
                    // No case in this class creates an instance that reaches this branch. The
                    // nested variants created here are only 4, 6, 9, 12, 21 and 24.
                    SettingsComposables.infoCard(Translations.translate(appStrings11, "switch_vault_warning"), null, AppTheme.pendingColor, composer30, 384, 2);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every case breaks out of the switch to this point, so the lambda returns Unit whether it
        // drew or skipped.
        return Unit.INSTANCE;
    }
}
