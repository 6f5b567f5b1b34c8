// Stands in for the OnBackPressedCallback of activity-compose's PredictiveBackHandler under its
// humanized name (enabled = isEnabled); it is that callback.
package app.ui.compose

import androidx.activity.OnBackPressedCallback

abstract class LaunchedEffectAction(enabled: Boolean) : OnBackPressedCallback(enabled) {
    val enabled: Boolean get() = isEnabled
}
