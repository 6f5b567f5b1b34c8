/*
 * Moves a Dp animatable to a target by snapping or by animating from the stored step, then stores
 * the given step. If the target is already set, it returns early and the stored step is unchanged.
 */
package app.ui.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class SnapAndStoreJob(
    private val animatable: Animatable<Dp, *>,
    private val targetValue: Float,
    private val animate: Boolean,
    private val targetSpec: ScrollStep?,
    private val valueState: MutableState<ScrollStep?>,
) {
    suspend fun run() {
        if (animatable.targetValue == Dp(targetValue)) {
            return
        }
        if (!animate) {
            animatable.snapTo(Dp(targetValue))
        } else {
            animatable.animateToStep(targetValue, valueState.value, targetSpec)
        }
        // The step is stored after either path, so the next run animates from it.
        valueState.value = targetSpec
    }
}
