// Stands in for R8-outlined data-class hashCode steps under the name ints.IntHashing: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package ints;

public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
