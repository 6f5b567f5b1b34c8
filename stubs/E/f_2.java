// Stands in for the R8 lambda class of LazyListScope.items(list, ...)'s contentType: for the
// default contentType ({ null }) every item's type is null (kinds 4 and 5, over the list given).
package E;

import java.util.List;

public final class f_2 implements P2.c_2 {
    private final int kind;
    private final List items;

    public f_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
