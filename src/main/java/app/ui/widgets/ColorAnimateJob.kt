/*
 * Animates the owner's animation to the value, choosing one of two specs by the enabled flag, and
 * does nothing when there is no animation.
 */
package app.ui.widgets

class ColorAnimateJob(
    private val owner: ColorOwner,
    private val value: Float,
) {
    suspend fun run() {
        val animation = owner.animation ?: return
        val spec = if (owner.enabled) {
            androidx.compose.material3.a.f
        } else {
            androidx.compose.material3.a.g
        }
        animation.animateTo(value, spec)
    }
}
