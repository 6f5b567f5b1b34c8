// Stands in for the boxed androidx.compose.ui.unit.Velocity (the value packed in a long, x in the high 32
// bits) under a humanized name: Java cannot call Velocity's box-impl. velocity() hands back the real value.
package app.geometry

import androidx.compose.ui.unit.Velocity

class PackedVector(@JvmField val value: Long) {
    fun velocity(): Velocity = Velocity(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))

    override fun equals(other: Any?): Boolean = other is PackedVector && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = velocity().toString()
}
