package app.vault.ui;

import java.util.List;

/**
 * Key of an indexed lazy-list item: the mapper applied to the item at that index; kind 3's mapper
 * takes the index as well.
 */
public final class ValueMapperLambda implements P2.c_2 {
    public final int kind;
    public final Object mapper;
    public final List items;

    public ValueMapperLambda(int kind, Object mapper, List items) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object a(Object value) {
        int index = ((Number) value).intValue();
        Object item = this.items.get(index);
        if (this.kind == 3) {
            return ((P2.e_2) this.mapper).l(Integer.valueOf(index), item);
        }
        return ((P2.c_2) this.mapper).a(item);
    }
}
