// Stands in for androidx.compose.animation.core.AnimationSpecKt (spring$default) under its minified name;
// hands on to the real spring. R8 dropped dampingRatio, which every caller leaves at its default; mask
// keeps spring's $default bits (bit 1 = stiffness, bit 2 = visibilityThreshold at their defaults).
@file:JvmName("d_2")

package r

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

fun k(stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
    stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
    visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
)
