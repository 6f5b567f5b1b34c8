// Stands in for material3's internal elevation animation as SnapAndStoreJob/SnapToValueJob use it
// (humanized names): a step is a real Interaction (SnapStep = PressInteraction.Press at a packed
// offset, FadeStep = HoverInteraction.Enter, SlideStep = FocusInteraction.Focus), ValueSteps the
// pressed/hovered/focused elevations, animateToStep the internal animateElevation.
package app.ui.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

typealias ScrollStep = Interaction

fun SnapStep(packedOffset: Long): Interaction =
    PressInteraction.Press(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())))

fun FadeStep(): Interaction = HoverInteraction.Enter()

fun SlideStep(): Interaction = FocusInteraction.Focus()

class ValueSteps(val low: Float, val mid: Float, val high: Float)

// Animates into an interaction's elevation quickly and out of one more slowly; with neither it snaps.
suspend fun Animatable<Dp, *>.animateToStep(target: Float, from: Interaction?, to: Interaction?) {
    when {
        to != null -> animateTo(Dp(target), tween(120, easing = FastOutSlowInEasing))
        from != null -> animateTo(Dp(target), tween(150, easing = LinearOutSlowInEasing))
        else -> snapTo(Dp(target))
    }
}
