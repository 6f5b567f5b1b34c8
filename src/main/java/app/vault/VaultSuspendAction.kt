/*
 * Runs one of five vault operations chosen by kind. Kind 0 deletes a set of ids, 1 restores a
 * revision, 2 saves a guardian profile from a transaction preview, 3 unlocks with a key, and any
 * other value unlocks with a password. payload and extra are untyped and are cast for each kind.
 * eventName serves as the event name, revision id, profile label or unlock input, depending on the
 * branch. Each branch runs its job on the IO dispatcher and then updates the view model on the
 * caller's context, so a failure in the IO step leaves those updates undone.
 */
package app.vault

import app.vault.ui.Translations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vault2.AppScreen as AppStage
import app.vault2.GuardianProfile
import app.vault2.NavDestination as Screen
import app.vault2.BackupMode as UnlockPolicy
import app.vault2.VaultItem as VaultEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import vault.kdbx.KdbxSupport
import app.audit.SolanaGuardianReport as TransactionPreview

class VaultSuspendAction(
    kind: Int,
    viewModel: VaultViewModel,
    eventName: String,
    payload: Any? = null,
    extra: Any? = null
) : P2.c_2 {
    // Restores one revision of an entry (kind 1); Java callers hand it to runGuardedStatic.
    constructor(viewModel: VaultViewModel, onComplete: () -> Unit, entry: VaultEntry, revisionId: String, continuation: Continuation<*>?) :
        this(1, viewModel, revisionId, onComplete, entry)

    /**
     * Starts invoke directly on the given completion and returns either its result or the
     * coroutine suspension marker. The cast is unchecked, so only the raw Continuation type is
     * enforced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(completion: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private val kind = kind
    private val viewModel = viewModel
    private val eventName = eventName
    private val payload = payload
    private val extra = extra

    suspend operator fun invoke() {
        // A payload or extra of the wrong type for the kind throws ClassCastException here.
        // Generic arguments are erased, so only the outer type is checked. For example, the
        // secondary constructor sets kind 1, and this branch then casts extra to the entry and
        // payload to the callback.
        when (kind) {
            0 -> deleteEntries(payload as Set<String>, extra as (Int) -> Unit)
            1 -> restoreVersion(extra as VaultEntry, payload as () -> Unit)
            2 -> saveGuardianProfile(payload as TransactionPreview)
            3 -> unlockWithKey(payload as (UnlockPolicy) -> Unit, extra as String)
            else -> unlockWithPassword(payload as (UnlockPolicy) -> Unit)
        }
    }

    private suspend fun deleteEntries(ids: Set<String>, callback: (Int) -> Unit) {
        withContext(Dispatchers.IO) {
            DeleteEntriesJob(ids, viewModel, P2.c_2 { callback(it as Int) }, null)()
        }
        VaultViewModel.logEventDefault(viewModel, eventName, null, null, 14)
        viewModel.refreshEntries()
        // The message shows the requested size capped at 500, not a count of deleted entries: 750
        // ids show 500, and 3 ids show 3.
        val count = ids.size.coerceAtMost(500)
        viewModel.setSupportMessage(Translations.translateWithPlaceholders(viewModel.getLanguage(), "msg_batch_complete", Pair("count", count)))
    }

    private suspend fun restoreVersion(candidate: VaultEntry, onComplete: () -> Unit) {
        withContext(Dispatchers.IO) {
            SetRevisionCoroutine(viewModel, candidate, eventName, null)()
        }
        viewModel.refreshEntries()
        viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_version_restored"))
        // Called last, so it does not run if the restore throws.
        onComplete()
    }

    private suspend fun saveGuardianProfile(preview: TransactionPreview) {
        // One timestamp fills both createdAt and updatedAt, so a new profile starts with them
        // equal.
        val now = VaultViewModel.currentTimeSeconds()
        // Account lists are copied with toList; the instruction shapes keep each short id once, in
        // order of first appearance.
        val profile = GuardianProfile(
            profileId = viewModel.entryRepository.newId(),
            label = eventName.trim(),
            createdAt = now,
            updatedAt = now,
            protocolVersion = preview.messageVersion,
            fingerprint = preview.fingerprint,
            signerAccounts = preview.signerAccounts.toList(),
            writableAccounts = preview.writableAccounts.toList(),
            lookupAccounts = preview.instructions.map { (it as app.audit.SolanaGuardianInstruction).shortId() }.distinct(),
            programIds = preview.programIds.toList()
        )
        withContext(Dispatchers.IO) {
            RemoveEntryCoroutine(viewModel, profile, null)()
        }
        // Reloaded from the store after the save, so the new profile lists at once.
        viewModel.setGuardianProfiles(viewModel.entryRepository.readAssurance().guardianProfiles)
        // Selects the just-saved profile by the id generated above.
        viewModel.setSelectedVaultId(profile.profileId)
        viewModel.logEvent("guardian_profile_saved", "", "", "guardian")
        viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "guardian_profile_saved"))
    }

    private suspend fun unlockWithKey(envelope: (UnlockPolicy) -> Unit, keyBytes: String) {
        // The IO result is split into the vault JSON and a second value that becomes
        // canRecoverState below.
        val (json, storedKey) = withContext(Dispatchers.IO) {
            (UnlockAndStoreKeyCoroutine(null, viewModel, eventName, keyBytes)() as B2.h_2).toPair()
        }
        viewModel.setActiveItem(KdbxSupport.parseVaultJson(json as String))
        // Unlike the password path, no password bytes are passed on here.
        viewModel.completeUnlock(null)
        viewModel.canRecoverState.value = storedKey
        viewModel.navigateTo(Screen.Vault)
        // A successful unlock resets the failure counter and clears any backoff deadline.
        viewModel.setFailedUnlockCount(0)
        viewModel.setUnlockBackoffUntil(0L)
        // With Strict the app stays on the Unlock stage with the additional biometric owed
        // (guardRequired); any other policy goes to Main.
        if (viewModel.getUnlockPolicy() == UnlockPolicy.Strict) {
            viewModel.setOperationBusy(true)
            viewModel.setAppStage(AppStage.Unlock)
            viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_factors_verified"))
        } else {
            viewModel.setOperationBusy(false)
            viewModel.setAppStage(AppStage.Main)
            viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_unlocked"))
        }
        // The policy is read again after the stage change and handed to the caller's callback.
        envelope.invoke(viewModel.getUnlockPolicy())
    }

    private suspend fun unlockWithPassword(onSuccess: (UnlockPolicy) -> Unit) {
        // Fetched before the try, so if this step throws there is no array to wipe.
        val passwordBytes = withContext(Dispatchers.IO) {
            PasswordUnlockTask(null, viewModel, eventName)() as ByteArray
        }
        try {
            val json = withContext(Dispatchers.IO) {
                NativeVaultReopen(viewModel, passwordBytes as ByteArray, null)()
            }
            viewModel.setActiveItem(KdbxSupport.parseVaultJson(json as String))
            // completeUnlock receives the same array that the finally block zero-fills once this
            // method ends.
            viewModel.completeUnlock(passwordBytes)
            viewModel.navigateTo(Screen.Vault)
            viewModel.setFailedUnlockCount(0)
            viewModel.setUnlockBackoffUntil(0L)
            // Recovery is set to true outright here, whereas the key path copies its stored value.
            viewModel.setCanRecover(true)
            if (viewModel.getUnlockPolicy() == UnlockPolicy.Strict) {
                viewModel.setOperationBusy(true)
                viewModel.setAppStage(AppStage.Unlock)
                viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_password_verified"))
            } else {
                viewModel.setOperationBusy(false)
                viewModel.setAppStage(AppStage.Main)
                viewModel.setSupportMessage(Translations.translate(viewModel.getLanguage(), "msg_unlocked_password"))
            }
            onSuccess(viewModel.getUnlockPolicy())
        } finally {
            // Wipe the password material whether or not the unlock succeeded
            passwordBytes.fill(0)
        }
    }
}
