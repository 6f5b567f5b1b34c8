// Stands in for R8-outlined data-class hashCode steps under the name strutil.StringHashing: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package strutil;

public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
