package app.vault2;

import kotlin.jvm.functions.Function1;

/** File predicates for walking an imported vault directory. */
public final class FileFilters {
    // Only regular files are read; directories are walked through, not imported (File::isFile).
    public static final Function1 IMPORTABLE = IsFileReference.INSTANCE;

    private FileFilters() {
    }
}
