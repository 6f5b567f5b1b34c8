/*
 * Fills a LazyColumn's list scope in a fixed order. The order is a backup section wired to
 * onClick, two settings blocks, a support block, the items list, another settings block, the
 * extras list and a final settings block. Each of the three O.b0_2 states goes to exactly one
 * place: firstState to the support block, secondState to the item rows and thirdState to the extra
 * rows. Every block receives resources except the item rows.
 */
package app.vault.ui;

import java.util.List;
import app.audit.ValueMapper;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements P2.c_2 {
    public final List items;
    public final List extras;
    public final AppStrings resources;
    public final P2.a onClick;
    public final O.b0_2 firstState;
    public final O.b0_2 secondState;
    public final O.b0_2 thirdState;
    public final boolean compact;

    public LazyListContent(final List items, final List extras, final AppStrings resources, final P2.a onClick, final O.b0_2 firstState, final O.b0_2 secondState, final O.b0_2 thirdState, final boolean compact) {
        this.items = items;
        this.extras = extras;
        this.resources = resources;
        this.onClick = onClick;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.compact = compact;
    }

    @Override
    public final Object a(Object o) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) o;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Single entries are passed to y.i_2.Z with null, 3 and content wrapped in W.c_2 under a
        // fixed numeric key; SettingsListContent appears four times with variants 18, 19, 20 and
        // 22.
        y.i_2.Z(lazyListScope, null, new W.c_2(723920763, new BackupSectionContent(16, this.onClick, this.resources), true), 3);
        y.i_2.Z(lazyListScope, null, new W.c_2(-1972811356, new SettingsListContent(this.resources, 18), true), 3);
        y.i_2.Z(lazyListScope, null, new W.c_2(1906829123, new SupportScreenItems(this.firstState, this.resources, 21), true), 3);
        y.i_2.Z(lazyListScope, null, new W.c_2(1491502306, new SettingsListContent(this.resources, 19), true), 3);
        // Both lists are read when a runs and their current size() is passed, so an empty list
        // passes a count of 0 while the single entries around it are still added.
        List value = this.items;
        y.i_2.a0(lazyListScope, value.size(), new ActionLambda2(6, new ValueMapper(26), value), new ListItemGetter(value, 6, false), new W.c_2(-632812321, new ItemListContent(value, this.secondState, 1), true));
        y.i_2.Z(lazyListScope, null, new W.c_2(1076175489, new SettingsListContent(this.resources, 20), true), 3);
        List value2 = this.extras;
        // Unlike items, extras passes null where items passes an ActionLambda2 built from
        // ValueMapper(26), and its rows also receive resources and compact. Both list calls share
        // the W.c_2 key -632812321.
        y.i_2.a0(lazyListScope, value2.size(), null, new ListItemGetter(value2, 7, false), new W.c_2(-632812321, new EntryRowContent(value2, this.thirdState, this.resources, this.compact), true));
        y.i_2.Z(lazyListScope, null, new W.c_2(660848672, new SettingsListContent(this.resources, 22), true), 3);
        return B2.q_2.a;
    }
}
