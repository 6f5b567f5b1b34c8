// Stands in for androidx.compose.foundation.gestures.awaitEachGesture under the humanized name
// d4.forEachInput (Kotlin callers only); hands on to the real one.
@file:JvmName("ForEachInput")

package d4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.forEachInput(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)
