/*
 * Draws a workspace import preview in Compose. With kind 0 it fills a card column with a
 * translated header, a bulleted list of item titles and a row holding import and cancel buttons.
 * With any other kind it wraps a fresh kind-0 instance inside Card.MCard, so the lazy-list path
 * reaches the card body through that second instance, which shares the same strings, preview and
 * both callbacks. The class keeps no mutable state, and $onImport and $onCancel are only handed to
 * the buttons, not called here.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.Iterator;

import app.vault2.WorkspaceImportItem;
import app.vault2.WorkspaceImportPreview;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ImportPreviewContent implements P2.f_2 {
    public final P2.a $onCancel;
    public final P2.a $onImport;
    public final WorkspaceImportPreview $preview;
    public final AppStrings $strings;
    /**
     * Selects the branch in k: 0 expects a ColumnScope as the first argument and any other value
     * expects a LazyItemScope; passing the other scope type fails the cast with
     * ClassCastException.
     */
    public final int kind;

    public ImportPreviewContent(AppStrings stringResources, WorkspaceImportPreview workspaceImportPreview, P2.a action, P2.a action2, int i) {
        this.kind = i;
        this.$strings = stringResources;
        this.$preview = workspaceImportPreview;
        this.$onImport = action;
        this.$onCancel = action2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = B2.q_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Mask 17 keeps bits 0 and 4 of the flag word. Only when bit 4 is set and bit 0 is
                // clear (for example 16 or 48, but not 17), and composer.B() returns true, does
                // composer.P() run in place of drawing.
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppStrings stringResources = this.$strings;
                    String title = Translations.translate(stringResources, "workspace_import_preview");
                    B2.h_2[] args = new B2.h_2[2];
                    WorkspaceImportPreview preview = this.$preview;
                    // The count is the full size of preview.items, not the number of bullets: a
                    // preview with 12 items reads 12 in the header while the list below is capped.
                    Integer count = Integer.valueOf(preview.items.size());
                    args[0] = new B2.h_2("count", count);
                    args[1] = new B2.h_2("format", preview.format);
                    Card.CardHeader(title, Translations.translateWithPlaceholders(stringResources, "workspace_import_preview_count", args), AppTheme.titleColor, composer, 384, 0);
                    // composer.V opens a group that composer.p(false) after the loop closes, and
                    // the bullet lines must stay between the two calls.
                    composer.V(826866169);
                    // Only the first five items are listed
                    Iterator iterator = C2.p_2.e1(preview.items, 5).iterator();
                    while (iterator.hasNext()) {
                        // Each line is a bullet character followed by the item title, drawn in
                        // AppTheme.bodyColor with the text style read through composer.
                        String line = "\u2022 ".concat(((WorkspaceImportItem) iterator.next()).title);
                        long color = AppTheme.bodyColor;
                        androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(L.E2_2.a)).l;
                        L.y2_2.b(line, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    x.d_2 rowArrangement = x.l_2.a;
                    // Row holding the import and cancel buttons
                    x.Q_2 measurePolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer, 6);
                    // The compound key, current locals and materialized modifier are captured
                    // before composer.Y() because they are applied to the row node further down.
                    int compoundKey = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer, modifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer.Y();
                    // composer.O_3 decides whether the node is created from nodeFactory through
                    // composer.l or handled through composer.h0; the same flag also forces the
                    // compound key write below.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    O.d_2.U(composer, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer, z0.i_2.d, locals);
                    kotlin.jvm.functions.Function2 setCompoundKey = z0.i_2.f;
                    // The compound key is written when composer.O_3 is set or when composer.K()
                    // differs from it; otherwise the write is skipped.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey))) {
                        n0.F_2.i(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    O.d_2.U(composer, z0.i_2.c, materialized);
                    // Both buttons are emitted before composer.p(true), which keeps them inside
                    // the row opened above, import first and cancel second.
                    Card.PrimaryButton(Translations.translate(stringResources, "import"), null, false, this.$onImport, composer, 0, 6);
                    Card.SecondaryButton(Translations.translate(stringResources, "cancel"), null, false, this.$onCancel, composer, 0, 6);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The card gets the fill modifier from the layout package and a kind-0 copy of
                    // this object as its body, so both kinds render from the same preview and
                    // callbacks.
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    Card.MCard(fillElement, W.h_2.b(-1978353690, new ImportPreviewContent(this.$strings, this.$preview, this.$onImport, this.$onCancel, 0), composer), composer, 54);
                }
                return unit;
            }
        }
    }
}
