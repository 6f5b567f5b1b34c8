// Stands in for an R8 lambda class (new(kind, capture)); kind 0 is the initial value of the lazy
// layouts' saveable-state holder: a new A.c0_2 over the parent registry, nothing restored.
package A

import androidx.compose.runtime.saveable.SaveableStateRegistry

class e0_2(private val kind: Int, private val capture: Any?) : () -> Any? {
    override fun invoke(): Any? = c0_2(capture as SaveableStateRegistry?, emptyMap())
}
