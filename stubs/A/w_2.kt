// Stands in for an R8 lambda class (new(kind, holder, content)); kind 2 is the content of the lazy
// layouts' saveable-state provider: give the holder a real SaveableStateHolder, then run the
// project's content with the holder (the composer wrapped as O.p_2).
package A

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

class w_2(private val kind: Int, private val holder: c0_2, private val content: W.c_2) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        holder.wrappedHolder = rememberSaveableStateHolder()
        content.k(holder, O.p_2.wrap(currentComposer), 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)
}
