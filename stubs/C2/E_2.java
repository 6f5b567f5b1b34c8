// Stands in for kotlin.collections.IntIterator under its minified name (a() = nextInt); it is the
// real IntIterator.
package C2;

public abstract class E_2 extends kotlin.collections.IntIterator {
    public final int a() {
        return nextInt();
    }
}
