// Stands in for an R8 lambda class (new(registry, kind)); kind 1 is the restore half of the lazy
// layouts' saveable-state-holder Saver: a new A.c0_2 over the parent registry and the restored map.
package A

import androidx.compose.runtime.saveable.SaveableStateRegistry

class X_2(private val registry: SaveableStateRegistry?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any?): Any? = c0_2(registry, restored as Map<String, List<Any?>>?)
}
