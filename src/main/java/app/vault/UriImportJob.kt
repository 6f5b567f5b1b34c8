package app.vault

import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.draretix.peldario.MainActivity

suspend fun UriImportJob(
    activity: MainActivity,
    uri: Uri,
    complete: (String, Map<String, Any?>) -> Unit,
) {
    // Raw file contents; wiped once the import has finished or failed.
    var bytes: ByteArray? = null
    // Any exception other than cancellation from reading, parsing, the signing lookup or complete lands here and shows the
    // rejection toast instead.
    runCatching {
        bytes = withContext(Dispatchers.IO) { activity.readUriBytes(uri) }
        val fields: MutableMap<String, Any?> = withContext(Dispatchers.Default) { activity.parseImport(bytes, uri) }
        val name = activity.displayNameOf(uri)
        // APK files additionally carry their signing details.
        if (name.endsWith(".apk", ignoreCase = true)) {
            fields.putAll(withContext(Dispatchers.IO) { activity.readApkSigningInfo(bytes) })
        }
        complete(name, fields)
    }.onFailure {
        if (it is CancellationException) {
            bytes?.fill(0)
            throw it
        }
        val messageId = activity.resources.getIdentifier("toast_import_rejected", "string", activity.packageName)
        Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_LONG).show()
    }
    // Runs on success and non-cancellation failure alike, since those exceptions are absorbed; bytes stays null
    // if reading failed.
    bytes?.fill(0)
}
