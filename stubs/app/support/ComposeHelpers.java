// Stands in for an R8-merged static holder under the name app.support.ComposeHelpers: string
// concatenation and the outlined Compose group step of A.h_2.
package app.support;

import androidx.compose.runtime.Composer;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static Object remember(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }

    public static Object nextRemembered(Composer composer, boolean isNode, int key) {
        return A.h_2.f(composer, isNode, key);
    }
}
