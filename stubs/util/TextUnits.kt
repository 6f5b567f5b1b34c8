// Stands in for androidx.compose.ui.unit.TextUnitKt's sp extensions under a humanized name; hands on to them
// and returns the TextUnit packed in a long, as the decompiled callers hold it.
package util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = pack(value.sp)

    @JvmStatic
    fun spFromDouble(value: Double): Long = pack(value.sp)

    /** The packed form: the unit type in bits 32-39 (1 = sp, 2 = em), the float value below. */
    @JvmStatic
    fun pack(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
