// Stands in for kotlin.Pair under the alias Results.PairValue; it is a B2.h_2 pair (the pair type the
// app's placeholder and table code uses).
package Results;

public final class PairValue extends B2.h_2 {

    public PairValue(Object first, Object second) {
        super(first, second);
    }
}
