// Stands in for kotlin.collections.IntIterator under the alias collections.IntCursor; it is the real
// IntIterator.
package collections;

public abstract class IntCursor extends kotlin.collections.IntIterator {
}
