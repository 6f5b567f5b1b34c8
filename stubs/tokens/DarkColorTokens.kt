// Stands in for androidx.compose.material3.tokens.ColorDarkTokens (internal) under the name its caller
// uses: the dark colour tokens as packed longs, read from the real tokens.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tokens

import androidx.compose.material3.tokens.ColorDarkTokens

/**
 * Each field holds the bits of the real token's Color value reinterpreted as a Long, whereas the
 * real ColorDarkTokens exposes Color values.
 */
object DarkColorTokens {
    @JvmField val errorContainer: Long = ColorDarkTokens.ErrorContainer.value.toLong()

    @JvmField val inverseOnSurface: Long = ColorDarkTokens.InverseOnSurface.value.toLong()

    @JvmField val inversePrimary: Long = ColorDarkTokens.InversePrimary.value.toLong()

    @JvmField val inverseSurface: Long = ColorDarkTokens.InverseSurface.value.toLong()

    @JvmField val onErrorContainer: Long = ColorDarkTokens.OnErrorContainer.value.toLong()

    @JvmField val onTertiary: Long = ColorDarkTokens.OnTertiary.value.toLong()

    @JvmField val onTertiaryContainer: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()

    @JvmField val outlineVariant: Long = ColorDarkTokens.OutlineVariant.value.toLong()

    @JvmField val scrim: Long = ColorDarkTokens.Scrim.value.toLong()

    @JvmField val surfaceBright: Long = ColorDarkTokens.SurfaceBright.value.toLong()

    @JvmField val surfaceContainer: Long = ColorDarkTokens.SurfaceContainer.value.toLong()

    @JvmField val surfaceContainerHigh: Long = ColorDarkTokens.SurfaceContainerHigh.value.toLong()

    @JvmField val surfaceContainerHighest: Long = ColorDarkTokens.SurfaceContainerHighest.value.toLong()

    @JvmField val surfaceContainerLow: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()

    @JvmField val surfaceContainerLowest: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()

    @JvmField val surfaceDim: Long = ColorDarkTokens.SurfaceDim.value.toLong()

    @JvmField val tertiaryContainer: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
}
