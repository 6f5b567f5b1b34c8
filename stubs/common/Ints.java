// Stands in for R8-outlined data-class hashCode steps under the name common.Ints: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package common;

public final class Ints {
    private Ints() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
