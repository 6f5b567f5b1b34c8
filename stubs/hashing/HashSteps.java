// Stands in for R8-outlined data-class hashCode steps under the name hashing.HashSteps: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package hashing;

import java.util.List;

public final class HashSteps {
    private HashSteps() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int addObject(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
