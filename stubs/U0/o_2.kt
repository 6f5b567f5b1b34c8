// Stands in for androidx.compose.ui.unit.Velocity's getters under their minified names (b = x, c = y,
// g = toString; the velocity packed in a long, x in the high 32 bits); hands on to the real Velocity.
package U0

import androidx.compose.ui.unit.Velocity

object o_2 {
    @JvmStatic
    fun b(packed: Long): Float = velocity(packed).x

    @JvmStatic
    fun c(packed: Long): Float = velocity(packed).y

    @JvmStatic
    fun g(packed: Long): String = velocity(packed).toString()

    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
