package app.vault

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import xyz.draretix.peldario.MainActivity

// The tasks MainUriCallback starts for a picked file. Each hands on to the step written beside
// it (VaultImportTask, UriImportJob, WorkspaceImportTask, ImportPreviewLoader, VaultBackupVerifier,
// ActivityRefreshAction). Those taking a continuation run as the block of launchTask (P2.c_2) or
// of a coroutine launch (scope, continuation).

// Backup verification (and the recovery drill): the backup is opened with the master password
// and recovery key beside the open vault, then the vault is reopened (VaultBackupVerifier.kt,
// which wipes the bytes).
class VaultRestoreTask(
    private val viewModel: VaultViewModel,
    private val bytes: ByteArray,
    private val legacy: Boolean,
    private val password: String,
    private val recoveryKey: String,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        viewModel.verifyBackup(bytes, legacy, password, recoveryKey)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

// Comparison (kind 0) and merge (kind 1) of a picked backup with the open vault (BackupCompare.kt,
// which wipes the bytes).
class ForeignRestoreTask(
    private val viewModel: VaultViewModel,
    private val bytes: ByteArray,
    private val password: String,
    private val recoveryKey: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend {
        viewModel.compareBackup(bytes, password, recoveryKey, kind == 1)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

// A credential import file (CSV, Bitwarden JSON, KDBX with its password) read into the import
// preview (ImportPreviewLoader.kt, which wipes the bytes and password).
class RecoveryImportTask(
    private val viewModel: VaultViewModel,
    private val format: String,
    private val bytes: ByteArray,
    private val password: CharArray?,
    continuation: Continuation<*>?,
) : P2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? =
        suspend { viewModel.loadImportPreview(format, bytes, password) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

// The blocks of coroutines launched on the activity's lifecycle scope.
abstract class ActivityTask : Function2<Any?, Any?, Any?> {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

// A file picked for inspection: its fields (UriImportJob.kt) go to the inspection session that asked for it.
class ImageOpenTask(
    private val activity: MainActivity,
    private val uri: Uri,
    private val session: Function2<Any?, Any?, Any?>,
    continuation: Continuation<*>?,
) : ActivityTask() {
    override suspend fun run() = UriImportJob(activity, uri) { name, fields -> session.invoke(name, fields) }
}

// A file checked against a detached signature (kind pgp or minisign, signature in words, key in
// text; VaultImportTask.kt); the result goes to the callback.
class BackupExportTask(
    private val onInspected: Function1<Any?, Any?>,
    private val activity: MainActivity,
    private val uri: Uri,
    private val kind: String,
    private val words: String,
    private val text: String,
    continuation: Continuation<*>?,
) : ActivityTask() {
    override suspend fun run() = activity.importVault({ onInspected.invoke(it) }, uri, kind, words, text)
}

// A notes workspace file picked for import, read into the workspace preview (WorkspaceImportTask.kt).
class PickedVaultFileTask(private val activity: MainActivity, private val uri: Uri, continuation: Continuation<*>?) : ActivityTask() {
    override suspend fun run() = importWorkspace(activity, uri)
}

// A new automatic-backup folder of the current vault: a backup is written into it at once.
class BackupRefreshTask(private val activity: MainActivity, continuation: Continuation<*>?) : ActivityTask() {
    override suspend fun run() = ActivityRefreshAction(activity)()
}
