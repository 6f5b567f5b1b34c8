package app.vault2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sort order of the vault list. The name is stored per profile ("vault_sort_mode_" + id) and
 * builds the label key "sort_" + lower-case name; the sort menu lists the constants in this order.
 */
public enum SortType {
    Modified,
    Created,
    Title,
    Type,
    LastUsed,
    Favorite,
    Manual;

    public static final EnumEntries<SortType> entries = EnumEntriesKt.enumEntries(values());
}
