/*
 * Hosts the vault UI in a window kept out of screenshots and guards it with an auto-lock. A
 * 60-second runnable is restarted on each touch and start, and onStop, onTrimMemory or the timer
 * itself call lockAndReset on the view model. Many nullable fields carry state across picker round
 * trips: an action fills them before it launches one of the launchers registered below, and
 * onDestroy zeroes or clears many of them. runAutoBackup checks the screen, the schedule and the
 * folder, exports a secret, runs performBackup on the IO dispatcher, records the outcome and wipes
 * the secret. pruneBackups then thins out older backups in the chosen folder.
 */
package xyz.draretix.peldario

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import f.b_2
import app.common.showToast
import app.vault.ui.Translations.translate
import app.vault.ui.Translations.translateWithPlaceholders as translateWith
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vault2.AutomaticBackupFile as BackupFile
import app.vault2.BackupScope as BackupTarget
import app.vault2.AppScreen as Screen
import app.vault.VaultViewModel as MainViewModel
import app.audit.BiometricGate
import app.audit.HardwareKeyManager
import app.audit.QrPayloadParser.decodeQrImage as decodePixels
import xyz.draretix.peldario.security.ReminderReceiver
import app.vault.AutoBackupCoroutine
import app.vault.MainScreenContent
import app.vault.MainUriCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import refs.ImportState

@Suppress("TooManyDeclarations", "LargeClass", "UNCHECKED_CAST")
class MainActivity : ComponentActivity() {
  // Java callers reach this through the static runAutoBackup below, which would clash with this name.
  @JvmName("runAutoBackupOf")
  suspend fun runAutoBackup(activity: MainActivity, showResult: Boolean) {
    // Returns at once while a run is in progress or the view model is busy, so two runs never
    // overlap; backupRunning is set only after every early return below.
    if (activity.backupRunning || activity.viewModel.isBusy()) return
    // Any screen other than Main returns without a backup and without a toast, even for a manual
    // run.
    if (activity.viewModel.currentScreen() != Screen.Main) return
    // If currentScope throws or gives null there is no scope to back up, so the call returns.
    val backupScope = runCatching { activity.viewModel.currentScope() }.getOrNull() ?: return
    // An interval of 0 turns scheduled runs off (checked below), but a manual run with showResult
    // still proceeds.
    val intervalDays = activity.viewModel.scheduleDaysState.intValue
    val folder = activity.viewModel.metadataStore.loadSchedule(backupScope).treeUri
    // With no stored folder, or a folder state that is not true, a manual run opens the folder
    // picker and a scheduled run simply returns.
    if (folder.isNullOrBlank() || activity.viewModel.backupFolderConfiguredState.value != true) {
      if (showResult) activity.restoreBackupFolder()
      return
    }
    // Seconds since the epoch, the same unit as lastAutomaticAtState and the value recorded after
    // success.
    val now = System.currentTimeMillis() / 1000
    // Scheduled runs need the interval to have passed; e.g. interval 7 and last run 500,000 s ago:
    // 7 × 86,400 = 604,800 > 500,000, so it returns. Manual runs skip this check.
    if (!showResult && (intervalDays == 0 || now - activity.viewModel.lastAutomaticAtState.longValue < intervalDays * 86_400L)) return
    // Cleared in finally, so a failed or cancelled run never leaves the guard stuck.
    activity.backupRunning = true
    var secret: ByteArray? = null
    try {
        // The exported bytes live only for this call; finally zeroes them whatever happens.
        secret = activity.viewModel.exportAutomaticBackup()
        // The write and read-back run off the main thread; the returned string is cut to its first
        // 12 characters for the toast.
        val result = withContext(Dispatchers.IO) {
          performBackup(
            activity = activity,
            folderUri = folder,
            secret = secret,
            backupScope = backupScope,
            nowSeconds = now,
          )
        }
        // Recorded only when performBackup returned normally, stamped with the same now used for
        // the interval check.
        activity.viewModel.recordAutomaticBackup(backupScope, now)
        if (showResult) Toast.makeText(activity, translateWith(activity.viewModel.getLanguage(), "automatic_backup_saved_android", "hash" to result.take(12)), Toast.LENGTH_LONG).show()
    } catch (error: CancellationException) {
      throw error
    } catch (_: Throwable) {
      // Other failures record null for the scope; runCatching keeps an error while recording from
      // escaping the handler.
      runCatching { activity.viewModel.recordAutomaticBackup(backupScope, null) }
      if (showResult) Toast.makeText(activity, translate(activity.viewModel.getLanguage(), "automatic_backup_failed_android"), Toast.LENGTH_LONG).show()
    }
      finally {
        // Runs on success, failure and cancellation alike, so the secret is always zeroed and the
        // next run can start.
        secret?.fill(0)
        activity.backupRunning = false
      }
  }
  /**
   * Shortcut that passes this activity as the target.
   */
  suspend fun runAutoBackup(showResult: Boolean) = runAutoBackup(this, showResult)

  // Writes the backup into the folder, reads it back, prunes old ones; gives the SHA-256 in hex.
  @Suppress("UNCHECKED_CAST")
  suspend fun performBackup(activity: MainActivity, folderUri: String, secret: ByteArray?, backupScope: BackupTarget, nowSeconds: Long): String =
    coroutineScope(AutoBackupCoroutine(activity, folderUri, ImportState().also { it.data = secret }, backupScope, nowSeconds, null) as suspend CoroutineScope.() -> String)
  /**
   * Created on first access by viewModels() and kept across configuration changes.
   */
  val viewModel: MainViewModel by viewModels()
  /**
   * Runs autoLockRunnable on the main thread; every post is preceded by removeCallbacks, so at
   * most one lock is pending.
   */
  val handler = Handler(Looper.getMainLooper())
  /**
   * Incremented by wipeSecrets through setRestartCounter.
   */
  @JvmField val restartCounter = O.f0_2(mutableIntStateOf(0))
  /**
   * Incremented by wipeSecrets after the unlock methods are dropped.
   */
  @JvmField val dataVersion = O.f0_2(mutableIntStateOf(0))
  /**
   * Assigned in onCreate; reading it earlier throws.
   */
  lateinit var biometricVault: BiometricGate
  lateinit var hardwareKeyVault: HardwareKeyManager
  /**
   * Zeroed and dropped in onDestroy.
   */
  @JvmField
  var secretBytes: ByteArray? = null
  var pendingKey: ((Any?) -> Unit)? = null
  /**
   * True while a share is out; shareLauncher's result clears it. While set, onStop waits 60 s
   * before locking and onTrimMemory at UI_HIDDEN does not lock.
   */
  @JvmField
  var transferring: Boolean = false
  @JvmField
  var passphrase: String? = null
  var passphraseConfirm: String? = null
  var profileName: String? = null
  var vaultName: String? = null
  var recoveryCode: String? = null
  @JvmField
  var exportName: String? = null
  var biometricEnabled: Boolean = false
  var unlockPending: Boolean = false
  var locked: Boolean = false
  var autoBackupEnabled: Boolean = false
  @JvmField
  var pendingSession: ((Any?, Any?) -> Unit)? = null
  /**
   * Same effect on locking as transferring, for a pending folder pick.
   */
  @JvmField
  var filePickerOpen: Boolean = false
  /**
   * Scope that the folder picker's result belongs to; saved and restored with the instance state,
   * so it survives recreation while the picker is open.
   */
  @JvmField
  var pendingBackupScope: BackupTarget? = null
  var lastError: String? = null
  /**
   * Filled with NUL characters before being dropped in onDestroy.
   */
  @JvmField
  var passwordChars: CharArray? = null
  var keyMaterial: ByteArray? = null
  var importName: String? = null
  @JvmField
  var exportPath: String? = null
  @JvmField
  var restoreName: String? = null
  var wrappedKey: ((Any?) -> Unit)? = null
  /**
   * Guards runAutoBackup against a second concurrent run.
   */
  var backupRunning = false
  // What the pickers' results need (read by MainUriCallback, set by the actions that open them).
  @JvmField var cleanImageBytes: ByteArray? = null
  @JvmField var pendingScreenshotAction: ((Any?) -> Any?)? = null
  @JvmField var fileImportName: String? = null
  @JvmField var fileImportKey: String? = null
  @JvmField var vaultImportName: String? = null
  @JvmField var vaultImportPublicKey: String? = null
  @JvmField var restoreVaultName: String? = null
  @JvmField var restoreSecret: String? = null
  @JvmField var restoreMerge = false
  @JvmField var restorePlainFormat = false
  @JvmField var restoreAltFormat = false
  @JvmField var restoreWithCallback = false
  @JvmField var restore: ((Any?) -> Any?)? = null
  /**
   * Fires after 60 s without a new touch or start.
   */
  val autoLockRunnable = Runnable { viewModel.lockAndReset() }

  /**
   * Disables quick unlock and the guard and forgets the hardware key for the given outcome, then
   * raises dataVersion and restartCounter by one each.
   */
  fun wipeSecrets(outcome: String) {
    biometricVault.disableQuickUnlock(outcome)
    biometricVault.disableGuard(outcome)
    hardwareKeyVault.forget(outcome)
    dataVersion.intValue = dataVersion.intValue + 1
    setRestartCounter(restartCounter.intValue + 1)
  }

  /**
   * Whatever this request returns, the inactivity timer restarts.
   */
  val permissionRequester = registerForActivityResult(b_2(4)) { scheduleAutoLock() }
  /**
   * Launchers are registered while the activity is being constructed, before it starts, as
   * registerForActivityResult requires.
   */
  @JvmField val fileOpener = registerForActivityResult(b_2(0), MainUriCallback(this, 7))
  /**
   * Launched with null by restoreBackupFolder.
   */
  @JvmField val folderPicker = registerForActivityResult(b_2(1), MainUriCallback(this, 13))
  @JvmField val saveCleanImageLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("image/png"), MainUriCallback(this, 0) as ActivityResultCallback<Uri?>)
  @JvmField val createDocumentLauncher = registerForActivityResult(b_2(2), MainUriCallback(this, 12))
  @JvmField val binaryLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 4))
  @JvmField val signatureFileLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 6))
  /**
   * Uses the same contract and callback code as binaryLauncher.
   */
  @JvmField val importLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 4))
  @JvmField val fileLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 2))
  /**
   * A multi-select picker, so the callback receives a list of URIs, hence the cast.
   */
  @JvmField val imageLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), MainUriCallback(this, 3) as ActivityResultCallback<List<Uri>>)
  @JvmField val openBackupLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 1))
  @JvmField val inspectionFileLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 5))
  @JvmField val passwordImportLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 8))
  /**
   * Its result only clears transferring, so a later onStop locks at once again.
   */
  val shareLauncher = registerForActivityResult(b_2(0)) { transferring = false }
  @JvmField val screenshotLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 10))
  @JvmField val pickLauncher = registerForActivityResult(b_2(0), MainUriCallback(this, 9))
  val notificationLauncher = registerForActivityResult(b_2(3), MainUriCallback(this, 11))
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Rebuilds the scope of a folder pick that was open when the activity was recreated; a missing
    // key makes requireNotNull throw, and runCatching turns that into null.
    pendingBackupScope = savedInstanceState?.run {
      runCatching {
        BackupTarget(
          requireNotNull(getString(STATE_BACKUP_FOLDER_PROFILE)),
          requireNotNull(getString(STATE_BACKUP_FOLDER_VAULT)),
        )
      }.getOrNull()
    }
    // A restored scope means the picker is still open, so locking on stop stays delayed.
    filePickerOpen = pendingBackupScope != null
    // FLAG_SECURE keeps the window out of screenshots and the recents preview.
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    // Draws edge to edge behind the transparent system bars set next.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    biometricVault = BiometricGate(this, mainExecutor)
    hardwareKeyVault = HardwareKeyManager(this)
    setContent { AppContent(this) }
    // Starts the inactivity timer as soon as the UI is set.
    scheduleAutoLock()
    // Arms the reminder alarm on each create when reminders are enabled.
    applicationContext.securityAlarm()
  }

  override fun onDestroy() {
    hardwareKeyVault.shutdown()
    // Byte arrays are zeroed before their references are dropped, so the contents do not stay in
    // the old array.
    secretBytes?.fill(0)
    secretBytes = null; pendingKey = null
    passphrase = null; passphraseConfirm = null; recoveryCode = null; exportName = null
    unlockPending = false; locked = false; autoBackupEnabled = false; pendingSession = null; lastError = null
    passwordChars?.fill('\u0000')
    passwordChars = null; keyMaterial?.fill(0); keyMaterial = null; importName = null; exportPath = null; restoreName = null; wrappedKey = null
    super.onDestroy()
  }

  /**
   * Writes the two keys only while a folder pick is pending; onCreate reads them back.
   */
  override fun onSaveInstanceState(outState: Bundle) { pendingBackupScope?.let { outState.putString(STATE_BACKUP_FOLDER_PROFILE, it.profileId); outState.putString(STATE_BACKUP_FOLDER_VAULT, it.vaultId) }; super.onSaveInstanceState(outState) }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    // Only the start of a gesture restarts the timer, not every move event.
    if (event.actionMasked == MotionEvent.ACTION_DOWN) scheduleAutoLock()
    return super.dispatchTouchEvent(event)
  }

  override fun onStart() {
    super.onStart()
    scheduleAutoLock()
    // Starts a scheduled backup in the background; with showResult false the interval applies and
    // no toasts are shown.
    if (viewModel.currentScreen() == Screen.Main) lifecycleScope.launch { runAutoBackup(this@MainActivity, false) }
  }

  override fun onStop() {
    super.onStop()
    // The pending lock is removed first so a new one can replace it.
    handler.removeCallbacks(autoLockRunnable)
    // A configuration change never locks. Otherwise an open transfer or folder pick gets 60 s
    // before locking, and anything else locks at once.
    if (!isChangingConfigurations) if (transferring || filePickerOpen) handler.postDelayed(autoLockRunnable, 60_000) else viewModel.lockAndReset()
  }

  /**
   * Locks once memory pressure is higher than UI hidden, and once the UI is hidden unless a transfer
   * or folder pick is in flight; then the delayed lock from onStop applies.
   */
  override fun onTrimMemory(level: Int) { super.onTrimMemory(level); if (level > ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !transferring && !filePickerOpen)) viewModel.lockAndReset() }

  /**
   * Removing before posting keeps a single timer and resets it to a full 60 s.
   */
  fun scheduleAutoLock() { handler.removeCallbacks(autoLockRunnable); handler.postDelayed(autoLockRunnable, 60_000) }

  /**
   * Marks the scope and the open picker before launching; if currentScope or launch throws, both
   * are reset and a failure toast is shown.
   */
  fun restoreBackupFolder() { try { pendingBackupScope=viewModel.currentScope(); filePickerOpen=true; folderPicker.launch(null) } catch (_: Throwable) { pendingBackupScope=null; filePickerOpen=false; showToast(this, "automatic_backup_folder_failed", this, 1) } }
    fun setRestartCounter(value: Int) { restartCounter.intValue = value }

    // Deletes older automatic backups in the tree, keeping the newest ones besides the current document.
    @Throws(IOException::class)
    fun pruneBackups(treeUri: Uri, target: BackupTarget, currentDocumentId: String) {
        // Lists the children of the tree's root document.
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        // Column order matters: the loop reads indexes 0, 1 and 2.
        val projection = arrayOf("document_id", "_display_name", "last_modified")
        val files = ArrayList<BackupFile>()
        contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val documentId = cursor.getString(0)
                // A null display name becomes empty, and isBackupFileOf decides on that.
                val name = cursor.getString(1) ?: ""
                val lastModified = cursor.getLong(2)
                if (target.isBackupFileOf(name)) {
                    // A null document id throws here and ends the prune; use still closes the
                    // cursor.
                    files.add(BackupFile(lastModified, documentId!!, name))
                }
            }
        }
        // Leaves out the document just written and duplicate ids, sorts newest first, then drop
        // keeps the first 6 (7 clamped to 1..100 is 7, minus 1); e.g. 10 older backups lose their
        // 4 oldest, leaving 7 with the current one.
        files.filter { it.id != currentDocumentId && target.isBackupFileOf(it.name) }
            .distinctBy { it.id }
            .sortedByDescending { it.modifiedAt }
            .drop(7.coerceIn(1, 100) - 1)
            .forEach { stale ->
                runCatching {
                    // Each deletion is wrapped so one failure does not stop the rest.
                    DocumentsContract.deleteDocument(contentResolver, DocumentsContract.buildDocumentUriUsingTree(treeUri, stale.id))
                }
            }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        const val STATE_BACKUP_FOLDER_PROFILE = "backup_folder_profile"
        const val STATE_BACKUP_FOLDER_VAULT = "backup_folder_vault"
        @JvmField val IMAGE_MIME_TYPES = setOf("image/png", "image/jpeg", "image/webp")

        // The coroutine classes and Kotlin callers run it through the class, as a static.
        @JvmStatic
        suspend fun runAutoBackup(activity: MainActivity, showResult: Boolean) = activity.runAutoBackup(activity, showResult)

        @JvmStatic
        @Throws(IOException::class)
        fun readLimited(stream: InputStream, maxBytes: Int): ByteArray {
            // Starting capacity is capped at 262,144 bytes, so a large maxBytes is not allocated
            // up front.
            val output = ByteArrayOutputStream(minOf(maxBytes, 262_144))
            val buffer = ByteArray(16_384)
            // The total is checked before each write, so the output never exceeds maxBytes; e.g.
            // maxBytes 20,000 and two 16,384-byte reads: 32,768 fails require, which throws
            // IllegalArgumentException.
            var total = 0
            try {
                while (true) {
                    val read = stream.read(buffer)
                    // A negative count marks the end of the stream.
                    if (read < 0) break
                    total += read
                    require(total <= maxBytes) { "Datei ist zu gross" }
                    output.write(buffer, 0, read)
                }
                return output.toByteArray()
            } finally {
                // The scratch buffer is zeroed whether reading ends or throws; this method does
                // not close the stream.
                buffer.fill(0)
            }
        }
        /**
         * Decodes the bounds only first and refuses images over 4,096 per side or over 16,777,216
         * pixels before the full decode. The pixels go to decodePixels, the array is zeroed and
         * the bitmap recycled afterwards, and any failure gives null.
         */
        @JvmStatic
        fun imageHash(bytes: ByteArray): String? = try { val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }; BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options); require(options.outWidth in 1..4_096 && options.outHeight in 1..4_096 && options.outWidth.toLong() * options.outHeight <= 16_777_216L); val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error("Invalid image"); try { val pixels = IntArray(bitmap.width * bitmap.height); bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height); try { decodePixels(bitmap.width, bitmap.height, pixels) } finally { pixels.fill(0) } } finally { bitmap.recycle() } } catch (_: Throwable) { null }
    }

    /**
     * The last path segment, capped at 160 characters, or a fixed name when there is none.
     */
    private fun fallbackName(uri: Uri): String = uri.lastPathSegment?.takeLast(160) ?: "local-file"
        /**
         * A failed query, an empty cursor or a blank name all fall back to fallbackName; found
         * names are capped at 160 characters.
         */
        fun displayNameOf(uri: Uri): String { val name = try { contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null } } catch (_: Throwable) { null }; val capped = name?.take(160).orEmpty(); return if (capped.isBlank()) fallbackName(uri) else capped }

    private fun Context.securityAlarm() {
        // With reminders off nothing is scheduled, and an alarm set earlier is left as it is.
        if (getSharedPreferences("local_reminders", MODE_PRIVATE).getBoolean("enabled", false)) {
            val alarm = getSystemService(AlarmManager::class.java)
            // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each
            // time, so setting the alarm again replaces the earlier one instead of adding another.
            val pending = PendingIntent.getBroadcast(
                this,
                4706,
                Intent(this, ReminderReceiver::class.java).setAction("xyz.draretix.peldario.SECURITY_REMINDER"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // Fires 30 days from now (30 × 86,400,000 ms), even while the device is idle.
            alarm!!.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (30L * 86_400_000L), pending)
        }
    }
}

// The themed root: variant 1 of MainScreenContent puts the screens inside the app theme; it takes
// the project's composer adapter.
@Composable
private fun AppContent(activity: MainActivity) {
    MainScreenContent(activity, 1).invoke(O.p_2.wrap(currentComposer), 0)
}
