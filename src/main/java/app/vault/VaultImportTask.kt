package app.vault

import android.net.Uri
import app.audit.BackupInspector
import app.audit.InspectionResult
import app.common.showToast as showLocalizedToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.draretix.peldario.MainActivity

internal suspend fun MainActivity.importVault(onImportedBackup: (InspectionResult) -> Unit, uri: Uri, kind: String, words: String,
    text: String) {
    // Buffers live outside runCatching so they can be wiped even when a step throws.
    var file: ByteArray? = null; var parsed: ByteArray? = null; var plaintext: ByteArray? = null; runCatching { file = withContext(Dispatchers.Default) { readImportBytes(uri) }
        val result = withContext(Dispatchers.IO) { parsed = BackupInspector.decode(kind, file); plaintext = BackupInspector.decrypt(parsed, words); BackupInspector.inspect(plaintext, text) }
        // Any failure, from reading, decoding, decryption or inspection, shows the same rejection
        // toast.
        onImportedBackup(result) }.onFailure { showLocalizedToast(this, "toast_import_rejected", this, 1) }
    file?.fill(0); parsed?.fill(0); plaintext?.fill(0) }
