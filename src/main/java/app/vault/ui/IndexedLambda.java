package app.vault.ui;

import java.util.List;

/** An indexed grid item's key: the mapper applied to the item at that index (as ActionLambda2 7). */
public final class IndexedLambda implements P2.c_2 {
    public final int kind;
    public final P2.c_2 mapper;
    public final List items;

    public IndexedLambda(int kind, P2.c_2 mapper, List items) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object a(Object index) {
        return this.mapper.a(this.items.get(((Number) index).intValue()));
    }
}
