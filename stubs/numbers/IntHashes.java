// Stands in for R8-outlined data-class hashCode steps under the name numbers.IntHashes: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package numbers;

public final class IntHashes {
    private IntHashes() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
