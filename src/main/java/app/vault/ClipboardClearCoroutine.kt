/*
 * Clears the system clipboard's primary clip when its label marks it as the app's own.
 */
package app.vault

import android.content.ClipboardManager
import android.content.Context
import xyz.draretix.peldario.MainActivity

class ClipboardClearCoroutine(private val activity: MainActivity) {
    suspend fun run(): Unit {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val description = clipboard.primaryClipDescription
        // With no clip or no label this is null, and the clipboard is left untouched.
        val labelStr = description?.label?.toString()
        // Only clips copied by this app carry the label prefix.
        if (labelStr != null && labelStr.startsWith("PeldaRio:")) clipboard.clearPrimaryClip()
    }
}
