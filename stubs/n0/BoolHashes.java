// Stands in for R8-outlined data-class hashCode steps under the name n0.BoolHashes: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package n0;

import java.util.List;

public final class BoolHashes {
    private BoolHashes() {
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
