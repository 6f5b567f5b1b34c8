// Stands in for androidx.compose.material3.tokens.RadioButtonTokens under its minified name: a = the icon
// size (dp).
package N;

public final class p_2 {
    public static final float a = 20.0f;

    private p_2() {
    }
}
