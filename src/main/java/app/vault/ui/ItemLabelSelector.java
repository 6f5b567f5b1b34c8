/*
 * Maps a boxed list index to the id of the VaultItem at that position in items.
 */
package app.vault.ui;

import app.vault2.VaultItem;
import java.util.List;

public final class ItemLabelSelector implements P2.c_2 {
    public final int kind;
    public final List items;

    public ItemLabelSelector(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object a(Object obj) {
        int index = (Integer) obj;
        // Every kind reads the same field; a null index throws on unboxing, and an index outside
        // the list throws from List.get.
        switch (this.kind) {
            case 0:
                return ((VaultItem) this.items.get(index)).id;
            case 1:
                return ((VaultItem) this.items.get(index)).id;
            default:
                return ((VaultItem) this.items.get(index)).id;
        }
    }
}
