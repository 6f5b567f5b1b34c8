/*
 * SecuritySectionLambda is a single three-argument callback class whose int caseIndex picks which
 * of thirty branches k runs, so one type serves as many small pieces of a security screen. Most
 * cases come in pairs. A list-item case (1, 5, 10, 13, 16, 21, 23, 26, 28) calls
 * SettingsComposables.MCard with a new SecuritySectionLambda built on the same AppStrings and the
 * index of a card-body case (0, 4, 9, 12, 15, 20, 22, 25, 27), and that inner instance later fills
 * the card. The other cases draw a heading (2, 3, 8, 17, 18, 19), a StatusLine (11, 24), a
 * SectionHeader (14) or a row label (6, 7), and any other index runs the default card body. Every
 * case gets its text from Translations using the shared strings field.
 */
package app.vault.ui;

import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Both fields are final, so an instance always runs the same branch however often k is called. k
 * expects obj to be the scope its case casts to, obj2 an O.p_2 and obj3 a Number. A wrong type
 * fails with ClassCastException, and a null obj3 fails with NullPointerException when it is
 * unboxed.
 */
public final class SecuritySectionLambda implements P2.f_2 {
    /**
     * Selects the branch of k: 0 to 28 each have their own case, and any other value, negatives
     * included, runs the default branch for offline_proof_limits.
     */
    public final int caseIndex;
    /**
     * Used by every Translations call and handed unchanged to each nested instance a wrapper case
     * creates, so a card body translates with the same strings as the list item around it.
     */
    public final AppStrings strings;

    /**
     * The strings come first and the index second, e.g. new SecuritySectionLambda(s, 1) gives the
     * list item that wraps case 0.
     */
    public SecuritySectionLambda(AppStrings appStrings, int i) {
        this.caseIndex = i;
        this.strings = appStrings;
    }

    // Each case renders one section; the content is skipped when nothing changed and the composer allows skipping.
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        // Each branch has one shape: cast the three arguments, null-check the scope under the
        // receiver name its caller uses, then either draw or call P on obj2, and return.
        switch (this.caseIndex) {
            case 0:
                // obj is cast to ColumnScope and checked as "$this$MCard" because case 0 is the
                // body that case 1 passes to MCard.
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                // obj2 is used both by the skip test and as an argument to every drawing call in
                // this branch.
                O.p_2 composer = (O.p_2) obj2;
                // obj3 is unboxed once, and only its bits 0 and 4 are read below.
                int intValue = ((Number) obj3).intValue();
                // This runs before the skip test, so a null scope throws even on a pass that would
                // draw nothing.
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // The mask 17 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set
                // and bit 0 is clear. For example, 16 & 17 = 16, so B() is consulted and drawing
                // is skipped if it returns true. Flags 0, 1 or 17 give 0, 1 or 17, which always
                // draw, and B() is never called.
                if ((intValue & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = this.strings;
                    String translate = Translations.translate(appStrings, "no_network");
                    String translate2 = Translations.translate(appStrings, "no_network_detail");
                    // The no_network title and no_network_detail body go first. Unlike the other
                    // InfoBlock calls, this one passes 0 where the others pass an AppTheme color,
                    // with trailing ints 0 and 4 instead of 384 and 0.
                    SettingsComposables.InfoBlock(translate, translate2, 0, composer, 0, 4);
                    // i stays 0 and supplies the last argument of both InfoBlock calls that
                    // follow.
                    int i = 0;
                    // The title comes from ColorScheme.spacedTranslate with Modifier.Companion,
                    // 15, the composer and the strings rather than from Translations.translate,
                    // while the body still uses Translations.translate. It is drawn in
                    // AppTheme.checkColor.
                    SettingsComposables.InfoBlock(ColorScheme.spacedTranslate(Modifier.Companion, 15, composer, appStrings, "capture_block"), Translations.translate(appStrings, "capture_detail"), AppTheme.checkColor, composer, 384, i);
                    // Same shape as the capture block, for auto_lock in AppTheme.infoColor, so the
                    // three blocks appear in the order no_network, capture_block, auto_lock.
                    SettingsComposables.InfoBlock(ColorScheme.spacedTranslate(Modifier.Companion, 15, composer, appStrings, "auto_lock"), Translations.translate(appStrings, "auto_lock_detail"), AppTheme.infoColor, composer, 384, i);
                } else {
                    // Reached only when (flags & 17) == 16 and B() returned true; nothing is
                    // drawn, and the shared return value still follows.
                    composer.P();
                }
                // Every branch returns this same value, so a caller gets nothing case-specific
                // back from k.
                return B2.q_2.a;
            case 1:
                // List-item wrapper: obj is a LazyItemScope checked as "$this$item", and the card
                // it draws is filled by case 0.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    // A fresh inner instance with index 0 is built on each drawing pass, and the
                    // result of W.h_2.b is passed as MCard's second argument. The int constant
                    // 330432621 differs from every other wrapper's constant, and 54 is the last
                    // argument of every MCard call here.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(330432621, new SecuritySectionLambda(this.strings, 0), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return B2.q_2.a;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    AppStrings appStrings2 = this.strings;
                    String translate3 = Translations.translate(appStrings2, "crypto_title");
                    // The style is field g of what composer3.k(L.E2_2.a) returns, cast to L.D2_2.
                    // All six heading cases read this same field.
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer3.k(L.E2_2.a)).g;
                    // Draws crypto_title in AppTheme.onSurfaceColor. Every unused parameter is
                    // null, 0 or false, and the final mask 65530 appears in every text call that
                    // supplies a style.
                    L.y2_2.b(translate3, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer3, 384, 0, 65530);
                } else {
                    composer3.P();
                }
                return B2.q_2.a;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer4 = (O.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    // Same heading shape as case 2, for unlock_modes_title.
                    String translate4 = Translations.translate(this.strings, "unlock_modes_title");
                    androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2) composer4.k(L.E2_2.a)).g;
                    L.y2_2.b(translate4, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle2, composer4, 384, 0, 65530);
                } else {
                    composer4.P();
                }
                return B2.q_2.a;
            case 4:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer5 = (O.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    AppStrings appStrings3 = this.strings;
                    // Manual-mode notice in AppTheme.pendingColor; case 5 is the wrapper that
                    // builds this body.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings3, "manual_mode_active"), Translations.translate(appStrings3, "manual_mode_body"), AppTheme.pendingColor, composer5, 384, 0);
                } else {
                    composer5.P();
                }
                return B2.q_2.a;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer6 = (O.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue6 & 17) != 16 || !composer6.B()) {
                    // Wraps case 4, passing this instance's strings on.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-971775480, new SecuritySectionLambda(this.strings, 4), composer6), composer6, 54);
                } else {
                    composer6.P();
                }
                return B2.q_2.a;
            case 6:
                // Cases 6 and 7 get a RowScope checked as "$this$TextButton", so they are button
                // labels rather than list items or card bodies.
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer7 = (O.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.B()) {
                    AppStrings appStrings4 = this.strings;
                    // The style argument is null here and the last int is 131066, which is 65530 +
                    // 65536: the heading mask with bit 16 also set. choose_file is drawn in
                    // AppTheme.pendingColor.
                    L.y2_2.b(Translations.translate(appStrings4, "choose_file"), null, AppTheme.pendingColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer7, 384, 0, 131066);
                } else {
                    composer7.P();
                }
                return B2.q_2.a;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer8 = (O.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.B()) {
                    AppStrings appStrings5 = this.strings;
                    // Same call as case 6, but for cancel in AppTheme.onSurfaceColor.
                    L.y2_2.b(Translations.translate(appStrings5, "cancel"), null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer8, 384, 0, 131066);
                } else {
                    composer8.P();
                }
                return B2.q_2.a;
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer9 = (O.p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue9 & 17) != 16 || !composer9.B()) {
                    // Heading for the dependency map; its text sits in the card that case 10
                    // builds from case 9.
                    String translate5 = Translations.translate(this.strings, "dependency_map");
                    androidx.compose.ui.text.TextStyle textStyle3 = ((L.D2_2) composer9.k(L.E2_2.a)).g;
                    L.y2_2.b(translate5, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle3, composer9, 384, 0, 65530);
                } else {
                    composer9.P();
                }
                return B2.q_2.a;
            case 9:
                androidx.compose.foundation.layout.ColumnScope cardScope3 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer10 = (O.p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$MCard");
                if ((intValue10 & 17) != 16 || !composer10.B()) {
                    String translate6 = Translations.translate(this.strings, "dependency_map_body");
                    // Unlike the headings, this reads field k rather than g from the same L.D2_2
                    // object, and colors the text AppTheme.warningColor.
                    androidx.compose.ui.text.TextStyle textStyle4 = ((L.D2_2) composer10.k(L.E2_2.a)).k;
                    L.y2_2.b(translate6, null, AppTheme.warningColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle4, composer10, 384, 0, 65530);
                } else {
                    composer10.P();
                }
                return B2.q_2.a;
            case 10:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer11 = (O.p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue11 & 17) != 16 || !composer11.B()) {
                    // Wraps case 9 with its own constant and the shared strings.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(1606647856, new SecuritySectionLambda(this.strings, 9), composer11), composer11, 54);
                } else {
                    composer11.P();
                }
                return B2.q_2.a;
            case 11:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer12 = (O.p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope7, "$this$item");
                if ((intValue12 & 17) != 16 || !composer12.B()) {
                    // Passes the translated security_no_findings text and AppTheme.successColor
                    // with ints 48 and 0. Case 24 uses the same call shape for exposure_empty.
                    SettingsComposables.StatusLine(Translations.translate(this.strings, "security_no_findings"), AppTheme.successColor, composer12, 48, 0);
                } else {
                    composer12.P();
                }
                return B2.q_2.a;
            case 12:
                androidx.compose.foundation.layout.ColumnScope cardScope4 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer13 = (O.p_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$MCard");
                if ((intValue13 & 17) != 16 || !composer13.B()) {
                    AppStrings appStrings6 = this.strings;
                    // Guardian description in AppTheme.checkColor, drawn inside the card that case
                    // 13 builds.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings6, "guardian_title"), Translations.translate(appStrings6, "guardian_body"), AppTheme.checkColor, composer13, 384, 0);
                } else {
                    composer13.P();
                }
                return B2.q_2.a;
            case 13:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer14 = (O.p_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope8, "$this$item");
                if ((intValue14 & 17) != 16 || !composer14.B()) {
                    // Wraps case 12.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1162408581, new SecuritySectionLambda(this.strings, 12), composer14), composer14, 54);
                } else {
                    composer14.P();
                }
                return B2.q_2.a;
            case 14:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope9 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer15 = (O.p_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope9, "$this$item");
                if ((intValue15 & 17) != 16 || !composer15.B()) {
                    AppStrings appStrings7 = this.strings;
                    // The first argument is the literal "LOCAL WATCHTOWER", passed as is, while
                    // the title and body go through Translations.translate; the ints 6 and 0
                    // follow.
                    SettingsComposables.SectionHeader("LOCAL WATCHTOWER", Translations.translate(appStrings7, "security_center_title"), Translations.translate(appStrings7, "security_center_body"), composer15, 6, 0);
                } else {
                    composer15.P();
                }
                return B2.q_2.a;
            case 15:
                androidx.compose.foundation.layout.ColumnScope cardScope5 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer16 = (O.p_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$MCard");
                if ((intValue16 & 17) != 16 || !composer16.B()) {
                    AppStrings appStrings8 = this.strings;
                    // Guardian boundary note in AppTheme.pendingColor, wrapped by case 16.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings8, "guardian_boundary_title"), Translations.translate(appStrings8, "guardian_boundary_body"), AppTheme.pendingColor, composer16, 384, 0);
                } else {
                    composer16.P();
                }
                return B2.q_2.a;
            case 16:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope10 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer17 = (O.p_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope10, "$this$item");
                if ((intValue17 & 17) != 16 || !composer17.B()) {
                    // Wraps case 15.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(2107981154, new SecuritySectionLambda(this.strings, 15), composer17), composer17, 54);
                } else {
                    composer17.P();
                }
                return B2.q_2.a;
            case 17:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope11 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer18 = (O.p_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope11, "$this$item");
                if ((intValue18 & 17) != 16 || !composer18.B()) {
                    // Cases 17, 18 and 19 are three headings that differ only in their translation
                    // key.
                    String translate7 = Translations.translate(this.strings, "guardian_profiles");
                    androidx.compose.ui.text.TextStyle textStyle5 = ((L.D2_2) composer18.k(L.E2_2.a)).g;
                    L.y2_2.b(translate7, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle5, composer18, 384, 0, 65530);
                } else {
                    composer18.P();
                }
                return B2.q_2.a;
            case 18:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope12 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer19 = (O.p_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope12, "$this$item");
                if ((intValue19 & 17) != 16 || !composer19.B()) {
                    String translate8 = Translations.translate(this.strings, "guardian_instructions");
                    androidx.compose.ui.text.TextStyle textStyle6 = ((L.D2_2) composer19.k(L.E2_2.a)).g;
                    L.y2_2.b(translate8, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle6, composer19, 384, 0, 65530);
                } else {
                    composer19.P();
                }
                return B2.q_2.a;
            case 19:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope13 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer20 = (O.p_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope13, "$this$item");
                if ((intValue20 & 17) != 16 || !composer20.B()) {
                    String translate9 = Translations.translate(this.strings, "recovery_confirmations");
                    androidx.compose.ui.text.TextStyle textStyle7 = ((L.D2_2) composer20.k(L.E2_2.a)).g;
                    L.y2_2.b(translate9, null, AppTheme.onSurfaceColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle7, composer20, 384, 0, 65530);
                } else {
                    composer20.P();
                }
                return B2.q_2.a;
            case 20:
                androidx.compose.foundation.layout.ColumnScope cardScope6 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer21 = (O.p_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope6, "$this$MCard");
                if ((intValue21 & 17) != 16 || !composer21.B()) {
                    AppStrings appStrings9 = this.strings;
                    // Recovery-confirmation limit in AppTheme.pendingColor, wrapped by case 21.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings9, "recovery_confirmation_limit"), Translations.translate(appStrings9, "recovery_confirmation_limit_body"), AppTheme.pendingColor, composer21, 384, 0);
                } else {
                    composer21.P();
                }
                return B2.q_2.a;
            case 21:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope14 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer22 = (O.p_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope14, "$this$item");
                if ((intValue22 & 17) != 16 || !composer22.B()) {
                    // Wraps case 20.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(1679975521, new SecuritySectionLambda(this.strings, 20), composer22), composer22, 54);
                } else {
                    composer22.P();
                }
                return B2.q_2.a;
            case 22:
                androidx.compose.foundation.layout.ColumnScope cardScope7 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer23 = (O.p_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope7, "$this$MCard");
                if ((intValue23 & 17) != 16 || !composer23.B()) {
                    AppStrings appStrings10 = this.strings;
                    // Exposure explanation in AppTheme.checkColor, wrapped by case 23.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings10, "exposure_title"), Translations.translate(appStrings10, "exposure_body"), AppTheme.checkColor, composer23, 384, 0);
                } else {
                    composer23.P();
                }
                return B2.q_2.a;
            case 23:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope15 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer24 = (O.p_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope15, "$this$item");
                if ((intValue24 & 17) != 16 || !composer24.B()) {
                    // Wraps case 22.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(658842621, new SecuritySectionLambda(this.strings, 22), composer24), composer24, 54);
                } else {
                    composer24.P();
                }
                return B2.q_2.a;
            case 24:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope16 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer25 = (O.p_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope16, "$this$item");
                if ((intValue25 & 17) != 16 || !composer25.B()) {
                    // Same StatusLine shape as case 11, for exposure_empty.
                    SettingsComposables.StatusLine(Translations.translate(this.strings, "exposure_empty"), AppTheme.successColor, composer25, 48, 0);
                } else {
                    composer25.P();
                }
                return B2.q_2.a;
            case 25:
                androidx.compose.foundation.layout.ColumnScope cardScope8 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer26 = (O.p_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope8, "$this$MCard");
                if ((intValue26 & 17) != 16 || !composer26.B()) {
                    AppStrings appStrings11 = this.strings;
                    // Exposure boundary note in AppTheme.pendingColor, wrapped by case 26.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings11, "exposure_boundary_title"), Translations.translate(appStrings11, "exposure_boundary_body"), AppTheme.pendingColor, composer26, 384, 0);
                } else {
                    composer26.P();
                }
                return B2.q_2.a;
            case 26:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope17 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer27 = (O.p_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope17, "$this$item");
                if ((intValue27 & 17) != 16 || !composer27.B()) {
                    // Wraps case 25.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(1377322501, new SecuritySectionLambda(this.strings, 25), composer27), composer27, 54);
                } else {
                    composer27.P();
                }
                return B2.q_2.a;
            case 27:
                androidx.compose.foundation.layout.ColumnScope cardScope9 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer28 = (O.p_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope9, "$this$MCard");
                if ((intValue28 & 17) != 16 || !composer28.B()) {
                    AppStrings appStrings12 = this.strings;
                    // Offline proof explanation in AppTheme.checkColor, wrapped by case 28.
                    SettingsComposables.InfoBlock(Translations.translate(appStrings12, "offline_proof_title"), Translations.translate(appStrings12, "offline_proof_body"), AppTheme.checkColor, composer28, 384, 0);
                } else {
                    composer28.P();
                }
                return B2.q_2.a;
            case 28:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope18 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer29 = (O.p_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope18, "$this$item");
                if ((intValue29 & 17) != 16 || !composer29.B()) {
                    // Wraps case 27.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-578015426, new SecuritySectionLambda(this.strings, 27), composer29), composer29, 54);
                } else {
                    composer29.P();
                }
                return B2.q_2.a;
            // Any caseIndex outside 0 to 28 lands here, including negative values. It draws
            // offline_proof_limits in AppTheme.pendingColor inside an MCard scope.
            default:
                androidx.compose.foundation.layout.ColumnScope cardScope10 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer30 = (O.p_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope10, "$this$MCard");
                if ((intValue30 & 17) != 16 || !composer30.B()) {
                    AppStrings appStrings13 = this.strings;
                    SettingsComposables.InfoBlock(Translations.translate(appStrings13, "offline_proof_limits"), Translations.translate(appStrings13, "offline_proof_limits_body"), AppTheme.pendingColor, composer30, 384, 0);
                } else {
                    composer30.P();
                }
                return B2.q_2.a;
        }
    }
}
