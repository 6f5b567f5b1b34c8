// Stands in for androidx.compose.foundation.gestures.awaitFirstDown under the humanized name
// u.awaitPress (Kotlin callers only); hands on to the real one.
@file:JvmName("AwaitPress")

package u

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange = awaitFirstDown()
