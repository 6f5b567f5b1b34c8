package app.vault.ui;

import core.Results;
import functions.Function2;
import graphics.ColorAlpha;
import jvm.Intrinsics;
import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnMeasurePolicy;
import layouts.Columns;
import layouts.HorizontalArrangement;
import layouts.RowMeasurePolicy;
import layouts.RowScopeImpl;
import layouts.Rows;
import layouts.SpacedBy;
import app.ui.widgets.AppText;
import app.ui.widgets.LocalTextStyles;
import app.ui.widgets.TextStyles;
import measure.MeasurePolicy;
import app.vault2.VaultItem;
import nodes.NodeHelpers;
import O.p_2;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import shapes.Shapes;
import text.TextStyle;
import app.swap.Alignment;
import ui.BaseModifier;
import app.swap.Modifier;
import app.swap.ModifierFactory;
import ui.VerticalAlignment;
import uinode.ComposeNodeCompanion;
import uinode.ComposeNodeFactory;
import uinode.ComposeUpdaters;
import uinode.Updater;

/**
 * Draws one profile row. It holds a tinted badge with the title, a column with name and subtitle
 * that fills the remaining width, and a trailing marker.
 */
public final class VaultProfileRow implements Function2 {
    public final long accentColor;
    public final boolean selected;
    public final VaultItem profile;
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
        // The body runs unless the low two flag bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier modifierPadding = androidx.compose.foundation.layout.a.h(modifier, 10, 7);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            // spacing is both the gap between row children and the badge corner radius, so
            // changing it changes both.
            float spacing = 9;
            RowMeasurePolicy rowMeasurePolicy = Rows.measurePolicy(new SpacedBy(spacing), centerVertically, composer, 54);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierFactory.materialize(composer, modifierPadding);
            ComposeNodeCompanion.COMPANION.getClass();
            ComposeNodeFactory constructor = ComposeUpdaters.constructor;
            // Each layout node follows the same order: create or reuse the node, then set measure
            // policy, composition locals, key hash and modifier. Every startReusableNode needs a
            // matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
            ComposerKt.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Updater setCurrentCompositionLocalMap = ComposeUpdaters.setCompositionLocalMap;
            ComposerKt.set(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap);
            Updater setCompositeKeyHash = ComposeUpdaters.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Updater setModifier = ComposeUpdaters.setModifier;
            ComposerKt.set(composer, setModifier, materializedRow);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier modifierSize = androidx.compose.foundation.layout.c_2.i(modifier, 32);
            long color = this.accentColor;
            // The badge is filled with the accent at 12% alpha. Its border is the accent at 32%
            // alpha.
            Modifier modifierBackground = androidx.compose.foundation.a.b(modifierSize, ColorAlpha.withAlpha(0.12F, color), Shapes.roundedDp(spacing));
            // borderWidth is also the vertical gap between name and subtitle.
            float borderWidth = 1;
            Modifier modifierBorder = VaultUi.border(modifierBackground, borderWidth, ColorAlpha.withAlpha(0.32F, color), Shapes.roundedDp(spacing));
            MeasurePolicy boxMeasurePolicy = Boxes.measurePolicy(Alignment.Center, false);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ModifierFactory.materialize(composer, modifierBorder);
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
            CompositionLocal textStylesLocal = LocalTextStyles.local;
            TextStyle badgeStyle = ((TextStyles) composer.consume(textStylesLocal)).labelSmall;
            AppText.Text(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 0, 3072, 57338);
            // Closes the badge box while the row stays open.
            composer.end(true);
            // Weight 1 lets the column take whatever width the badge and the marker leave.
            Modifier modifierWeight = RowScopeImpl.weight(rowScope, modifier, 1.0F);
            ColumnMeasurePolicy columnMeasurePolicy = Columns.measurePolicy(new SpacedBy(borderWidth), Alignment.Start, composer, 6);
            int compositeKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierFactory.materialize(composer, modifierWeight);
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
            String name = vaultItem.name;
            TextStyle nameStyle = ((TextStyles) composer.consume(textStylesLocal)).titleSmall;
            AppText.Text(name, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 384, 3120, 55290);
            String strN = VaultUi.itemSubtitle(vaultItem, this.strings);
            TextStyle subtitleStyle = ((TextStyles) composer.consume(textStylesLocal)).labelSmall;
            long j = AppTheme.warningColor;
            AppText.Text(strN, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384, 3120, 55290);
            // Closes the column node.
            composer.end(true);
            // selected takes precedence over favorite, so a selected favourite shows the check
            // mark, not the star. Each branch has its own replace-group key, so switching branches
            // replaces the marker instead of reusing it.
            if (this.selected) {
                composer.startReplaceGroup(752296979);
                AppText.Text("\u2713", null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(textStylesLocal)).titleMedium, composer, 390, 0, 65530);
                composer.end(false);
            } else if (vaultItem.favorite) {
                composer.startReplaceGroup(752300406);
                AppText.Text("\u2605", null, AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(textStylesLocal)).titleSmall, composer, 390, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(752303638);
                // The chevron reuses the subtitle's warning colour.
                AppText.Text("\u203a", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(textStylesLocal)).titleMedium, composer, 390, 0, 65530);
                composer.end(false);
            }
            // Closes the row node opened at the top.
            composer.end(true);
        }
        return Results.Unit;
    }
}
