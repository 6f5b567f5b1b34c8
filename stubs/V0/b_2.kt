// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under its minified name
// (a = forScale); hands on to it.
package V0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
