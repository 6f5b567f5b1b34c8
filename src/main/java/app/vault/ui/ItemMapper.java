package app.vault.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import app.vault2.VaultItem;

/**
 * Small mappers of the entry grid and cards: 0, 1 and 3 give the empty, no-results and add cells
 * the full grid width, 2 is an entry cell's key (its id), 4 and 5 show a tag as "#tag".
 */
public final class ItemMapper implements P2.c_2 {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 2:
                return ((VaultItem) value).id;
            case 4:
            case 5:
                return "#" + value;
            default:
                return new z.b_2(((LazyGridItemSpanScope) value).getMaxLineSpan());
        }
    }
}
