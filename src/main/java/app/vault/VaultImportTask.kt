package app.vault

import android.net.Uri
import app.audit.InspectionResult
import app.common.showToast as showLocalizedToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.draretix.peldario.MainActivity

internal suspend fun MainActivity.importVault(onImportedBackup: (InspectionResult) -> Unit, uri: Uri, kind: String, words: String,
    text: String) {
    // Buffers live outside runCatching so they can be wiped even when a step throws.
    var file: ByteArray? = null; var parsed: ByteArray? = null; var plaintext: ByteArray? = null; runCatching { file = withContext(Dispatchers.Default) { readImportBytes(uri) }
        // The detached-signature check (kind pgp or minisign, then the signature and the key as the file tool's verify buttons hand them); it leaves the UTF-8 signature and key in their refs for the wipe below.
        val signatureRef = Q2.u_2(); val keyRef = Q2.u_2(); val dataRef = Q2.u_2(); dataRef.E = file
        val result = try { withContext(Dispatchers.IO) { SignatureVerifier(kind, signatureRef, words, keyRef, text, dataRef, null).r(Unit) as InspectionResult } } finally { parsed = signatureRef.E as ByteArray?; plaintext = keyRef.E as ByteArray? }
        // Any failure other than cancellation, from reading, decoding, decryption or inspection, shows
        // the same rejection toast.
        onImportedBackup(result) }.onFailure { if (it is CancellationException) { file?.fill(0); parsed?.fill(0); plaintext?.fill(0); throw it }; showLocalizedToast(this, "toast_import_rejected", this, 1) }
    file?.fill(0); parsed?.fill(0); plaintext?.fill(0) }
