/*
 * Loads a workspace import preview from a source with the given key and stages it. The importer
 * runs on IO. Its items and the preview itself are then stored, and the retry counter is set to 0.
 */
package app.vault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkspacePreviewAction(viewModel: VaultViewModel, keyBytes: ByteArray, source: String) {
    private val viewModel = viewModel
    private val keyBytes = keyBytes
    private val source = source

    suspend operator fun invoke() {
        try {
            val preview = withContext(Dispatchers.IO) {
                // A result that is not a WorkspaceImportPreview throws here, before any view model
                // state is touched.
                NoteFileImporter(source, keyBytes, null).r(Unit) as app.vault2.WorkspaceImportPreview
            }
            viewModel.stagedResults = preview.items
            viewModel.stagedVaultState.value = preview
            viewModel.retryCountState.i(0)
        } finally {
            // Wipe the key material whether or not the preview could be loaded
            keyBytes.fill(0)
        }
    }
}
