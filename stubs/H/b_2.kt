// Stands in for Compose foundation's internal min-lines layout cache (MinLinesConstrainer) under its
// minified name: a = layout direction, b = resolved style, c = density, d = font resolver, h = last one made.
package H

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

class b_2(
    @JvmField val a_2: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: U0.c_2,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmField var h: b_2? = null
    }
}
