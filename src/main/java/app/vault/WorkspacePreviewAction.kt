package app.vault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * keyBytes is the caller's own array and is zeroed when invoke returns or fails.
 */
class WorkspacePreviewAction(viewModel: VaultViewModel, keyBytes: ByteArray, source: String) {
    private val viewModel = viewModel
    private val keyBytes = keyBytes
    private val source = source

    suspend operator fun invoke() {
        try {
            val preview = withContext(Dispatchers.IO) {
                LoadWorkspacePreviewTask(source, keyBytes, null)()
            }
            viewModel.pendingWorkspaceId = preview.workspaceId
            viewModel.workspacePreview.value = preview
            // A new preview resets the import count to zero.
            viewModel.entryImportCount.i(0)
        } finally {
            // Wipe the key material whether or not the preview could be loaded
            keyBytes.fill(0)
        }
    }
}
