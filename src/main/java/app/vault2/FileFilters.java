package app.vault2;

import java.io.File;

/** File predicates for walking an imported vault directory. */
public final class FileFilters {
    // Only regular files are read; directories are walked through, not imported.
    public static final P2.c_2 IMPORTABLE = file -> ((File) file).isFile();

    private FileFilters() {
    }
}
