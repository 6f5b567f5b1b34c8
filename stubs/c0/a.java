// Stands in for AndroidContentCaptureManager.ViewTranslationHelperMethods.onVirtualViewTranslationResponses
// (package-private in Compose) under its minified name. Its only caller hands it the c0.c_2 marker, for
// which Compose has no responses to apply, so it hands on nothing.
package c0;

import android.util.LongSparseArray;

public final class a {
    private a() {
    }

    public static void a(c_2 manager, LongSparseArray responses) {
        // The real helper applies translated texts to the manager's semantics nodes; the marker has none.
    }
}
