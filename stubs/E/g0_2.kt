// Stands in for foundation's R8-merged collector of collectIs*AsState (new(kind, list, state)), as
// w.f_2 hands it an InteractionSource's flow: it keeps the presses still in progress in the list and
// sets the state to whether any is. (Which interaction family R8's kind 7 stood for is not known;
// this is collectIsPressedAsState's.)
package E

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class g0_2(private val kind: Int, private val list: ArrayList<Any>, private val state: O.b0_2) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> list.add(value)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
        }
        state.value = list.isNotEmpty()
    }
}
