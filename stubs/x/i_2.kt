// Stands in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy(space))
// under its minified name; hands on to the real spacedBy arrangement. Equal spacings are equal, so a
// new x.i_2 each composition keeps the remembered measure policy.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

class i_2(val space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space)) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.space == space

    override fun hashCode(): Int = space.hashCode()
}
