// Stands in for androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect under a humanized name; hands
// on to it (the caller holds the rect untyped).
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectUtils {
    @JvmStatic
    fun toAndroidRect(rect: Any): android.graphics.Rect = (rect as Rect).toAndroidRect()
}
