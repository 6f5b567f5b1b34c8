// Stands in for kotlin.collections.ArrayDeque under the alias collections.ListDeque (the real class is
// final); each member hands on to a real ArrayDeque.
package collections;

import kotlin.collections.ArrayDeque;

public final class ListDeque {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeLast() {
        return deque.removeLast();
    }

    public void clear() {
        deque.clear();
    }
}
