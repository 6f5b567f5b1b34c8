package app.vault

import android.net.Uri
import app.vault2.ByteArrayUtils
import app.common.showToast
import xyz.draretix.peldario.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importWorkspace(
    activity: MainActivity,
    uri: Uri,
) {
    var workspaceBytes: ByteArray? = null
    try {
        // A null read becomes an exception, so the catch path shows the failure message.
        workspaceBytes = withContext(Dispatchers.IO) { readWorkspaceBytes(activity, uri) }
            ?: throw IllegalStateException("Could not open workspace import")
        val importBytes: ByteArray = workspaceBytes
        val viewModel = activity.viewModel
        val displayName = activity.displayNameOf(uri)
        val started =
            VaultViewModel.runGuardedStatic(viewModel, (suspend { WorkspacePreviewAction(viewModel, importBytes, displayName)() }) as Function1<Any?, Any?>)
        // The import job takes over the bytes only when it was started
        if (!started) {
            ByteArrayUtils.clearBytes(workspaceBytes)
        }
    } catch (e: Throwable) {
        // workspaceBytes stays null when reading failed, so only bytes actually read get cleared.
        workspaceBytes?.let(ByteArrayUtils::clearBytes)
        if (e is CancellationException) throw e
        showToast(activity, "workspace_import_failed", activity, 1)
    }
}

// The picked notes file, read up to 64 MiB (UriReadTask); null when the provider gives no stream.
private fun readWorkspaceBytes(activity: MainActivity, uri: Uri): ByteArray? = UriReadTask(activity, uri, null).r(Unit) as ByteArray?
