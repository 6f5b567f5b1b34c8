// Stands in for an R8-merged static holder under the name app.support.Concatenation (string
// concatenation).
package app.support;

public final class Concatenation {
    private Concatenation() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
