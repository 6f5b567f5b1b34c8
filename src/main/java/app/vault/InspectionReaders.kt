package app.vault

import android.net.Uri
import kotlin.jvm.internal.Ref
import xyz.draretix.peldario.MainActivity

// The activity's readers of a picked file for the inspection (UriImportJob) and signature
// (VaultImportTask) steps: the bytes up to 64 MiB (ReadUriBytesTask, ReadUriStreamTask), the hash
// facts (HashFileTask) and the APK facts (InspectApkTask).

fun MainActivity.readUriBytes(uri: Uri): ByteArray = ReadUriBytesTask(this, uri, null).invokeSuspend(Unit) as ByteArray

fun MainActivity.readImportBytes(uri: Uri): ByteArray = ReadUriStreamTask(this, uri, null).invokeSuspend(Unit) as ByteArray

@Suppress("UNCHECKED_CAST")
fun MainActivity.parseImport(bytes: ByteArray?, uri: Uri): MutableMap<String, Any?> =
    HashFileTask(Ref.ObjectRef<ByteArray?>().apply { element = bytes }, this, uri, null).invokeSuspend(Unit) as MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
fun MainActivity.readApkSigningInfo(bytes: ByteArray?): Map<String, Any?> =
    InspectApkTask(this, Ref.ObjectRef<ByteArray?>().apply { element = bytes }, null).invokeSuspend(Unit) as Map<String, Any?>
