// Stands in for an R8-merged static holder under the name app.text.ScoreFormat: string concatenation
// (kotlin's String.plus outlined).
package app.text;

public final class ScoreFormat {
    private ScoreFormat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
