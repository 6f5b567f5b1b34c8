// Stands in for foundation's PressGestureScope.() -> Unit press handler type in detectTapAndPress (humanized
// name). No public counterpart in this form: the plainest marker.
package app.gestures;

public interface PressHandler {
}
