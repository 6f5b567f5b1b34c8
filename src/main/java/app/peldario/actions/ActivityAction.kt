/*
 * Dispatches one no-argument call on the integer kind, casting the stored receiver to the type
 * that kind expects: a View or A0.E_2 for kinds 0 to 2, MainActivity for 3 to 18, an
 * OnBackPressedDispatcher for 19 and 20, and VaultViewModel from 21 on. The MainActivity branches
 * drive vault security settings: biometric guard and quick unlock, hardware keys, backups, file
 * pickers, autofill settings and a reminder alarm. Most of them first read the vault id through
 * runCatching and stop, with a toast or silently, when it cannot be read. Branches that export the
 * data key hand it to C2.n_2.x0 on their failure paths. In kinds 14 to 17, errors raised before
 * the prompt or hardware operation starts reach the same callback object that the success path
 * uses.
 */
package app.peldario.actions

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.Toast
import app.audit.BiometricGate
import app.audit.CipherCallback
import app.audit.HardwareKeyManager
import app.audit.PendingOperation
import app.audit.QrPayloadParser
import app.audit.ResponseHandler
import app.audit.WrapKeyCallback
import app.biometric.BiometricErrorCallback
import app.common.showToast
import app.vault.ActivityActions
import app.vault.ShowDialogAction
import app.vault.VaultMaintenanceCoroutine
import app.vault.VaultViewModel
import app.vault.ui.Translations
import app.vault2.BackupMode
import app.vault2.NavDestination
import app.vault2.VaultFilters
import app.vault2.VaultPresentationState
import xyz.draretix.peldario.MainActivity
import xyz.draretix.peldario.core.NativeCore
import xyz.draretix.peldario.security.ReminderReceiver
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** Bound function references to the UI host, the activity and the view model, selected by [kind]. */
class ActivityAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : Q2.h_2(arity, flags, owner, receiver, name, signature), () -> Any? {
    /**
     * Most kinds return Unit. Kinds 0, 2 and 21 return a value. A receiver that does not match its
     * kind fails the cast with ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val view = receiver as View
                var wrapper: Any? = null
                // This call runs only on API 30 and above.
                if (Build.VERSION.SDK_INT >= 30) D0.g_2.a(view, 1)
                // Below API 29 nothing is assigned, so the result is null. On API 29 only this
                // step runs.
                if (Build.VERSION.SDK_INT >= 29) {
                    // The wrapper is built only when the lookup returns non-null. Otherwise null
                    // is returned even on new API levels.
                    D0.f_2.a(view)?.let { wrapper = D0.d_2(it, view) }
                }
                return wrapper
            }
            1 -> {
                val owner = receiver as A0.E_2
                // Focus is cleared only when this view or one of its children holds it.
                if (owner.isFocused() || owner.hasFocus()) {
                    owner.clearFocus()
                }
                return Unit
            }
            2 -> {
                return (receiver as A0.E_2).w()
            }
            3 -> {
                val activity = receiver as MainActivity
                // Any exception from getVaultId becomes null here, so a vault id that cannot be
                // read ends in the toast below instead of a crash.
                val vaultId = runCatching { activity.viewModel.getVaultId() }.getOrNull()
                if (vaultId != null) {
                    // ShowDialogAction kind 0 is the callback for the result of enabling the
                    // guard.
                    activity.biometricVault.enableGuard(
                        vaultId,
                        activity.viewModel.getLanguage(),
                        ShowDialogAction(0, vaultId, activity),
                    )
                } else {
                    showToast(activity, "toast_vault_id_failed", activity, 0)
                }
                return Unit
            }
            4 -> {
                val activity = receiver as MainActivity
                // If the vault id cannot be read, the branch returns without any message.
                val vaultId = runCatching { activity.viewModel.getVaultId() }.getOrNull() ?: return Unit
                // Guard removal runs only when the policy change to BackupMode.Legacy reports
                // success. On false nothing changes and no toast is shown.
                if (activity.viewModel.updateUnlockPolicy(BackupMode.Legacy)) {
                    activity.biometricVault.disableGuard(vaultId)
                    // The restart counter goes up by one after the guard is gone, so anything
                    // keyed on it sees a new value.
                    activity.setRestartCounter(activity.restartCounter.h() + 1)
                    Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_guard_removed"), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            5 -> {
                val activity = receiver as MainActivity
                // Exporting the data key is the first step. If it throws, the branch shows
                // toast_vault_locked and touches nothing else.
                val dekResult = runCatching {
                    activity.viewModel
                    NativeCore.nativeExportDek()
                }
                if (dekResult.isSuccess) {
                    val dek = dekResult.getOrNull()!!
                    val vaultIdResult = runCatching { activity.viewModel.getVaultId() }
                    if (vaultIdResult.isSuccess) {
                        val vaultId = vaultIdResult.getOrNull()!!
                        // The last argument to showToast is 1 here and 0 elsewhere, so this wait
                        // toast uses a different form from the error toasts.
                        showToast(activity, "toast_hardware_key_wait", activity, 1)
                        val hardwareKeyVault = activity.hardwareKeyVault
                        val callback = ActivityActions(activity, 0)
                        // A fresh 32-byte challenge from SecureRandom is made on each call. It
                        // travels with the exported key and vault id inside the PendingOperation.
                        val challenge = ByteArray(32)
                        SecureRandom().nextBytes(challenge)
                        // ResponseHandler kind 1 gets the hardware key manager and the callback.
                        // C2.a kind 6 receives the same callback as the second argument to start.
                        hardwareKeyVault.start(
                            PendingOperation(challenge, dek, vaultId, ResponseHandler(1, hardwareKeyVault, callback)),
                            C2.a(6, callback),
                        )
                    } else {
                        // The key was already exported, so on this path it goes to C2.n_2.x0
                        // before the vault-id error is shown.
                        C2.n_2.x0(dek)
                        Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_vault_id_failed"), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    showToast(activity, "toast_vault_locked", activity, 0)
                }
                return Unit
            }
            6 -> {
                val activity = receiver as MainActivity
                val vaultId = runCatching { activity.viewModel.getVaultId() }.getOrNull() ?: return Unit
                // The stored hardware-key data for this vault is forgotten. dataVersion then goes
                // up by one so anything observing it sees the change.
                activity.hardwareKeyVault.forget(vaultId)
                activity.dataVersion.intValue = activity.dataVersion.intValue + 1
                Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_hardware_key_removed"), Toast.LENGTH_SHORT).show()
                return Unit
            }
            7 -> {
                val activity = receiver as MainActivity
                // Bytes left from an earlier export go to C2.n_2.x0 before the field is
                // overwritten, so only the newest export is held.
                activity.secretBytes?.let { C2.n_2.x0(it) }
                // The export stays in secretBytes while the document picker is open. Whatever
                // handles createDocumentLauncher's result reads it from there.
                activity.secretBytes = activity.viewModel.exportManualBackup()
                // The suggested file name is the current epoch milliseconds followed by
                // .mastrvault.
                val dateStamp = "${System.currentTimeMillis()}.mastrvault"
                activity.createDocumentLauncher.launch(dateStamp)
                return Unit
            }
            8 -> {
                val activity = receiver as MainActivity
                activity.restoreBackupFolder()
                return Unit
            }
            9 -> {
                val activity = receiver as MainActivity
                runCatching {
                    // The flag is set before launch and reset here only when launch throws. On a
                    // normal launch it stays true after this branch returns.
                    activity.filePickerOpen = true
                    activity.openBackupLauncher.launch(MainActivity.IMAGE_MIME_TYPES.toTypedArray())
                }.onFailure { activity.filePickerOpen = false }
                return Unit
            }
            10 -> {
                val activity = receiver as MainActivity
                // First this asks the system to make this package the autofill service, by passing
                // the package URI.
                val intent = Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE").apply {
                    data = Uri.parse("package:${activity.packageName}")
                }
                // If that screen cannot be started, the general autofill settings open instead. A
                // failure there is swallowed too.
                if (runCatching { activity.startActivity(intent) }.isFailure) {
                    runCatching { activity.startActivity(Intent("android.settings.AUTOFILL_SETTINGS")) }
                }
                return Unit
            }
            11 -> {
                val activity = receiver as MainActivity
                runCatching {
                    activity.filePickerOpen = true
                    // The picker allows PDF, any text type, JSON, certificate, PEM and generic
                    // binary files. The flag handling is the same as in kind 9.
                    activity.fileOpener.launch(arrayOf("application/pdf", "text/*", "application/json", "application/pkix-cert", "application/x-pem-file", "application/octet-stream"))
                }.onFailure { activity.filePickerOpen = false }
                return Unit
            }
            12 -> {
                val activity = receiver as MainActivity
                // The runtime notification permission is checked only on API 33 and above. Older
                // devices go straight to scheduling.
                val needsPermission = Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                if (needsPermission) {
                    // When permission is missing, this branch only asks for it. Enabling and
                    // scheduling do not happen here.
                    activity.notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    val appContext = activity.applicationContext
                    // The enabled flag is written with apply, so it is saved asynchronously before
                    // the alarm is set.
                    appContext.getSharedPreferences("local_reminders", Context.MODE_PRIVATE).edit()
                        .putBoolean("enabled", true)
                        .apply()
                    val alarmManager = appContext.getSystemService(AlarmManager::class.java)
                    // Request code 4706, the fixed action and FLAG_UPDATE_CURRENT make repeat
                    // calls match the same PendingIntent. The newer alarm replaces the pending one
                    // instead of adding another.
                    val pendingIntent = PendingIntent.getBroadcast(
                        appContext,
                        4706,
                        Intent(appContext, ReminderReceiver::class.java)
                            .setAction("xyz.draretix.peldario.SECURITY_REMINDER"),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                    // Next reminder in 30 days.
                    alarmManager!!.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2592000000L, pendingIntent)
                    // setAndAllowWhileIdle with RTC_WAKEUP lets the broadcast fire in Doze and
                    // wake the device.
                    showToast(activity, "reminders_enabled", activity, 0)
                }
                return Unit
            }
            13 -> {
                val activity = receiver as MainActivity
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(Translations.translate(activity.viewModel.getLanguage(), "donation_qr_desc"), ""))
                // The toast follows the clipboard write unconditionally, since no failure of
                // setPrimaryClip is checked.
                Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_address_copied"), Toast.LENGTH_SHORT).show()
                return Unit
            }
            14 -> {
                val activity = receiver as MainActivity
                // Unlike kinds 4 and 6, an unreadable vault id here shows toast_vault_id_failed
                // before returning.
                val vaultId = runCatching { activity.viewModel.getVaultId() }.getOrElse {
                    showToast(activity, "toast_vault_id_failed", activity, 0)
                    return Unit
                }
                val gate = activity.biometricVault
                val language = activity.viewModel.getLanguage()
                val callback = ActivityActions(activity, 1)
                runCatching {
                    // The per-vault record is tried first. The legacy shared wrapped_data_key
                    // entry is used only when no per-vault record exists.
                    val stored = gate.prefs.getString(BiometricGate.wrappedKeyPrefKey(vaultId), null)
                    val data =
                        stored ?: gate.prefs.getString("wrapped_data_key", null)
                            ?: error("Biometrischer Schnellzugriff ist nicht eingerichtet")
                    val parts = data.split(*CharArray(0))
                    // Only a four-part record whose second field equals this vault id is accepted.
                    // Field 2 holds the IV and field 3 the wrapped key, both as Base64 without
                    // line wraps.
                    if (parts.size != 4 || parts[0] != (if (stored != null) "" else "") || parts[1] != vaultId) {
                        throw IllegalStateException("Biometrischer Schl\u00fcssel geh\u00f6rt nicht zu diesem Vault")
                    }
                    // Per-vault entries use the per-vault key, older entries the shared one.
                    val keyAlias = if (stored != null) BiometricGate.quickKeyAlias(vaultId) else "xyz.draretix.peldario.biometric.v1"
                    val secretKey = gate.keyStore.getKey(keyAlias, null) as? SecretKey ?: error("Ger\u00e4teschl\u00fcssel ist nicht mehr verf\u00fcgbar")
                    val iv = Base64.decode(parts[2], Base64.NO_WRAP)
                    val wrappedKey = Base64.decode(parts[3], Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // The GCM tag length is 128 bits and the IV is the stored one. The cipher is
                    // set up before the prompt and handed to authenticate together with the
                    // wrapped key and IV.
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                    // CipherCallback gets the wrapped key, gate, vault id and IV for the success
                    // path. BiometricErrorCallback kind 1 gets the same bytes and callback for
                    // errors.
                    gate.authenticate(Translations.translate(language, "bio_unlock_title"), Translations.translate(language, "bio_unlock_subtitle"), Translations.translate(language, "bio_description"), Translations.translate(language, "bio_cancel"), cipher, CipherCallback(callback, wrappedKey, gate, vaultId, iv), BiometricErrorCallback(wrappedKey, iv, callback, 1))
                }.onFailure { error ->
                    gate.disableQuickUnlock(vaultId)
                    // Any failure from the lookup through authenticate itself disables quick
                    // unlock for this vault. The callback then receives a value built from the
                    // error, so the caller sees one result path.
                    callback(B2.k_2(S2.a.I(error)))
                }
                return Unit
            }
            15 -> {
                val activity = receiver as MainActivity
                val vaultIdResult = runCatching { activity.viewModel.getVaultId() }
                if (vaultIdResult.isSuccess) {
                    val vaultId = vaultIdResult.getOrNull()!!
                    showToast(activity, "toast_hardware_key_wait", activity, 1)
                    val hardwareKeyVault = activity.hardwareKeyVault
                    val callback = ActivityActions(activity, 2)
                    // The stored envelope is read and checked in one runCatching, so a missing
                    // entry, a parse error and a vault mismatch all end as the same error value.
                    val envelopeResult = runCatching {
                        val packedData =
                            hardwareKeyVault.prefs.getString(
                                HardwareKeyManager.keyFor(vaultId),
                                null,
                            ) ?: error("Hardware key is not configured")
                        val envelope = QrPayloadParser.parseHardwareEnvelope(packedData)
                        // An envelope saved for another vault is rejected before any hardware
                        // operation starts.
                        check(envelope.vaultId == vaultId) { "Hardware key belongs to another vault" }
                        envelope
                    }
                    val error = envelopeResult.exceptionOrNull()
                    if (error == null) {
                        val envelope = envelopeResult.getOrNull()!!
                        // Unlike kind 5, this passes a copy of the stored challenge and an empty
                        // byte array in place of a data key. The operation does not share the
                        // envelope's array.
                        hardwareKeyVault.start(
                            PendingOperation(
                                envelope.challenge.copyOf(),
                                ByteArray(0),
                                vaultId,
                                ResponseHandler(0, callback, envelope),
                            ),
                            C2.a(5, callback),
                        )
                    } else {
                        // Envelope errors go to the callback instead of a toast. The wait toast
                        // was already shown above.
                        callback(B2.k_2(S2.a.I(error)))
                    }
                } else {
                    showToast(activity, "toast_vault_id_failed", activity, 0)
                }
                return Unit
            }
            16 -> {
                val activity = receiver as MainActivity
                val vaultIdResult = runCatching { activity.viewModel.getVaultId() }
                if (vaultIdResult.isSuccess) {
                    val vaultId = vaultIdResult.getOrNull()!!
                    val callback = ShowDialogAction(2, vaultId, activity)
                    val gate = activity.biometricVault
                    // An existing guard is verified through a biometric prompt. When none is set,
                    // the else branch enables one with the same ShowDialogAction kind 2 callback.
                    if (gate.isGuardEnabled(vaultId)) {
                        val gate1 = activity.biometricVault
                        val language = activity.viewModel.getLanguage()
                        runCatching {
                            val stored =
                                gate1.prefs.getString(
                                    BiometricGate.guardPrefKey(vaultId),
                                    null,
                                )
                            val data =
                                stored ?: gate1.prefs.getString("biometric_guard", null)
                                    ?: error("Biometrische Zusatzbest\u00e4tigung ist nicht eingerichtet")
                            val parts = data.split(*CharArray(0))
                            // The record format and checks match kind 14, but they use the guard
                            // record and the legacy biometric_guard entry.
                            if (parts.size != 4 || parts[0] != (if (stored != null) "" else "") || parts[1] != vaultId) {
                                throw IllegalStateException("Biometrische Zusatzbest\u00e4tigung geh\u00f6rt nicht zu diesem Vault")
                            }
                            val alias = if (stored != null) BiometricGate.guardKeyAlias(vaultId) else "xyz.draretix.peldario.biometric.guard.v1"
                            val key = gate1.keyStore.getKey(alias, null) as? SecretKey ?: error("Biometrischer Ger\u00e4teschl\u00fcssel ist nicht mehr verf\u00fcgbar")
                            val iv = Base64.decode(parts[2], Base64.NO_WRAP)
                            val wrappedKey = Base64.decode(parts[3], Base64.NO_WRAP)
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                            // Argument order here is wrappedKey before callback, where kind 14
                            // passes callback first. BiometricErrorCallback kind 2 handles errors.
                            gate1.authenticate(Translations.translate(language, "bio_guard_verify_title"), Translations.translate(language, "bio_guard_verify_subtitle"), Translations.translate(language, "bio_guard_description"), Translations.translate(language, "bio_cancel"), cipher, CipherCallback(wrappedKey, callback, gate1, vaultId, iv), BiometricErrorCallback(wrappedKey, iv, callback, 2))
                        }.onFailure { error ->
                            gate1.disableGuard(vaultId)
                            // A failure before or during authenticate calls disableGuard for this
                            // vault, then reports to the callback.
                            callback(B2.k_2(S2.a.I(error)))
                        }
                    } else {
                        activity.biometricVault.enableGuard(vaultId, activity.viewModel.getLanguage(), callback)
                    }
                } else {
                    showToast(activity, "toast_vault_id_failed", activity, 0)
                }
                return Unit
            }
            17 -> {
                val activity = receiver as MainActivity
                val dekResult = runCatching {
                    activity.viewModel
                    NativeCore.nativeExportDek()
                }
                if (dekResult.isSuccess) {
                    val dek = dekResult.getOrNull()!!
                    val vaultIdResult = runCatching { activity.viewModel.getVaultId() }
                    if (vaultIdResult.isSuccess) {
                        val vaultId = vaultIdResult.getOrNull()!!
                        val gate = activity.biometricVault
                        val language = activity.viewModel.getLanguage()
                        val callback = ShowDialogAction(1, vaultId, activity)
                        runCatching {
                            // Any earlier quick-unlock setup for this vault is removed before the
                            // per-vault key is fetched or created, so enrollment starts again from
                            // nothing.
                            gate.disableQuickUnlock(vaultId)
                            val key = gate.getOrCreateKey(BiometricGate.quickKeyAlias(vaultId))
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // No IV is given for encryption, so the cipher provider picks one. The
                            // success callback must take it from the authenticated cipher.
                            cipher.init(Cipher.ENCRYPT_MODE, key)
                            // WrapKeyCallback is built twice with the same values in two argument
                            // orders. One is passed as the success callback and one as the error
                            // callback.
                            gate.authenticate(Translations.translate(language, "bio_enable_title"), Translations.translate(language, "bio_enable_subtitle"), Translations.translate(language, "bio_description"), Translations.translate(language, "bio_cancel"), cipher, WrapKeyCallback(dek, vaultId, gate, callback), WrapKeyCallback(dek, gate, vaultId, callback))
                        }.onFailure { error ->
                            C2.n_2.x0(dek)
                            gate.disableQuickUnlock(vaultId)
                            callback(B2.k_2(S2.a.I(error)))
                        }
                    } else {
                        C2.n_2.x0(dek)
                        Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_vault_id_failed"), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    showToast(activity, "toast_vault_locked", activity, 0)
                }
                return Unit
            }
            18 -> {
                val activity = receiver as MainActivity
                val vaultId = runCatching { activity.viewModel.getVaultId() }.getOrNull() ?: return Unit
                // This mirrors kind 4 but calls disableQuickUnlock and shows
                // toast_biometric_removed.
                if (activity.viewModel.updateUnlockPolicy(BackupMode.Legacy)) {
                    activity.biometricVault.disableQuickUnlock(vaultId)
                    activity.setRestartCounter(activity.restartCounter.h() + 1)
                    Toast.makeText(activity, Translations.translate(activity.viewModel.getLanguage(), "toast_biometric_removed"), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            19 -> {
                (receiver as androidx.activity.OnBackPressedDispatcher).onBackPressed()
                return Unit
            }
            20 -> {
                (receiver as androidx.activity.OnBackPressedDispatcher).onBackPressed()
                return Unit
            }
            21 -> {
                // The receiver is only cast. The recovery key comes from the native call and is
                // returned to the caller.
                receiver as VaultViewModel
                return NativeCore.nativeGenerateRecoveryKey()
            }
            22 -> {
                val viewModel = receiver as VaultViewModel
                val now = System.currentTimeMillis()
                val consentStore = viewModel.legalConsentStore
                require("".isNotBlank())
                require(now > 0)
                consentStore.preferences.edit()
                    .putString("terms_version", "")
                    .putString("privacy_version", "")
                    .putString("security_limits_version", "")
                    .putString("accepted_app_version", "".take(80))
                    .putLong("accepted_at_epoch_ms", now)
                    .apply()
                viewModel.termsAccepted.value = true
                return Unit
            }
            23 -> {
                val viewModel = receiver as VaultViewModel
                viewModel.setActiveSupportPrompt(null)
                return Unit
            }
            24 -> {
                val viewModel = receiver as VaultViewModel
                viewModel.setActiveSupportPrompt(null)
                // The prompt is cleared before navigation, so it is gone when the Donate
                // destination replaces the current one.
                viewModel.replaceNavigation(NavDestination.Donate)
                return Unit
            }
            25 -> {
                val viewModel = receiver as VaultViewModel
                viewModel.setActiveSupportPrompt(null)
                return Unit
            }
            26 -> {
                val viewModel = receiver as VaultViewModel
                // Unlike kinds 23 and 25, this does not call setActiveSupportPrompt(null) here.
                viewModel.neverShowSupportPrompt()
                return Unit
            }
            27 -> {
                val viewModel = receiver as VaultViewModel
                viewModel.lockAndReset()
                return Unit
            }
            28 -> {
                val viewModel = receiver as VaultViewModel
                // Query, filters, scroll position and selection start over; sort, view mode and layout stay.
                val state = viewModel.getVaultState()
                // The current state is read first so sort, direction, view mode and workspace
                // layout are copied from it. The two zeros and the empty set are the reset scroll
                // position and selection.
                viewModel.setVaultViewState(VaultPresentationState("", VaultFilters(), state.sort, state.descending, state.viewMode, 0, 0, emptySet<String>(), state.workspaceLayout))
                return Unit
            }
            else -> {
                val viewModel = receiver as VaultViewModel
                // Every kind not matched above, from 29 upward and any negative value, runs this
                // maintenance coroutine through runGuardedStatic.
                VaultViewModel.runGuardedStatic(viewModel, VaultMaintenanceCoroutine(viewModel, null, 1))
                return Unit
            }
        }
    }
}
