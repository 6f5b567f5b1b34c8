// Stands in for the boxed androidx.compose.ui.unit.Dp under a humanized name (a parameter of CommonHelpers'
// decompiled modifier factory); dp() hands back the real value.
package app.units

import androidx.compose.ui.unit.Dp

class DimensionSpec(@JvmField val value: Float) {
    fun dp(): Dp = Dp(value)

    override fun equals(other: Any?): Boolean = other is DimensionSpec && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
