// Stands in for androidx.compose.material3.tokens.NavigationBarTokens under its minified name: a = the
// active indicator height (dp), e/f = the inactive icon and label colour keys as the app's material3
// numbered them (OnSurfaceVariant, one above this version's ordinal; L.P_2.c maps them back).
package N;

public final class k_2 {
    public static final float a = 32.0f;
    public static final int e = 19;
    public static final int f = 19;

    private k_2() {
    }
}
