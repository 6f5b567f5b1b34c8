/*
 * Renders the fixed blocks of the vault's security, offline-tools, legal and support screens, with
 * one class serving every block and choosing which one to draw from the section number given at
 * construction. The method k takes a receiver scope, an O.p_2 composer and an int of flag bits,
 * casts them as each section needs, and emits text, notes and cards. Every string is looked up
 * through Translations against the stored AppStrings. Card sections build a new
 * SecuritySetupContent for a body section and pass it, through W.h_2.b, to
 * SettingsComposables.card, so outer and inner sections are paired by number. Instances hold only
 * final fields and share no mutable state.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;

import app.common.UiShortcuts;
import nodes.NodeHelpers;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements P2.f_2 through a three-argument k; which of the 29 numbered branches, or the fallback
 * after the switch, runs depends only on section.
 */
public final class SecuritySetupContent
implements P2.f_2 {
    /**
     * Selects the branch in k: values 0 to 28 map to specific blocks, and any other value,
     * negatives included, reaches the security header fallback after the switch. It is not
     * range-checked here.
     */
    public final int section;
    /**
     * The language passed to every Translations lookup and, in section 6, read directly for its
     * displayName; nested card bodies are built with this same object.
     */
    public final AppStrings resources;

    /**
     * Parameter order is language first, section second; the card sections call this constructor
     * with the body section numbers 4, 16, 20, 22 and 26.
     */
    public SecuritySetupContent(AppStrings language, int n) {
        this.section = n;
        this.resources = language;
    }

    @Override
    public final Object k(Object object, Object object2, Object object3) {
        // The bare Modifier companion serves as the base for spacers and spacedTranslate calls in
        // sections 7, 8, 9, 12 and 20.
        androidx.compose.ui.Modifier modifierCompanion = Modifier.Companion;
        kotlin.Unit unit = B2.q_2.a;
        AppStrings language = this.resources;
        switch (this.section) {
            case 0: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The emit branch runs unless the masked bits equal 16 and composer.B() is true.
                // For n = 16, 16 & 0x11 = 16, so B() decides; for n = 0 or n = 17 the mask gives 0
                // or 17 and content is always emitted. Every section below repeats this test.
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Close label in the warning color, using the same trailing ints (384, 0,
                    // 131066) as the colored button labels in sections 1, 2, 13, 18 and 24.
                    L.y2_2.b(Translations.translate(language, "close"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                // Reached only when the mask equals 16 and composer.B() returned true; nothing is
                // emitted on this path.
                composer.P();
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Backup chooser label in the success color; otherwise identical to section 0.
                    L.y2_2.b(Translations.translate(language, "choose_backup"), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Cancel label in onSurfaceColor; section 25 renders the same key with a
                    // different argument set.
                    L.y2_2.b(Translations.translate(language, "cancel"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Offline tools header: the kicker is a fixed literal, while the title and
                    // body are translated.
                    SettingsComposables.infoCard("AIR-GAPPED TOOLBOX", Translations.translate(language, "offline_tools_title"), Translations.translate(language, "offline_tools_body"), composer, 6, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Body of the card built by section 5: a single pending-colored note whose
                    // second text is null.
                    SettingsComposables.noteBlock(Translations.translate(language, "decode_not_verify"), null, AppTheme.pendingColor, composer, 384, 2);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Wraps a fresh instance for section 4 as the card body; each card section (5,
                    // 17, 21, 23, 27) passes its own distinct int alongside its body instance.
                    SettingsComposables.card(c_2.a, W.h_2.b(-542621266, new SecuritySetupContent(language, 4), composer), composer, 54);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 6: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Fill modifier c_2.a, the same one the card sections pass to
                    // SettingsComposables.card.
                    androidx.compose.ui.Modifier fillElement = c_2.a;
                    int n2 = 0x30 | 6;
                    // The measure policy is built from x.l_2.e with vertical centering of the
                    // children, so the name and the arrow share one center line.
                    x.Q_2 measurePolicy = x.P_2.a(x.l_2.e, Alignment.Companion.getCenterVertically(), composer, n2);
                    // n3 is read from composer.P_3 before the node opens; it is handed to
                    // NodeHelpers.applyCompositeKeyHash and compared with composer.K() below.
                    int n3 = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.m();
                    androidx.compose.ui.Modifier modifier = a0.a.d(composer, fillElement);
                    kotlin.jvm.functions.Function0 composeNodeFactory = z0.i_2.b;
                    // Opened here and matched by composer.p(true) after the two labels. The
                    // O.d_2.U calls follow the create-or-reuse branch, so they act on that node.
                    composer.Y();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (composer.O_3) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    // Measure policy, local map, key hash and modifier are set in that order. The
                    // hash is applied only when inserting or when the stored value no longer
                    // equals n3, which skips the write on an unchanged recomposition.
                    O.d_2.U(composer, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer, z0.i_2.d, compositionLocalMap);
                    kotlin.jvm.functions.Function2 updater = z0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), n3)) {
                        NodeHelpers.applyCompositeKeyHash(n3, composer, n3, updater);
                    }
                    O.d_2.U(composer, z0.i_2.c, modifier);
                    // Shows the language's own displayName without translation, then a fixed arrow
                    // in the success color.
                    String string = language.displayName;
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).h;
                    L.y2_2.b(string, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                    L.y2_2.b("\u2192", null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    // Pairs with the composer.Y() call that opened this node.
                    composer.p(true);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 7: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // n4 is the zero-based index of the current legal text, and n5 = n4 + 1 is
                    // shown as its number, so three texts are labelled 1, 2 and 3.
                    int n4 = 0;
                    // The list from Translations.getLegalTexts is iterated here and fetched again
                    // for every item in the separator check below.
                    Iterator iterator = Translations.getLegalTexts(language).iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        int n5 = n4 + 1;
                        if (n4 < 0) {
                            C2.q_2.E0();
                            throw null;
                        }
                        String string = (String)obj;
                        x.d_2 vertical = x.l_2.a;
                        // Each entry gets its own node with 12 units of spacing between number and
                        // text and top alignment, so a multi-line text starts level with its
                        // number.
                        x.i_2 spacedArrangement = new x.i_2(12);
                        x.Q_2 measurePolicy = x.P_2.a(spacedArrangement, Alignment.Companion.getTop(), composer, 0x36);
                        // Same node-opening sequence as section 6, repeated per item with its own
                        // snapshot n7 taken before the node opens.
                        int n7 = composer.P_3;
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.m();
                        androidx.compose.ui.Modifier modifier = a0.a.d(composer, modifierCompanion);
                        kotlin.jvm.functions.Function0 composeNodeFactory = z0.i_2.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(composeNodeFactory);
                        } else {
                            composer.h0();
                        }
                        O.d_2.U(composer, z0.i_2.e, measurePolicy);
                        O.d_2.U(composer, z0.i_2.d, compositionLocalMap);
                        kotlin.jvm.functions.Function2 updater = z0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), n7)) {
                            NodeHelpers.applyCompositeKeyHash(n7, composer, n7, updater);
                        }
                        O.d_2.U(composer, z0.i_2.c, modifier);
                        String string2 = String.valueOf(n5);
                        androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).o;
                        // Number label in style o and the success color, followed by the text
                        // itself in style k and onSurfaceColor.
                        L.y2_2.b(string2, null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                        androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2)composer.k(L.E2_2.a)).k;
                        L.y2_2.b(string, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65530);
                        composer.p(true);
                        // The optional separator sits between composer.V(1892680734) and
                        // composer.p(false), so both calls run for every item whether or not the
                        // 14-unit spacer is emitted; the spacer is skipped when n4 equals the
                        // C2.q_2.y0 result for the list.
                        composer.V(1892680734);
                        if (n4 != C2.q_2.y0(Translations.getLegalTexts(language))) {
                            x.e_2.a(composer, c_2.d(modifierCompanion, 14));
                        }
                        composer.p(false);
                        // The index advances only after the separator check, which must compare
                        // the current item's index.
                        n4 = n5;
                    }
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 8: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Title in style h, then the body in the warning color. The body string comes
                    // from spacedTranslate, which also takes the modifier, 6 and the composer and
                    // is called between the two texts.
                    String string = Translations.translate(language, "why_two_factors");
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).h;
                    L.y2_2.b(string, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                    String string2 = UiShortcuts.spacedTranslate(modifierCompanion, 6, composer, language, "why_two_factors_body");
                    androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2)composer.k(L.E2_2.a)).k;
                    L.y2_2.b(string2, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65530);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 9: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // The first note's title is a literal parameter summary, not translated,
                    // followed by the translated detail; its 0L color and trailing ints 6, 4
                    // differ from the next two notes.
                    SettingsComposables.noteBlock("Argon2id \u00b7 128 MiB \u00b7 t=4 \u00b7 p=2", Translations.translate(language, "argon_detail"), 0L, composer, 6, 4);
                    // Spacing value 16 is shared by both spacedTranslate calls below; section 12
                    // uses 14 in the same pattern.
                    float f = 16;
                    SettingsComposables.noteBlock("XChaCha20-Poly1305", UiShortcuts.spacedTranslate(modifierCompanion, f, composer, language, "cipher_detail"), AppTheme.checkColor, composer, 390, 0);
                    // Here spacedTranslate yields the note's first text and the detail is the
                    // second, the reverse of the cipher note, where spacedTranslate produces the
                    // second text.
                    SettingsComposables.noteBlock(UiShortcuts.spacedTranslate(modifierCompanion, f, composer, language, "recovery_factor"), Translations.translate(language, "recovery_factor_detail"), AppTheme.infoColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 10: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Title and body both translated, shown as one pending-colored note.
                    SettingsComposables.noteBlock(Translations.translate(language, "unlock_mode_recovery_title"), Translations.translate(language, "unlock_mode_recovery_body"), AppTheme.pendingColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 11: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Same layout as section 10, with the no-account-recovery keys.
                    SettingsComposables.noteBlock(Translations.translate(language, "no_account_recovery"), Translations.translate(language, "no_account_recovery_body"), AppTheme.pendingColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 12: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Three title-only notes (second text null): the first with 0L color and
                    // trailing ints 0, 6, and the next two spaced by 14 through spacedTranslate
                    // and colored check and info.
                    SettingsComposables.noteBlock(Translations.translate(language, "no_network"), null, 0L, composer, 0, 6);
                    float f = 14;
                    SettingsComposables.noteBlock(UiShortcuts.spacedTranslate(modifierCompanion, f, composer, language, "no_backend"), null, AppTheme.checkColor, composer, 384, 2);
                    SettingsComposables.noteBlock(UiShortcuts.spacedTranslate(modifierCompanion, f, composer, language, "two_factors"), null, AppTheme.infoColor, composer, 384, 2);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // The label concatenates the arrow prefix with the translated word, so the
                    // arrow stays first in every language.
                    L.y2_2.b(UiShortcuts.concat("\u2190 ", Translations.translate(language, "back")), null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 14: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Plain text item in style l and the warning color, not wrapped in a card.
                    String string = Translations.translate(language, "support_free_choice");
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).l;
                    L.y2_2.b(string, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 15: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Support header with a fixed, untranslated literal kicker and translated
                    // title and body.
                    SettingsComposables.infoCard("SOLANA MAINNET", Translations.translate(language, "support_main_title"), Translations.translate(language, "support_header_body"), composer, 6, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 16: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Body of the card built by section 17, with the same style and color as
                    // section 14.
                    String string = Translations.translate(language, "support_wallet_amount_body");
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).l;
                    L.y2_2.b(string, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 17: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Card holding a fresh section 16 instance as its body.
                    SettingsComposables.card(c_2.a, W.h_2.b(78179989, new SecuritySetupContent(language, 16), composer), composer, 54);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Forget label in the warning color.
                    L.y2_2.b(Translations.translate(language, "support_forget"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 19: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Hands the whole item to SettingsComposables.buildItem with the language;
                    // this section has no text of its own.
                    SettingsComposables.buildItem(language, composer, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 20: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Card body for section 21: an intro note, a title-only impact note, a 10-unit
                    // spacer, a bulleted list and a closing development note, in that order.
                    SettingsComposables.noteBlock(Translations.translate(language, "support_independent_title"), Translations.translate(language, "support_independent_body"), AppTheme.successColor, composer, 384, 0);
                    SettingsComposables.noteBlock(UiShortcuts.spacedTranslate(modifierCompanion, 14, composer, language, "support_impact_title"), null, AppTheme.infoColor, composer, 384, 2);
                    x.e_2.a(composer, c_2.d(modifierCompanion, 10));
                    // composer.V(-214409531) here and composer.p(false) after the loop bracket the
                    // bullet list, so a variable number of texts sits inside one call pair.
                    composer.V(-214409531);
                    // Keys are translated at render time. Each becomes "• " plus its text,
                    // followed by an 8-unit spacer, so three keys yield three bullets and three
                    // spacers, including one after the last.
                    Iterator iterator = C2.q_2.z0(new String[]{"support_impact_maintenance", "support_impact_testing", "support_impact_future"}).iterator();
                    while (iterator.hasNext()) {
                        String string = UiShortcuts.concat("\u2022 ", Translations.translate(language, (String)iterator.next()));
                        androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2)composer.k(L.E2_2.a)).k;
                        L.y2_2.b(string, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                        x.e_2.a(composer, c_2.d(modifierCompanion, 8.0f));
                    }
                    composer.p(false);
                    SettingsComposables.noteBlock(Translations.translate(language, "support_development_title"), Translations.translate(language, "support_development_body"), AppTheme.checkColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 21: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Card holding a fresh section 20 instance as its body.
                    SettingsComposables.card(c_2.a, W.h_2.b(-584498251, new SecuritySetupContent(language, 20), composer), composer, 54);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 22: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Network and donation warnings shown together as one pending-colored note.
                    SettingsComposables.noteBlock(Translations.translate(language, "network_warning"), Translations.translate(language, "donation_warning"), AppTheme.pendingColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 23: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Card holding a fresh section 22 instance as its body.
                    SettingsComposables.card(c_2.a, W.h_2.b(1126780116, new SecuritySetupContent(language, 22), composer), composer, 54);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 24: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Continue label in the success color.
                    L.y2_2.b(Translations.translate(language, "support_continue_wallet"), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 25: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Unlike the other button labels, this passes 0L for the color and 0, 0,
                    // 131070 as the trailing ints.
                    L.y2_2.b(Translations.translate(language, "cancel"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 26: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Permissions note in the check color, used as the body of section 27's card.
                    SettingsComposables.noteBlock(Translations.translate(language, "permissions"), Translations.translate(language, "permissions_body"), AppTheme.checkColor, composer, 384, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 27: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Card holding a fresh section 26 instance as its body.
                    SettingsComposables.card(c_2.a, W.h_2.b(-952986188, new SecuritySetupContent(language, 26), composer), composer, 54);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 28: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                O.p_2 composer = (O.p_2)object2;
                int n = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((n & 0x11) != 16 || !composer.B()) {
                    // Status line with the translated release text in the success color, trailing
                    // ints 48 and 0.
                    SettingsComposables.statusLine(Translations.translate(language, "release_status"), AppTheme.successColor, composer, 48, 0);
                    return unit;
                }
                composer.P();
                return unit;
            }
        }
        // Fallback for any section outside 0 to 28: object is treated as a LazyItemScope and the
        // security header card is shown with all three texts translated.
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
        O.p_2 composer = (O.p_2)object2;
        int n = ((Number)object3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if ((n & 0x11) != 16 || !composer.B()) {
            SettingsComposables.infoCard(Translations.translate(language, "security_kicker"), Translations.translate(language, "security"), Translations.translate(language, "security_body"), composer, 0, 0);
            return unit;
        }
        composer.P();
        return unit;
    }
}
