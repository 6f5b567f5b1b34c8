/*
 * Stores the arguments of ActivityAction.EntryList and two flag words, so invoke can repeat that
 * call with a p_2 supplied at call time. The constructor copies each value into a final field in
 * parameter order. invoke casts its first argument and ignores the second. It sets the lowest bit
 * of changedFlags, passes both flag words through d_2.Y, then calls EntryList and returns Unit.
 */
package app.vault.ui;

import java.util.List;
import kotlin.Unit;
import O.p_2;
import O.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.vault2.VaultPresentationState;

/** Restart lambda that re-invokes the entry list composable with updated changed flags. */
public final class ListContentHost implements Function2 {
    public final AppStrings context;
    public final List entries;
    public final int columns;
    public final int spacing;
    public final int padding;
    public final int rowHeight;
    public final VaultPresentationState shape;
    public final boolean selectable;
    public final Function1 itemContent;
    public final Function1 headerContent;
    public final P2.a footerContent;
    public final int changedFlags;
    public final int extraFlags;

    public ListContentHost(AppStrings appStrings, List list, int i, int i2, int i3, int i4, VaultPresentationState vaultPresentationState, boolean z, Function1 function1, Function1 function12, P2.a action, int i5, int i6) {
        this.context = appStrings;
        this.entries = list;
        this.columns = i;
        this.spacing = i2;
        this.padding = i3;
        this.rowHeight = i4;
        this.shape = vaultPresentationState;
        this.selectable = z;
        this.itemContent = function1;
        this.headerContent = function12;
        this.footerContent = action;
        this.changedFlags = i5;
        this.extraFlags = i6;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 composer2 = (p_2) composer;
        // changedFlags | 1 turns an even value such as 4 into 5 and leaves 5 as 5. extraFlags
        // reaches d_2.Y unmodified.
        ActivityAction.EntryList(this.context, this.entries, this.columns, this.spacing, this.padding, this.rowHeight, this.shape, this.selectable, this.itemContent, this.headerContent, this.footerContent, composer2, d_2.Y(this.changedFlags | 1), d_2.Y(this.extraFlags));
        return Unit.INSTANCE;
    }
}
