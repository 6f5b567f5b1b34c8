// Stands in for the R8-merged androidx.compose.ui.graphics statics under their minified name: ColorKt's
// Color(Long) and toArgb, StrokeCap/StrokeJoin equality; hands on to the real ones.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object M_2 {
    /** Color(argb: Long), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb() of a packed colour. */
    @JvmStatic
    fun F(color: Long): Int = Color(color.toULong()).toArgb()

    /** StrokeCap equality (the boxed values are plain ints). */
    @JvmStatic
    fun s(a: Int, b: Int): Boolean = a == b

    /** StrokeJoin equality. */
    @JvmStatic
    fun t(a: Int, b: Int): Boolean = a == b
}
