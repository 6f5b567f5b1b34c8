/*
 * Builds the main vault list into a lazy list scope. A header item always comes first, and a
 * batch-actions item follows whenever any id is selected. Then one body is chosen: an empty-vault
 * item when items is empty, or a no-results item when only filteredItems is empty. Otherwise the
 * body is a link-graph summary with rows in graph mode, rows under date headers when groupByDate
 * is set, or a plain row list. graphMode wins when both flags are set, and an add item closes the
 * list whenever items has entries.
 */
package app.vault.ui;

import app.vault2.WorkspaceCodec;
import app.vault2.ItemKind;
import app.vault2.KnowledgeEdge;
import app.vault2.KnowledgeGraph;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class VaultListBody implements P2.c_2 {
    public final W.c_2 batchContent;
    public final AppStrings context;
    public final Set selectedIds;
    public final List items;
    public final List filteredItems;
    public final boolean graphMode;
    public final boolean groupByDate;
    public final W.c_2 headerContent;
    public final P2.a onEmptyAction;
    public final VaultPresentationState emptyState;
    public final boolean showAddButton;
    public final P2.a onAddAction;
    public final P2.c_2 rowContent;
    public final P2.c_2 onLongClick;

    public VaultListBody(Set set, List list, List list2, boolean bl, boolean bl2, W.c_2 composableLambda, W.c_2 composableLambda2, AppStrings appStrings, P2.a action, VaultPresentationState vaultPresentationState, boolean bl3, P2.a action2, P2.c_2 function1, P2.c_2 function12) {
        this.selectedIds = set;
        this.items = list;
        this.filteredItems = list2;
        this.graphMode = bl;
        this.groupByDate = bl2;
        this.headerContent = composableLambda;
        this.batchContent = composableLambda2;
        this.context = appStrings;
        this.onEmptyAction = action;
        this.emptyState = vaultPresentationState;
        this.showAddButton = bl3;
        this.onAddAction = action2;
        this.rowContent = function1;
        this.onLongClick = function12;
    }

    @Override
    public final Object a(Object object) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) object;
        W.c_2 composableLambda = this.headerContent;
        y.i_2.Z(LazyColumn, "vault-header", new W.c_2(178274194, new ItemRenderer(composableLambda, 2), true), 2);
        Set set = this.selectedIds;
        // Batch actions are shown for any non-empty selection, whichever body follows.
        if (!((Collection) set).isEmpty()) {
            W.c_2 composableLambda2 = this.batchContent;
            y.i_2.Z(LazyColumn, "batch-actions", new W.c_2(1287584791, new ItemRenderer(composableLambda2, 3), true), 2);
        }
        List list4 = this.items;
        // Because filteredItems is checked only after items has entries, an empty vault never
        // shows the no-results item.
        if (list4.isEmpty()) {
            AppStrings appStrings = this.context;
            BackupSectionContent backupSectionContent = new BackupSectionContent(25, this.onEmptyAction, appStrings);
            y.i_2.Z(LazyColumn, "empty", new W.c_2(441516698, backupSectionContent, true), 2);
        } else {
            List filtered = this.filteredItems;
            if (filtered.isEmpty()) {
                AppStrings appStrings = this.context;
                boolean bl4 = this.showAddButton;
                VaultPresentationState vaultPresentationState = this.emptyState;
                SearchEmptyContent searchEmptyContent = new SearchEmptyContent(vaultPresentationState, bl4, appStrings, this.onAddAction, 3);
                y.i_2.Z(LazyColumn, "no-results", new W.c_2(1868707793, searchEmptyContent, true), 2);
            } else if (this.graphMode) {
                Y2.i_2 linkPattern = WorkspaceCodec.entryLinkPattern;
                int capacity = C2.F_2.T(C2.r_2.F0(filtered));
                // The initial capacity of the link map never goes below 16, whatever the filtered
                // count.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // linksById keeps filtered order and maps each item id to its workspaceLinks. If
                // an id repeats, only the last item's links are kept.
                LinkedHashMap linksById = new LinkedHashMap(initialCapacity);
                for (VaultItem item : (List<VaultItem>) filtered) {
                    linksById.put(item.id, item.workspaceLinks);
                }
                // nodeIds holds the shown ids in first-seen order, and duplicate ids collapse to
                // one.
                LinkedHashSet nodeIds = new LinkedHashSet();
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    nodeIds.add(((VaultItem) iterator.next()).id);
                }
                // Links to shown items become edges, the others are kept per item as unresolved
                ArrayList edges = new ArrayList();
                LinkedHashMap unresolvedLinks = new LinkedHashMap();
                // Example: with A and B shown, and A linking to B and Z, A gets the unresolved set
                // {Z} and one edge A to B is added. Items whose links all resolve get no
                // unresolvedLinks entry.
                for (Map.Entry entry : (Set<Map.Entry>) linksById.entrySet()) {
                    String key = (String) entry.getKey();
                    Collection links = (Collection) entry.getValue();
                    if (!nodeIds.contains(key)) continue;
                    ArrayList missing = new ArrayList();
                    for (Object link : links) {
                        if (nodeIds.contains(link)) continue;
                        missing.add(link);
                    }
                    Set missingSet = C2.p_2.n1(missing);
                    if (!((Collection) missingSet).isEmpty()) {
                        unresolvedLinks.put(key, missingSet);
                    }
                    ArrayList present = new ArrayList();
                    for (Object link : links) {
                        if (!nodeIds.contains(link)) continue;
                        present.add(link);
                    }
                    for (String target : (List<String>) C2.p_2.O0(present)) {
                        Intrinsics.checkNotNull(target);
                        edges.add(new KnowledgeEdge(key, target));
                    }
                }
                // Items that are not an end of any edge are orphans
                LinkedHashSet linkedIds = new LinkedHashSet();
                Iterator edgeIterator = edges.iterator();
                while (edgeIterator.hasNext()) {
                    // Both the from id and the to id of every edge go into linkedIds, so an item
                    // that is only a link target still counts as linked. linkedIds is then
                    // combined with nodeIds to produce orphanIds.
                    String[] ends = new String[2];
                    KnowledgeEdge edge = (KnowledgeEdge) edgeIterator.next();
                    ends[0] = edge.fromId;
                    ends[1] = edge.toId;
                    C2.v.H0(C2.q_2.z0(ends), linkedIds);
                }
                Set orphanIds = C2.K_2.P(nodeIds, linkedIds);
                // The graph is rebuilt on every call from filtered. The summary item shows its
                // counts, and each row receives the same graph.
                KnowledgeGraph graph = new KnowledgeGraph(nodeIds, edges, orphanIds, unresolvedLinks);
                GraphSummaryRenderer summary = new GraphSummaryRenderer(this.context, graph, 1);
                y.i_2.Z(LazyColumn, "graph-summary", new W.c_2(121690002, summary, true), 2);
                int n = filtered.size();
                // Rows use the filtered size as their count and take keys from ItemLabelSelector,
                // built with 0 here, 1 in the date branch and 2 in the plain branch.
                ItemLabelSelector keys = new ItemLabelSelector(0, filtered);
                RecoveryListItems rows = new RecoveryListItems(filtered, graph, this.rowContent, 0);
                y.i_2.b0(LazyColumn, n, keys, new W.c_2(355450793, rows, true));
            } else if (this.groupByDate) {
                // Only Task and Journal items enter date grouping, and other kinds are left out of
                // this body. If no such item is shown, the branch adds neither headers nor rows.
                ArrayList dated = new ArrayList();
                Iterator iterator = filtered.iterator();
                while (iterator.hasNext()) {
                    Object e = iterator.next();
                    if (!C2.K_2.W(new ItemKind[]{ItemKind.Task, ItemKind.Journal}).contains(((VaultItem) e).kind)) continue;
                    dated.add(e);
                }
                // Items with a blank date are grouped under a dash
                LinkedHashMap byDate = new LinkedHashMap();
                for (Object e : dated) {
                    String string = ((VaultItem) e).workspaceDate;
                    if (Y2.j_2.R0(string)) {
                        string = "\u2014";
                    }
                    // byDate keeps the first-seen order of dates, and within each date the items
                    // keep their filtered order.
                    Object group = byDate.get(string);
                    if (group == null) {
                        group = new ArrayList();
                        byDate.put(string, group);
                    }
                    ((List) group).add(e);
                }
                // Copying into a TreeMap sorts the groups by plain string order of the date keys,
                // so for example "10" comes before "9".
                Iterator dateIterator = new TreeMap(byDate).entrySet().iterator();
                while (dateIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) dateIterator.next();
                    String date = (String) entry.getKey();
                    List dateItems = (List) entry.getValue();
                    // Each header key is built from the prefix date- and the date; the dates are
                    // distinct map keys, so the header keys differ.
                    String headerKey = A.h_2.j("date-", date);
                    ButtonLabelLambda header = new ButtonLabelLambda(date, 6);
                    y.i_2.Z(LazyColumn, headerKey, new W.c_2(48656088, header, true), 2);
                    int n = dateItems.size();
                    ItemLabelSelector keys = new ItemLabelSelector(1, dateItems);
                    RecoveryListItems rows = new RecoveryListItems(dateItems, this.context, this.rowContent, 1);
                    y.i_2.b0(LazyColumn, n, keys, new W.c_2(553174703, rows, true));
                }
            } else {
                int n = filtered.size();
                ItemLabelSelector keys = new ItemLabelSelector(2, filtered);
                // Only the plain list receives onLongClick, emptyState and the selected id set;
                // the graph and date branches pass none of these.
                VaultItemList rows = new VaultItemList(this.rowContent, this.onLongClick, this.emptyState, this.context, filtered, set);
                y.i_2.b0(LazyColumn, n, keys, new W.c_2(1030816712, rows, true));
            }
        }
        if (!list4.isEmpty()) {
            // The add item reuses onEmptyAction, but BackupSectionContent is built with 24 here
            // and with 25 for the empty-vault item.
            BackupSectionContent addSection = new BackupSectionContent(24, this.onEmptyAction, this.context);
            y.i_2.Z(LazyColumn, "add", new W.c_2(671937280, addSection, true), 2);
        }
        return B2.q_2.a;
    }
}
