// Stands in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its minified name
// (a = Modifier.pointerInput(key1, block)); hands on to it. The block arrives as the plain two-argument
// function the decompiled callers hold (receiver, continuation).
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object w_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: (Any?, Any?) -> Any?): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
