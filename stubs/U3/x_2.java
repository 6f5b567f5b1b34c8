// The ECLookupTable stand-in ecmath.LookupTable under its minified name: l = lookup.
package U3;

import org.bouncycastle.math.ec.ECLookupTable;

public final class x_2 extends ecmath.LookupTable {
    public x_2(ECLookupTable real) {
        super(real);
    }

    public n_2 l(int index) {
        return new n_2(real.lookup(index));
    }
}
