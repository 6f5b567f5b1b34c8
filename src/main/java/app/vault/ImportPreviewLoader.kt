package app.vault

import app.vault2.ByteArrayUtils
import app.vault.ui.Translations
import app.importer.buildImportResult
import app.importer.fingerprintCredential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads credential import preview:
 * 1. Parse import file bytes
 * 2. Load existing credential keys
 * 3. Build preview with duplicate detection
 * 4. Filter new entries for import
 * 5. Update UI flows
 */
internal suspend fun VaultViewModel.loadImportPreview(
    fileName: String,
    fileBytes: ByteArray,
    passphrase: CharArray?,
) {
    // The finally block clears fileBytes and passphrase even when parsing fails, so callers must
    // not reuse either after this call.
    try {
        // Parse import file
        val parsedCredentials = withContext(Dispatchers.Default) {
            ImportParserHolder.parse(fileName, fileBytes, passphrase)
        }

        // Load existing credential keys
        val existingKeys = withContext(Dispatchers.Default) {
            loadExistingKeys()
        }

        // Build preview with duplicate detection
        val preview = buildImportResult(fileName, parsedCredentials, existingKeys)

        // Update preview flow
        localCredentialImportPreview.value = preview

        // Filter new entries only
        previewEntries = parsedCredentials.filter { credential ->
            val details = credential.details
            // The key must be built the same way as existingKeys, or every credential counts as
            // new.
            val key = fingerprintCredential(details.url, details.username, details.password)
            key !in existingKeys
        }

        // Clear error
        previewError.value = null
        // The count covers all parsed credentials, duplicates included, not previewEntries.size.
        setSupportMessage(
            Translations.translateWithPlaceholders(
                getLanguage(),
                "import_preview_ready",
                *arrayOf("count" to parsedCredentials.size)
            )
        )
    } finally {
        // Clear sensitive import data
        ByteArrayUtils.clearBytes(fileBytes)
        passphrase?.let { ByteArrayUtils.clearChars(it) }
    }
}
