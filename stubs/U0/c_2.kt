// Stands in for androidx.compose.ui.unit.DensityImpl(density, fontScale) under its minified name (E = density,
// internal in the real class); the same pair behind the real Density interface.
package U0

class c_2(@JvmField val E: Float, private val scale: Float) : b_2 {
    override val density: Float get() = E

    override val fontScale: Float get() = scale

    override fun equals(other: Any?): Boolean = other is c_2 && other.E == E && other.scale == scale

    override fun hashCode(): Int = 31 * E.hashCode() + scale.hashCode()
}
