// Stands in for androidx.compose.ui.text.font names under their minified ones (Kotlin callers only): o_2 =
// FontFamily.Resolver, A_2 = FontWeight, G_2 = ResourceFont (a Font; G_2(...) builds the real resource font),
// z_2 = FontVariation.Settings (z_2() = no variation settings).
package N0

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias o_2 = androidx.compose.ui.text.font.FontFamily.Resolver

typealias A_2 = FontWeight

typealias G_2 = Font

typealias z_2 = FontVariation.Settings

/** ResourceFont(resId, weight, style, variationSettings, loadingStrategy), style and strategy as their ints. */
@OptIn(ExperimentalTextApi::class)
fun G_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    androidx.compose.ui.text.font.Font(
        resId, weight, if (style == 1) FontStyle.Italic else FontStyle.Normal,
        when (loadingStrategy) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
        variationSettings,
    )

/** FontVariation.Settings() with no settings. */
fun z_2(): FontVariation.Settings = FontVariation.Settings()
