package app.common;

import java.util.Comparator;

import app.vault2.VaultItem;

/**
 * R8 lambda class taking a kind number: a thenBy step over the vault list (refreshEntries chains
 * EntryOrder, then kinds 2, 3 and 1). The previous comparator decides first; only on a tie does
 * this step's key: kind 2 favourites first, kind 3 most recently updated first, kind 1 title
 * ignoring case.
 */
public final class ComparatorChain implements Comparator {
    public final Comparator previous;
    public final int kind;

    public ComparatorChain(Comparator previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        VaultItem a = (VaultItem) first;
        VaultItem b = (VaultItem) second;
        switch (this.kind) {
            case 2:
                return Boolean.compare(b.favorite, a.favorite);
            case 3:
                return Long.compare(b.updatedAt, a.updatedAt);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title);
        }
    }
}
