package app.vault;

import java.util.Comparator;

import app.vault2.VaultItem;

/**
 * First step of the vault list order (the later steps are chained on in refreshEntries): pinned
 * entries come before all others.
 */
public final class EntryOrder implements Comparator {
    public final int kind;

    public EntryOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(((VaultItem) second).pinned, ((VaultItem) first).pinned);
    }
}
