// Stands in for kotlin.Pair under the alias B2.Pair; it is a B2.h_2 pair (the pair type the
// app's placeholder and table code uses).
package B2;

public final class Pair extends B2.h_2 {

    public Pair(Object first, Object second) {
        super(first, second);
    }
}
