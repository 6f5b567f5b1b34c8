// Stands in for Compose ui's VelocityTracker.addPointerInputChange over the u0.c_2 tracker stand-in
// (its R8 name in this package): a press starts a new gesture, every change adds its position.
package app.vault.ui

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed

object UiUtils {
    @JvmStatic
    fun trackPointerChange(tracker: u0.c_2, change: PointerInputChange) {
        if (change.changedToDownIgnoreConsumed()) {
            for (axis in arrayOf(tracker.a, tracker.b)) {
                axis.d = arrayOfNulls(axis.d.size)
                axis.e = 0
            }
        }
        tracker.a.add(change.uptimeMillis, change.position.x)
        tracker.b.add(change.uptimeMillis, change.position.y)
        tracker.c = change.uptimeMillis
    }
}
