/*
 * Feeds four fixed items through VaultScreens.visibleEntries under varying presentation states and
 * compares the returned titles in order. Only the query, the filters, the sort type and its
 * direction vary between cases. The view filter, layout and remaining state fields are fixed by
 * state.
 */
package app.vault.ui;

import static org.junit.Assert.assertEquals;

import app.vault2.ItemKind;
import app.vault2.SortType;
import app.vault2.VaultFilters;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.ViewFilter;
import app.vault2.WorkspaceLayout;
import app.vault2.EightArgViewAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;

// What the vault list shows for a presentation state (search, filters, sort with its title tie-break, pinned first).
public class VaultListRulesTest {
    /**
     * Only id, kind, title, updatedAt, favorite, deletedAt and pinned vary. Every other field is
     * the same constant for all items, so sort keys outside these tie.
     */
    private static VaultItem item(String id, ItemKind kind, String title, long updatedAt, boolean favorite, long deletedAt, boolean pinned) {
        return new VaultItem(id, kind, title, "", 0, "", 1L, 0L, false, false, updatedAt, "", Collections.emptyList(), favorite, 0L,
                deletedAt, Collections.emptyList(), pinned, false, false, false, 0L, 0L, "", "", 0, Collections.emptyList(),
                Collections.emptyMap(), 0);
    }

    /**
     * c has a non-zero deletedAt, so it is in the trash. d is pinned and a is the only favorite.
     * Their updatedAt values are 3, 5, 9 and 1.
     */
    private static final List<VaultItem> ITEMS = List.of(
            item("a", ItemKind.Credential, "Bank", 3L, true, 0L, false),
            item("b", ItemKind.SecureNote, "Notes", 5L, false, 0L, false),
            item("c", ItemKind.Credential, "Old login", 9L, false, 100L, false),
            item("d", ItemKind.Totp, "Zeta code", 1L, false, 0L, true));

    private static VaultPresentationState state(String query, VaultFilters filters, SortType sort, boolean descending) {
        return new VaultPresentationState(query, filters, sort, descending, ViewFilter.Standard, 0, 0, Collections.emptySet(), WorkspaceLayout.List);
    }

    private static VaultFilters filters(boolean favoritesOnly, boolean trashOnly, boolean withSecurityWarning) {
        Set none = Collections.emptySet();
        // Only the favorites-only, trash-only and security-warning flags come from the arguments;
        // all four sets are empty.
        return new VaultFilters(none, none, none, none, favoritesOnly, false, trashOnly, false, false, false, withSecurityWarning, EightArgViewAction.All);
    }

    private static List<String> titles(VaultPresentationState state, Set flagged) {
        List<String> out = new ArrayList<>();
        for (VaultItem item : VaultScreens.visibleEntries(ITEMS, state, flagged)) out.add(item.title);
        return out;
    }

    @Test
    public void trashHiddenPinnedFirstNewestFirst() {
        // Modified descending puts pinned Zeta code first despite updatedAt 1, then Notes at 5
        // before Bank at 3. Old login is in the trash and left out.
        assertEquals(List.of("Zeta code", "Notes", "Bank"), titles(state("", new VaultFilters(), SortType.Modified, true), Collections.emptySet()));
        assertEquals(List.of("Zeta code", "Bank", "Notes"), titles(state("", new VaultFilters(), SortType.Title, false), Collections.emptySet()));
    }

    @Test
    public void sortKeyThenTitle() {
        // Items share every value outside item's parameters, so under Created the title decides:
        // Bank comes before Notes after the pinned entry.
        assertEquals(List.of("Zeta code", "Bank", "Notes"), titles(state("", new VaultFilters(), SortType.Created, false), Collections.emptySet()));
        // Descending reverses the title tie-break as well, so Notes comes before Bank.
        assertEquals(List.of("Zeta code", "Notes", "Bank"), titles(state("", new VaultFilters(), SortType.Manual, true), Collections.emptySet()));
        // Bank, the only favorite, comes before Notes when sorting by favorite descending.
        assertEquals(List.of("Zeta code", "Bank", "Notes"), titles(state("", new VaultFilters(), SortType.Favorite, true), Collections.emptySet()));
    }

    @Test
    public void searchAndFilters() {
        // The query BAN matches Bank even though the case differs.
        assertEquals(List.of("Bank"), titles(state("BAN", new VaultFilters(), SortType.Modified, true), Collections.emptySet()));
        // The trash filter shows only the entry with a deletedAt.
        assertEquals(List.of("Old login"), titles(state("", filters(false, true, false), SortType.Modified, true), Collections.emptySet()));
        assertEquals(List.of("Bank"), titles(state("", filters(true, false, false), SortType.Modified, true), Collections.emptySet()));
        // The flagged set holds item ids. Only b is flagged, so the warning filter leaves Notes.
        assertEquals(List.of("Notes"), titles(state("", filters(false, false, true), SortType.Modified, true), Set.of("b")));
    }
}
