// Stands in for the R8 lambda that rememberSaveable runs as a SideEffect: it hands the current
// saver, registry, key, value and inputs to the SaveableHolder (X.b_2).
package X

import androidx.compose.runtime.saveable.SaveableStateRegistry

class a(
    private val holder: b_2,
    private val saver: G.u_2,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
