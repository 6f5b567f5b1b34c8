// Stands in for androidx.compose.animation.EnterExitTransitionKt's fadeIn$default / fadeOut$default under
// the names their caller uses; hands on to the real fadeIn and fadeOut. mask bit 0 = animationSpec, bit 1 =
// the initial/target alpha at their defaults.
@file:JvmName("Effects")

package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

fun enter(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
    if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

fun exit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
