// Stands in for Compose's FocusInteropUtils (internal) under a humanized name: toAndroidDirection maps a focus
// direction to View.FOCUS_*, requestInteropFocus hands focus to a platform view in that direction.
package focus

import android.graphics.Rect
import android.view.View

object FocusInterop {
    @JvmStatic
    fun toAndroidDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    @JvmStatic
    fun requestInteropFocus(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
}
