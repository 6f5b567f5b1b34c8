// Stands in for a library box holding an int tag (kind 6 of the app's merged holder); the tag is
// kept as given.
package support;

public final class TypedBox {
    public final int tag;

    public TypedBox(int tag) {
        this.tag = tag;
    }
}
