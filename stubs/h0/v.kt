// Stands in for androidx.compose.ui.graphics.Color under its minified name: the boxed colour (field a =
// the packed value) and the statics callers use; hands on to the real Color.
package h0

import androidx.compose.ui.graphics.Color

class v(@JvmField val a: Long) {
    /** The real colour this box holds. */
    fun color(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is v && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = color().toString()

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha), packed. */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
