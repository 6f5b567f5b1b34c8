// Stands in for androidx.compose.ui.geometry.Size under its minified name: the boxed size (field a = packed
// value, width in the high 32 bits) and its getters; hands on to the real Size.
package g0

import androidx.compose.ui.geometry.Size

class f_2(@JvmField val a: Long) {
    fun size(): Size = size(a)

    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = size().toString()

    companion object {
        /** Size.height */
        @JvmStatic
        fun b(packed: Long): Float = size(packed).height

        /** Size.minDimension */
        @JvmStatic
        fun c(packed: Long): Float = size(packed).minDimension

        /** Size.width */
        @JvmStatic
        fun d(packed: Long): Float = size(packed).width

        @JvmStatic
        fun size(packed: Long): Size =
            if (packed == 0x7FC000007FC00000L) Size.Unspecified
            else Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun pack(s: Size): Long =
            if (s == Size.Unspecified) 0x7FC000007FC00000L
            else (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
