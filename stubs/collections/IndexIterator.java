// Stands in for kotlin.collections.IntIterator under the alias collections.IndexIterator
// (nextIndex = nextInt); it is the real IntIterator.
package collections;

public abstract class IndexIterator extends kotlin.collections.IntIterator {
    public final int nextIndex() {
        return nextInt();
    }
}
