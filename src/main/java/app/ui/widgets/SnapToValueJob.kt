/*
 * Moves a Dp animatable to a target value by snapping or by animating. The starting step is
 * inferred from which of three levels the current target matches.
 */
package app.ui.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp

class SnapToValueJob(
    private val animatable: Animatable<Dp, *>,
    private val targetValue: Float,
    private val animate: Boolean,
    private val steps: ValueSteps,
    private val animationSpec: ScrollStep,
) {
    suspend fun run() {
        // Already heading to this value, so there is nothing to do.
        if (animatable.targetValue == Dp(targetValue)) {
            return
        }
        if (!animate) {
            animatable.snapTo(Dp(targetValue))
            return
        }
        // The step the animation starts from is derived from the current target.
        val spec = when {
            animatable.targetValue == Dp(steps.low) -> SnapStep(0L)
            animatable.targetValue == Dp(steps.mid) -> FadeStep()
            animatable.targetValue == Dp(steps.high) -> SlideStep()
            else -> null
        }
        // For example, a current target equal to steps.mid starts from FadeStep, and a target
        // matching no level passes null.
        animatable.animateToStep(targetValue, spec, animationSpec)
    }
}
