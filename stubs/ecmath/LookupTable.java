// Stands in for org.bouncycastle.math.ec.ECLookupTable and holds the real table; size = getSize.
package ecmath;

import org.bouncycastle.math.ec.ECLookupTable;

public class LookupTable {
    public final ECLookupTable real;

    public LookupTable(ECLookupTable real) {
        this.real = real;
    }

    public int size() {
        return real.getSize();
    }
}
