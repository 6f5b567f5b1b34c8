// Stands in for androidx.compose.ui.unit.TextUnit's getters under their minified names (b = the unit type,
// packed as in the decompiled callers: 0x1_0000_0000 = sp, 0x2_0000_0000 = em; c = value); hands on to the
// real TextUnit.
package U0

import androidx.compose.ui.unit.TextUnitType

object m_2 {
    @JvmStatic
    fun b(size: Long): Long = when (I0.unpackTextUnit(size).type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }

    @JvmStatic
    fun c(size: Long): Float = I0.unpackTextUnit(size).value
}
