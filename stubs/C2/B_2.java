// Stands in for kotlin.collections.IndexedValue under its minified name (a = index, b = value); it
// holds the index and value of a real IndexedValue.
package C2;

public final class B_2 {
    public final Integer a;
    public final Object b;

    B_2(kotlin.collections.IndexedValue value) {
        this.a = value.getIndex();
        this.b = value.getValue();
    }
}
