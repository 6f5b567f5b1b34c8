// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name; hands on
// to the real RoundedCornerShape. Dp arrives as a plain float.
@file:JvmName("e_2")

package D

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(size) with all four corners of size dp. */
fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
