// Stands in for androidx.compose.material3.ColorSchemeKt under its minified name: a = LocalColorScheme
// (read as L.N_2, so it hands on to the real LocalColorScheme's value) and c = fromToken.
@file:JvmName("P_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

@JvmField
val a: ProvidableCompositionLocal<N_2> = compositionLocalWithComputedDefaultOf { N_2(LocalColorScheme.currentValue) }

/**
 * fromToken(scheme, ColorSchemeKeyTokens by ordinal). The app's material3 had one key more before
 * OnSecondaryContainer (its 15 is this version's 14), so numbers from 15 up are one above the ordinals here.
 */
fun c(scheme: N_2, token: Int): Long =
    scheme.scheme.fromToken(ColorSchemeKeyTokens.entries[if (token >= 15) token - 1 else token]).value.toLong()
