// Stands in for androidx.compose.material3.tokens.NavigationRailTokens under its minified name: a = the
// active indicator height (dp), f/g = the inactive icon and label colour keys as the app's material3
// numbered them (OnSurfaceVariant, one above this version's ordinal; L.P_2.c maps them back).
package N;

public final class l_2 {
    public static final float a = 32.0f;
    public static final int f = 19;
    public static final int g = 19;

    private l_2() {
    }
}
