// Stands in for androidx.compose.runtime.saveable.SaverKt's autoSaver(): a Saver (in the merged G.u_2
// shape the callers use) that saves a value as it is and restores it as it is, as the real one does.
package X

import androidx.compose.runtime.saveable.SaverScope

object o_2 {
    @JvmField
    val a: G.u_2 = G.u_2(0, { _: SaverScope, value: Any? -> value }, { value: Any? -> value })
}
