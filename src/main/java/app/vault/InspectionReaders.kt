package app.vault

import android.net.Uri
import kotlin.jvm.internal.Ref
import xyz.draretix.peldario.MainActivity

// The activity's readers of a picked file for the inspection (UriImportJob) and signature
// (VaultImportTask) steps: the bytes up to the APK inspection's limit, the hash facts
// (HashFileTask) and the APK facts (InspectApkTask).

private const val MAX_PICKED_FILE_BYTES = 201_326_592

fun MainActivity.readUriBytes(uri: Uri): ByteArray =
    (contentResolver.openInputStream(uri) ?: error("Unable to open file")).use { MainActivity.readLimited(it, MAX_PICKED_FILE_BYTES) }

fun MainActivity.readImportBytes(uri: Uri): ByteArray = readUriBytes(uri)

@Suppress("UNCHECKED_CAST")
fun MainActivity.parseImport(bytes: ByteArray?, uri: Uri): MutableMap<String, Any?> =
    HashFileTask(Ref.ObjectRef<ByteArray?>().apply { element = bytes }, this, uri, null).invokeSuspend(Unit) as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun MainActivity.readApkSigningInfo(bytes: ByteArray?): Map<String, Any?> =
    InspectApkTask(this, Ref.ObjectRef<ByteArray?>().apply { element = bytes }, null).invokeSuspend(Unit) as Map<String, Any?>
