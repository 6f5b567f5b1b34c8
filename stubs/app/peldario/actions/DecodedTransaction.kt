// Stands in for Compose's AndroidPlatformTextInputSession (internal): the owner view, its text
// input service and the session's coroutine scope.
package app.peldario.actions

import android.view.View
import kotlinx.coroutines.CoroutineScope

class DecodedTransaction(@JvmField val view: View, @JvmField val textInputService: Any?, @JvmField val scope: CoroutineScope)
