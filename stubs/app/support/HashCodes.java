// Stands in for R8-outlined data-class hashCode steps under the name app.support.HashCodes: each member is one step
// of the generated hashCode, (hash + value.hashCode()) * multiplier.
package app.support;

public final class HashCodes {
    private HashCodes() {
    }

    public static int addString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
