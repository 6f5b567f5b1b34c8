// Stands in for androidx.compose.ui.unit.IntOffset.plus under its minified name (offsets packed in longs, x in
// the high 32 bits); hands on to the real IntOffset.
package U0

import androidx.compose.ui.unit.IntOffset

object h_2 {
    @JvmStatic
    fun c(a: Long, b: Long): Long {
        val sum = IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())
        return (sum.x.toLong() shl 32) or (sum.y.toLong() and 0xFFFFFFFFL)
    }
}
