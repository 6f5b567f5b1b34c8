// Stands in for kotlin.Pair under the alias core.Pair; it is a B2.h_2 pair (the pair type the
// app's placeholder and table code uses).
package core;

public final class Pair extends B2.h_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
