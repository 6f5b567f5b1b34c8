// Stands in for an R8 lambda singleton (F): the save half of the saveable-state-holder Saver, the holder's
// saved map or null when empty (as the real one).
package A

import androidx.compose.runtime.saveable.SaverScope

class Y_2 private constructor() : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, holder: Any?): Any? = (holder as c0_2).performSave().ifEmpty { null }

    companion object {
        @JvmField val F = Y_2()
    }
}
