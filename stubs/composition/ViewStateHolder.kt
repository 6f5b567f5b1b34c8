// Stands in for Compose's Recomposer as WindowRecomposer's cleanup job sees it: its state flow.
package composition

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.StateFlow

class ViewStateHolder(@JvmField val recomposer: Recomposer) {
    val stateFlow: StateFlow<Recomposer.State> get() = recomposer.currentState
}
