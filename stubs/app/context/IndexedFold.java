// Stands in for the R8 lambda class of CoroutineContext.plus's fold (humanized name): each element
// replaces the one under its key in the context folded so far, as the real plus does.
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class IndexedFold implements Function2<Object, Object, Object> {
    public final int kind;

    public IndexedFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        return ((CoroutineContext) acc).minusKey(e.getKey()).plus(e);
    }
}
