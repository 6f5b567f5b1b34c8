// Stands in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (internal): the
// registry provided to lazy content, over a real SaveableStateRegistry built from the restored
// values, whose items' states go to the real SaveableStateHolder (wrappedHolder). Plain stand-in: the
// real one also keeps saving the states of items scrolled away.
package A

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class c0_2(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>?) : SaveableStateRegistry, SaveableStateHolder {
    private val registry = SaveableStateRegistry(restored) { parent?.canBeSaved(it) ?: true }
    var wrappedHolder: SaveableStateHolder? = null

    override fun canBeSaved(value: Any): Boolean = registry.canBeSaved(value)

    override fun consumeRestored(key: String): Any? = registry.consumeRestored(key)

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry =
        registry.registerProvider(key, valueProvider)

    override fun performSave(): Map<String, List<Any?>> = registry.performSave()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        wrappedHolder!!.SaveableStateProvider(key, content)
    }

    override fun removeState(key: Any) {
        wrappedHolder!!.removeState(key)
    }
}
