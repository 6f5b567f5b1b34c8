/*
 * Renders one profile row as a Function2 composable. A padded horizontal row holds a tinted badge
 * box showing title, a weighted column with the item's title and VaultUi.itemSubtitle, and a
 * trailing glyph. Layout nodes are emitted straight on the composer. The row, badge box and column
 * each go through start, create-or-reuse, then set policy, locals, key hash and modifier, and each
 * is closed by end(true). Because the box and column close before the row does, both end up as
 * children of the row. The trailing glyph depends on selected first, then on profile.favorite.
 */
package app.vault.ui;

import core.Results;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import x.u_2;
import x.s_2;
import x.d_2;
import x.Q_2;
import androidx.compose.foundation.layout.RowScope;
import x.P_2;
import androidx.compose.ui.layout.MeasurePolicy;
import L.y2_2;
import L.E2_2;
import L.D2_2;
import app.vault2.VaultItem;
import nodes.NodeHelpers;
import O.p_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import D.e_2;

public final class VaultProfileRow implements Function2 {
    /**
     * Tints the badge background and border, and colors the badge text.
     */
    public final long accentColor;
    public final boolean selected;
    public final VaultItem profile;
    /**
     * The text drawn inside the badge; the row's main text comes from profile.title instead.
     */
    public final String title;
    public final AppStrings strings;

    public VaultProfileRow(long accentColor, boolean selected, VaultItem profile, String str, AppStrings appStrings) {
        this.accentColor = accentColor;
        this.selected = selected;
        this.profile = profile;
        this.title = str;
        this.strings = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier modifierPadding = androidx.compose.foundation.layout.a.h(modifier, 10, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            d_2 startArrangement = x.l_2.a;
            // spacing 9 is used twice: as the row's gap through x.i_2, and as the corner argument
            // of e_2.b for both the badge background and border. Changing it changes both.
            float spacing = 9;
            Q_2 rowMeasurePolicy = P_2.a(new x.i_2(spacing), centerVertically, composer, 54);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            z0.j_2.D.getClass();
            // The same node constructor and property setters are reused for all three nodes this
            // lambda emits.
            kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
            ComposerKt.set(composer, setMeasurePolicy, rowMeasurePolicy);
            kotlin.jvm.functions.Function2 setCurrentCompositionLocalMap = z0.i_2.d;
            ComposerKt.set(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = z0.i_2.f;
            // The key hash is written only on insertion or when the stored value differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
            ComposerKt.set(composer, setModifier, materializedRow);
            // Kept for the weight modifier on the column, which must be built in the row's scope.
            RowScope rowScope = x.S_2.a_2;
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.i(modifier, 32);
            long color = this.accentColor;
            // Background and border both derive from accentColor through h0.v.b, at 0.12 and 0.32
            // respectively, so the badge follows whatever accent the caller passes.
            Modifier modifierBackground = androidx.compose.foundation.a.b(modifierSize, h0.v.b(0.12F, color), e_2.b(spacing));
            // borderWidth 1 also serves as the column's item spacing below.
            float borderWidth = 1;
            Modifier modifierBorder = VaultUi.border(modifierBackground, borderWidth, h0.v.b(0.32F, color), e_2.b(spacing));
            MeasurePolicy boxMeasurePolicy = x.p_2.e(Alignment.Companion.getCenter(), false);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, modifierBorder);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, boxMeasurePolicy);
            ComposerKt.set(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                NodeHelpers.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerKt.set(composer, setModifier, materializedBox);
            CompositionLocal textStylesLocal = E2_2.a;
            TextStyle badgeStyle = ((D2_2) composer.consume(textStylesLocal)).o;
            y2_2.b(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 0, 3072, 57338);
            // Closes the badge box before the column starts; without it the column would nest
            // inside the box.
            composer.end(true);
            // modifierWeight is built from the row scope with factor 1.0F and given to the column.
            Modifier modifierWeight = x.S_2.a(rowScope, modifier, 1.0F);
            u_2 columnMeasurePolicy = s_2.a(new x.i_2(borderWidth), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifierWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, columnMeasurePolicy);
            ComposerKt.set(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                NodeHelpers.applyCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            ComposerKt.set(composer, setModifier, materializedColumn);
            VaultItem vaultItem = this.profile;
            // The name line uses the item's own title, not the title field drawn in the badge.
            String name = vaultItem.title;
            TextStyle nameStyle = ((D2_2) composer.consume(textStylesLocal)).i;
            y2_2.b(name, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 384, 3120, 55290);
            String strN = VaultUi.itemSubtitle(vaultItem, this.strings);
            TextStyle subtitleStyle = ((D2_2) composer.consume(textStylesLocal)).o;
            // warningColor is held in j because it is shared by the subtitle and the fallback
            // chevron glyph.
            long j = AppTheme.warningColor;
            y2_2.b(strN, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384, 3120, 55290);
            composer.end(true);
            // selected takes priority over favorite. Selected shows a check in checkColor, an
            // unselected favorite shows a star in infoColor, and anything else shows a chevron in
            // warningColor. Each case has its own replace group, so switching cases replaces the
            // glyph.
            if (this.selected) {
                composer.startReplaceGroup(752296979);
                y2_2.b("\u2713", null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D2_2) composer.consume(textStylesLocal)).h, composer, 390, 0, 65530);
                composer.end(false);
            } else if (vaultItem.favorite) {
                composer.startReplaceGroup(752300406);
                y2_2.b("\u2605", null, AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D2_2) composer.consume(textStylesLocal)).i, composer, 390, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(752303638);
                y2_2.b("\u203a", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D2_2) composer.consume(textStylesLocal)).h, composer, 390, 0, 65530);
                composer.end(false);
            }
            // Closes the row node opened at the start of the lambda.
            composer.end(true);
        }
        return Results.Unit;
    }
}
