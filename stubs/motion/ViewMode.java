// Stands in for an R8 static holder of Compose animation (DEFAULT), read only to have its class
// initialised before the enter/exit transitions are built.
package motion;

public final class ViewMode {
    public static final Object DEFAULT = new Object();

    private ViewMode() {
    }
}
