// Stands in for androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect under a humanized name; hands
// on to it.
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectUtils {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
