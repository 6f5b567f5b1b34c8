// Stands in for androidx.compose.ui.layout.LayoutCoordinatesKt under its minified name (e = boundsInRoot);
// hands on to it.
package x0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

object U_2 {
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
