// Stands in for androidx.compose.foundation.layout.PaddingValuesImpl(start, top, end, bottom) under its
// minified name; hands on to the real PaddingValues. Dp arrives as plain floats.
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

data class L_2(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
