/*
 * Supplies the body of a list screen: h reads an int index from its second argument and a flag
 * word from its fourth, then emits MainContent.lazyColumn with 24 padding on all sides, 22 spacing
 * between items and horizontal centering. The row content is a LazyColumnContent built from the
 * index plus every constructor argument. It is cached through the O.p_2 argument and rebuilt only
 * when the index or one of the non-state inputs compares as changed. listState and the O.b0_2
 * holders are handed on to LazyColumnContent but are left out of that change test, so replacing
 * only one of them reuses the cached content.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Alignment;

public final class AnimatedListContent implements P2.g_2 {
    public final O.b0_2 dismissed;
    public final P2.c_2 itemAction;
    public final P2.f_2 itemContent;
    public final AppStrings context;
    public final P2.a secondaryAction;
    public final P2.a cancelAction;
    public final O.f0_2 listState;
    public final O.b0_2 query;
    public final O.b0_2 sortOrder;
    public final O.b0_2 filter;
    public final O.b0_2 expandedState;
    public final O.b0_2 sheetVisible;
    public final O.b0_2 searchText;
    public final O.b0_2 selection;
    public final O.b0_2 tag;
    public final O.b0_2 loading;
    public final O.b0_2 error;
    public final O.b0_2 result;
    public final O.b0_2 focus;
    public final P2.c_2 primaryAction;
    public final float threshold;
    public final P2.c_2 rowAction;
    public final boolean compact;

    /**
     * Stores each argument in its field. The parameter order matches neither the field order nor
     * the LazyColumnContent argument order, so a new input has to be threaded through all three
     * places by position.
     */
    public AnimatedListContent(AppStrings appStrings, P2.c_2 function1, P2.a action, float f, P2.a action2, P2.c_2 function12, P2.c_2 function13, boolean bl, P2.f_2 function3, O.f0_2 listState, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5, O.b0_2 mutableState6, O.b0_2 mutableState7, O.b0_2 mutableState8, O.b0_2 mutableState9, O.b0_2 mutableState10, O.b0_2 mutableState11, O.b0_2 mutableState12, O.b0_2 mutableState13) {
        this.context = appStrings;
        this.primaryAction = function1;
        this.secondaryAction = action;
        this.threshold = f;
        this.cancelAction = action2;
        this.rowAction = function12;
        this.itemAction = function13;
        this.compact = bl;
        this.itemContent = function3;
        this.listState = listState;
        this.query = mutableState;
        this.sortOrder = mutableState2;
        this.filter = mutableState3;
        this.expandedState = mutableState4;
        this.sheetVisible = mutableState5;
        this.searchText = mutableState6;
        this.selection = mutableState7;
        this.tag = mutableState8;
        this.loading = mutableState9;
        this.dismissed = mutableState10;
        this.error = mutableState11;
        this.result = mutableState12;
        this.focus = mutableState13;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // The index goes both into the change test and into LazyColumnContent, while the flag word
        // read below is used only in the change test.
        int intValue = ((Number) obj2).intValue();
        O.p_2 composer = (O.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        // The same 24 value is used for start, top, end and bottom, so changing it pads all four
        // sides equally.
        float padding = 24;
        x.L_2 contentPadding = new x.L_2(padding, padding, padding, padding);
        x.d_2 arrangement = x.l_2.a;
        x.i_2 spacing = new x.i_2(22);
        androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        composer.V(1488010959);
        // rebuild the list content only when one of its inputs changed
        boolean changed = ((intValue2 & 0x70 ^ 0x30) > 32 && composer.d(intValue) || (intValue2 & 0x30) == 32)
                | composer.f(this.context) | composer.f(this.primaryAction) | composer.f(this.secondaryAction)
                | composer.c(this.threshold) | composer.f(this.cancelAction) | composer.f(this.rowAction)
                | composer.f(this.itemAction) | composer.g(this.compact) | composer.f(this.itemContent);
        // The value returned by K() is reused as is. Only when changed is true, or that value is
        // the O.l_2.a marker, is a new LazyColumnContent built and stored through e0, so the next
        // call can reuse it. In the change test, the index is compared through d() when the 0x70
        // bits xored with 0x30 exceed 32. It counts as changed outright when the 0x30 bits equal
        // 32.
        Object remembered = composer.K();
        if (changed || remembered == O.l_2.a) {
            LazyColumnContent lazyColumnContent = new LazyColumnContent(intValue, this.context, this.primaryAction, this.listState, this.query, this.secondaryAction, this.sortOrder, this.filter, this.expandedState, this.sheetVisible, this.searchText, this.threshold, this.cancelAction, this.selection, this.tag, this.loading, this.rowAction, this.itemAction, this.dismissed, this.compact, this.itemContent, this.error, this.result, this.focus);
            composer.e0(lazyColumnContent);
            remembered = lazyColumnContent;
        }
        // The cached object is cast back to P2.c_2 and passed to lazyColumn as its content.
        // p(false) follows the earlier V(1488010959) call, so the two bracket the cache lookup.
        P2.c_2 content = (P2.c_2) remembered;
        composer.p(false);
        // Size, padding, spacing and alignment are all fixed here, so callers cannot vary the
        // layout of the list.
        MainContent.lazyColumn(fillMaxSize, null, contentPadding, false, spacing, alignment, null, false, content, composer, 221574, 202);
        return B2.q_2.a;
    }
}
