/*
 * Renders one element of a lazy list, picking the vault item by index and the layout by mode. Mode
 * 0 counts how many knowledge-graph edges start and end at the item. It then shows those counts in
 * a clickable card through ItemTransferSummary. Any other mode shows an ActivityAction.itemRow
 * with the app strings, a click action and a secondary action. In both modes, actions are cached
 * in the composer and rebuilt only when their keys change.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryListItems implements P2.g_2 {
    /**
     * Mode 0 requires context to be a KnowledgeGraph, and every other mode requires AppStrings. A
     * mismatch throws ClassCastException at the cast.
     */
    public final int mode;
    public final List items;
    public final Object context;
    public final P2.c_2 onClick;

    public RecoveryListItems(List itemList, Object sharedContext, P2.c_2 clickHandler, int mode) {
        this.mode = mode;
        this.items = itemList;
        this.context = sharedContext;
        this.onClick = clickHandler;
    }

    @Override
    public final Object h(Object scope, Object index, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int i = ((Number) index).intValue();
                O.p_2 rw = (O.p_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // When changedFlags bits 48 are clear, 32 or 16 is added depending on rw.d(i). The
                // body is skipped only if the result masked with 145 equals 144 and rw.B() is
                // true. For example, 128 plus 16 gives 144, so skipping is possible; 0 plus 16
                // gives 16, which always composes.
                if ((((changedFlags & 48) == 0 ? (rw.d(i) ? 32 : 16) | changedFlags : changedFlags) & 145) != 144 || !rw.B()) {
                    // The index must fall within items, or get throws.
                    app.vault2.VaultItem vaultItem = (app.vault2.VaultItem) this.items.get(i);
                    ArrayList edges = ((app.vault2.KnowledgeGraph) this.context).edges;
                    // Count the edges leaving and entering this item.
                    int size;
                    // An empty edge list gives a count of 0 without iterating.
                    if (edges.isEmpty()) {
                        size = 0;
                    } else {
                        size = 0;
                        for (app.vault2.KnowledgeEdge edge : (ArrayList<app.vault2.KnowledgeEdge>) edges) {
                            // Outgoing edges are matched with Intrinsics.areEqual, which tolerates
                            // null ids. If the count wraps past Integer.MAX_VALUE to a negative
                            // value, C2.q_2.D0() is called and then throw null is reached.
                            if (Intrinsics.areEqual(edge.fromId, vaultItem.id) && ++size < 0) {
                                C2.q_2.D0();
                                throw null;
                            }
                        }
                    }
                    int size2;
                    if (edges.isEmpty()) {
                        size2 = 0;
                    } else {
                        size2 = 0;
                        for (app.vault2.KnowledgeEdge edge : (ArrayList<app.vault2.KnowledgeEdge>) edges) {
                            // Incoming edges call equals on edge.toId directly, so an edge with a
                            // null toId throws NullPointerException here.
                            if (edge.toId.equals(vaultItem.id) && ++size2 < 0) {
                                C2.q_2.D0();
                                throw null;
                            }
                        }
                    }
                    androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    rw.V(1576123689);
                    P2.c_2 clickHandler = this.onClick;
                    // The StringValueAction tagged 2 is rebuilt when either key changes or rw.K()
                    // returns O.l_2.a. Otherwise the cached one is reused.
                    boolean invalid = rw.f(clickHandler) | rw.h(vaultItem);
                    Object contextValue = rw.K();
                    if (invalid || contextValue == O.l_2.a) {
                        contextValue = new StringValueAction(clickHandler, vaultItem, 2);
                        rw.e0(contextValue);
                    }
                    P2.a action = (P2.a) contextValue;
                    rw.p(false);
                    // The card's modifier wraps the fill modifier with the cached action. The two
                    // edge counts reach ItemTransferSummary as outgoing first, then incoming.
                    SettingsComposables.card(
                        androidx.compose.foundation.a.e(
                            fill,
                            false,
                            null,
                            action,
                            7
                        ),
                        W.h_2.b(849020232, new ItemTransferSummary(vaultItem, size, size2), rw),
                        rw,
                        48
                    );
                    return B2.q_2.a;
                }
                rw.P();
                return B2.q_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope items2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int i2 = ((Number) index).intValue();
                O.p_2 rw2 = (O.p_2) composer;
                int changedFlags2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(items2, "$this$items");
                if ((((changedFlags2 & 48) == 0 ? (rw2.d(i2) ? 32 : 16) | changedFlags2 : changedFlags2) & 145) != 144 || !rw2.B()) {
                    app.vault2.VaultItem vaultItem2 = (app.vault2.VaultItem) this.items.get(i2);
                    rw2.V(151881160);
                    P2.c_2 clickHandler2 = this.onClick;
                    boolean invalid2 = rw2.f(clickHandler2) | rw2.h(vaultItem2);
                    Object contextValue2 = rw2.K();
                    Object empty = O.l_2.a;
                    if (invalid2 || contextValue2 == empty) {
                        // This branch builds its action with tag 3 instead of 2 and keys it on the
                        // same handler and item.
                        contextValue2 = new StringValueAction(clickHandler2, vaultItem2, 3);
                        rw2.e0(contextValue2);
                    }
                    P2.a action1 = (P2.a) contextValue2;
                    // The secondary action is not keyed on any input. A DefaultValueFactory(0) is
                    // created only when the value read is O.l_2.a, then stored with rw2.e0.
                    Object value3 = A.h_2.f(rw2, false, 151882263);
                    if (value3 == empty) {
                        value3 = new app.vault.DefaultValueFactory(0);
                        rw2.e0(value3);
                    }
                    P2.a secondaryAction = (P2.a) value3;
                    rw2.p(false);
                    // The three booleans and the masks 1576320 and 16 are fixed for every row.
                    // Only the item, the strings and the two actions vary.
                    ActivityAction.itemRow(
                        vaultItem2,
                        (AppStrings) this.context,
                        false,
                        true,
                        false,
                        action1,
                        secondaryAction,
                        rw2,
                        1576320,
                        16
                    );
                    return B2.q_2.a;
                }
                rw2.P();
                return B2.q_2.a;
        }
    }
}
