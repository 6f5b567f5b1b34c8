// Stands in for R8-outlined data-class hashCode steps under the name r.i_2: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package r;

public final class i_2 {
    private i_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
