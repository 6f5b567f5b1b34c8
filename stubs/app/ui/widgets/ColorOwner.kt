// Stands in for material3's internal switch thumb node as its animation job reads it (humanized name):
// the thumb's offset animation, if any, and whether the thumb is pressed. No public counterpart: the
// plainest interface.
package app.ui.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

interface ColorOwner {
    val animation: Animatable<Float, AnimationVector1D>?
    val enabled: Boolean
}
