// Stands in for androidx.compose.ui.geometry.Offset's helpers under their minified name (offsets packed in a
// long, x in the high 32 bits, as the decompiled callers hold them); hands on to the real Offset.
package g0

import androidx.compose.ui.geometry.Offset

object c_2 {
    /** Offset.x */
    @JvmStatic
    fun d(packed: Long): Float = offset(packed).x

    /** Offset.y */
    @JvmStatic
    fun e(packed: Long): Float = offset(packed).y

    /** Offset.copy$default: mask 1 keeps x, mask 2 keeps y; the other is set to value. */
    @JvmStatic
    fun a(packed: Long, value: Float, mask: Int): Long {
        val o = offset(packed)
        return pack(o.copy(x = if (mask and 1 != 0) o.x else value, y = if (mask and 2 != 0) o.y else value))
    }

    /** Offset.times(factor), written factor first as the outlined helper takes it. */
    @JvmStatic
    fun i(factor: Float, packed: Long): Long = pack(offset(packed) * factor)

    @JvmStatic
    fun offset(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun pack(o: Offset): Long =
        (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
