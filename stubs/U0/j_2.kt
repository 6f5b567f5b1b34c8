// Stands in for the boxed androidx.compose.ui.unit.IntSize under its minified name (a = the packed value,
// width in the high 32 bits); size() hands back the real value.
package U0

import androidx.compose.ui.unit.IntSize

class j_2(@JvmField val a: Long) {
    fun size(): IntSize = IntSize((a shr 32).toInt(), a.toInt())

    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = size().toString()
}
