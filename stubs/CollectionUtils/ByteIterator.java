// Stands in for kotlin.collections.IntIterator under the alias CollectionUtils.ByteIterator
// (a = nextInt); it is the real IntIterator.
package CollectionUtils;

public abstract class ByteIterator extends kotlin.collections.IntIterator {
    public final int a() {
        return nextInt();
    }
}
