// Stands in for R8-outlined data-class hashCode steps under the name app.hashing.BoolHashes: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package app.hashing;

import java.util.List;

public final class BoolHashes {
    private BoolHashes() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
