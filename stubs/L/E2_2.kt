// Stands in for androidx.compose.material3.TypographyKt (LocalTypography) under its minified name. Callers
// cast what they read to L.D2_2, so this local hands on to the real LocalTypography: its value is the
// theme's Typography read through L.D2_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object E2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<D2_2> = compositionLocalWithComputedDefaultOf { D2_2(LocalTypography.currentValue) }
}
