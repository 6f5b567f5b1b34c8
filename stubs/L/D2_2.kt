// Stands in for androidx.compose.material3.Typography under its minified name: its fifteen styles as the
// fields R8 named a..o (declaration order: display L/M/S, headline L/M/S, title L/M/S, body L/M/S,
// label L/M/S); hands on to the real Typography it is made from (L.E2_2.a reads the theme's).
package L

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class D2_2(@JvmField val typography: Typography) {
    @JvmField val a: TextStyle = typography.displayLarge
    @JvmField val b: TextStyle = typography.displayMedium
    @JvmField val c: TextStyle = typography.displaySmall
    @JvmField val d: TextStyle = typography.headlineLarge
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val f: TextStyle = typography.headlineSmall
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall

    /**
     * The app's Typography(...) call. R8 dropped displaySmall and titleSmall, which the app always leaves
     * at their defaults; mask keeps Typography's $default bits (bit n set = parameter n at its default).
     */
    constructor(
        displayLarge: TextStyle, displayMedium: TextStyle, headlineLarge: TextStyle, headlineMedium: TextStyle,
        headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle, bodyLarge: TextStyle,
        bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle, labelMedium: TextStyle,
        labelSmall: TextStyle, mask: Int,
    ) : this(Typography().let { base ->
        fun pick(bit: Int, style: TextStyle, default: TextStyle) = if (mask and (1 shl bit) != 0) default else style
        Typography(
            displayLarge = pick(0, displayLarge, base.displayLarge),
            displayMedium = pick(1, displayMedium, base.displayMedium),
            headlineLarge = pick(3, headlineLarge, base.headlineLarge),
            headlineMedium = pick(4, headlineMedium, base.headlineMedium),
            headlineSmall = pick(5, headlineSmall, base.headlineSmall),
            titleLarge = pick(6, titleLarge, base.titleLarge),
            titleMedium = pick(7, titleMedium, base.titleMedium),
            bodyLarge = pick(9, bodyLarge, base.bodyLarge),
            bodyMedium = pick(10, bodyMedium, base.bodyMedium),
            bodySmall = pick(11, bodySmall, base.bodySmall),
            labelLarge = pick(12, labelLarge, base.labelLarge),
            labelMedium = pick(13, labelMedium, base.labelMedium),
            labelSmall = pick(14, labelSmall, base.labelSmall),
        )
    })
}
