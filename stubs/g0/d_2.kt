// Stands in for androidx.compose.ui.geometry.Rect under its minified field names (a/b/c/d = left, top, right,
// bottom); the real Rect is final, so this holds its edges and rect() hands back the real one.
package g0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun rect(): Rect = Rect(a, b, c, d)
}
