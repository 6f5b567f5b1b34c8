// Stands in for androidx.compose.ui.unit.LinearFontScaleConverter(fontScale) under its minified name (internal
// in Compose): sp and dp differ by the font scale alone, behind the real FontScaleConverter interface.
package U0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class l_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
