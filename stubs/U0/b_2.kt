// Stands in for androidx.compose.ui.unit.Density under its minified member names (e = density, v = fontScale,
// U = TextUnit.toPx, h0 = Float.toSp; text units packed in longs as the decompiled callers hold them);
// extends the real Density, whose conversions these hand on to.
package U0

import androidx.compose.ui.unit.Density

interface b_2 : Density {
    fun e(): Float = density

    fun v(): Float = fontScale

    fun U(size: Long): Float = I0.unpackTextUnit(size).toPx()

    fun h0(value: Float): Long = util.TextUnits.pack(value.toSp())
}
