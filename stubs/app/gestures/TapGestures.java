// Stands in for foundation's TapGestureDetectorKt.NoPressGesture (humanized name): the press handler that
// does nothing.
package app.gestures;

public final class TapGestures {
    public static final PressHandler NO_PRESS = new PressHandler() {
    };

    private TapGestures() {
    }
}
