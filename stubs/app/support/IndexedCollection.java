// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as findIndexByKey
// reads it: size = itemCount, keyAt = getKey, indexOf = getIndex (-1 when absent).
package app.support;

public interface IndexedCollection {
    int size();

    Object keyAt(int index);

    int indexOf(Object key);
}
