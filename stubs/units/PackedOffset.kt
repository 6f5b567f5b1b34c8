// Stands in for the boxed androidx.compose.ui.unit.IntOffset (packed in a long, x in the high 32 bits) under
// a humanized name: Java cannot call IntOffset's box-impl, so box(packed) hands back the real boxed value.
package units

import androidx.compose.ui.unit.IntOffset

object PackedOffset {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed ushr 32).toInt(), packed.toInt())
}
