// Stands in for kotlin.io.FilesKt under its minified name and member names; each member hands on to
// the real FilesKt function named beside it.
package M2;

import java.io.File;
import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    /** deleteRecursively */
    public static boolean S(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** relativeTo(base) */
    public static File V(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    /** invariantSeparatorsPath */
    public static String T(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }
}
