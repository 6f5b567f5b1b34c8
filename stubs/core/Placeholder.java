// Stands in for kotlin.Pair under the alias core.Placeholder; it is a B2.h_2 pair (the pair type the
// app's placeholder and table code uses).
package core;

public final class Placeholder extends B2.h_2 {

    public Placeholder(Object first, Object second) {
        super(first, second);
    }
}
