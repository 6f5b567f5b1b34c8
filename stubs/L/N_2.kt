// Stands in for androidx.compose.material3.ColorScheme under its minified name; hands on to the real
// ColorScheme it holds. R, S and T are the caches of default navigation bar, navigation rail and radio
// button colours that the callers fill in (the real ones are internal); they live as long as this holder.
package L

import androidx.compose.material3.ColorScheme

class N_2(@JvmField val scheme: ColorScheme) {
    @JvmField var R: u0_2? = null
    @JvmField var S: G0_2? = null
    @JvmField var T: f1_2? = null

    /** ColorScheme(...) with its 36 colours packed, in the real constructor's order. */
    constructor(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
    ) : this(ColorScheme(color(primary), color(onPrimary), color(primaryContainer), color(onPrimaryContainer), color(inversePrimary), color(secondary), color(onSecondary), color(secondaryContainer), color(onSecondaryContainer), color(tertiary), color(onTertiary), color(tertiaryContainer), color(onTertiaryContainer), color(background), color(onBackground), color(surface), color(onSurface), color(surfaceVariant), color(onSurfaceVariant), color(surfaceTint), color(inverseSurface), color(inverseOnSurface), color(error), color(onError), color(errorContainer), color(onErrorContainer), color(outline), color(outlineVariant), color(scrim), color(surfaceBright), color(surfaceContainer), color(surfaceContainerHigh), color(surfaceContainerHighest), color(surfaceContainerLow), color(surfaceContainerLowest), color(surfaceDim)))
}
