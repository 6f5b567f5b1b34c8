// Stands in for kotlin.io.FilePathComponents (internal) under a humanized name: a path's root and its
// segments.
package app.paths;

import java.io.File;
import java.util.List;

public final class PathComponents {
    public final File root;
    public final List<File> segments;

    public PathComponents(File root, List<File> segments) {
        this.root = root;
        this.segments = segments;
    }
}
