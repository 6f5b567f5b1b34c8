/*
 * Holds the screen state of a local vault app for one active profile in observable holders, and
 * drives opening, locking, navigation, profile switching, backup bookkeeping and the recovery
 * report around them. NativeCore holds the unlocked vault and VaultStore holds the secure records.
 * After a native unlock, completeUnlock ties the two together. lockAndReset and closeSession tear
 * both down, call CredentialStore.clear() and bump sessionEpoch. Longer work goes through
 * runGuarded, which admits one job at a time via operationInProgress and hands the job the epoch
 * it started in. refreshEntries merges native wallet summaries with stored records into the sorted
 * entry list, and trusted addresses, milestones and reports are derived from that list.
 */
package app.vault;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

import app.audit.QrPayloadParser;
import app.audit.LocalPasswordStore;
import app.audit.RecoveryScenario;
import app.audit.RecoveryTwinReport;
import app.audit.SecurityReport;
import app.backup.MetadataStore;
import app.common.BinaryMethodReference;
import app.common.ComparatorChain;
import app.common.LegalConsentStore;
import app.common.UnaryMethodReference;
import app.passkey.CredentialStore;
import app.text.ByteTransform;
import app.update.SnapshotTracker;
import app.vault.ui.AppStrings;
import app.vault.ui.LanguageLookup;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.AssuranceState;
import app.vault2.BackNavigator;
import app.vault2.BackupGeneration;
import app.vault2.BackupManager;
import app.vault2.BackupMode;
import app.vault2.BackupScope;
import app.vault2.PortableAttachment;
import app.vault2.ImportedCredential;
import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.JournalWorkspace;
import app.vault2.Milestone;
import app.vault2.NavDestination;
import app.vault2.NavigationResult;
import app.vault2.ProfileStore;
import app.vault2.RecoveryEvidence;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.SessionDestination;
import app.vault2.SortType;
import app.vault2.TaskPriority;
import app.vault2.TaskStatus;
import app.vault2.TaskWorkspace;
import app.vault2.TrackerValue;
import app.vault2.TrustedAddress;
import app.vault2.UpdateMigrationState;
import app.vault2.VaultBackupState;
import app.vault2.VaultEntry;
import app.vault2.VaultFilters;
import app.vault2.VaultImport;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.VaultProfile;
import app.vault2.VaultStore;
import app.vault2.VaultFileStore;
import app.vault2.VaultSummary;
import app.vault2.ViewFilter;
import app.vault2.WorkspaceCodec;
import app.vault2.WorkspaceLayout;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import vault.kdbx.KdbxSupport;

import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Static members that take a VaultViewModel as first argument forward to the instance state, so
 * both forms act on the same holders. The getters cast holder values without checks, so a holder
 * written with another type fails only when it is read.
 */
public final class VaultViewModel extends AndroidViewModel {
    /**
     * Raised by one in lockAndReset and closeSession. runGuarded reads it before launching and
     * passes it to GuardedJob, which gives the job the value it started under.
     */
    public long sessionEpoch;
    /**
     * Credentials of the pending import preview. setPreviewEntries stores a fresh ArrayList copy
     * and clearSessionState sets it back to null, so readers must allow null.
     */
    public ArrayList stagedItems;
    /**
     * Set back to null together with the other staged data by clearSessionState.
     */
    public List stagedResults;
    public final ProfileStore profileStore;
    /**
     * Not final: switchProfile swaps in a store for the new profile id, so code that keeps a
     * reference across a switch still holds the old profile's file.
     */
    public VaultFileStore vaultRepository;
    public final LocalPasswordStore credentialStore;
    /**
     * Replaced in switchProfile like vaultRepository. It is locked by lockAndReset, closeSession
     * and recordFailedUnlock, and unlocked in completeUnlock.
     */
    public VaultStore entryRepository;
    /**
     * Admits one guarded job at a time through compareAndSet in runGuarded; verifyPhrase and
     * switchProfile return early while it is set. No method here sets it back to false.
     */
    public final AtomicBoolean operationInProgress;
    /**
     * The ui_settings file: language, expert and privacy modes, clipboard timeout, per-profile
     * view and sort keys, support prompt keys and the release highlight counters.
     */
    public final SharedPreferences prefs;
    /**
     * Its preferences come from the legal_consent file and are assigned in the constructor; the
     * three version keys there decide termsAccepted.
     */
    public final LegalConsentStore legalConsentStore;
    /**
     * Writes and lists backup generations per profile. generationsState mirrors its list and is
     * refreshed after each write made here.
     */
    public final BackupManager backupGenerations;
    /**
     * Holds the backup schedule per BackupScope. Writes here synchronize on this object, and
     * reloadProfileFlags copies the current scope's values into the state holders.
     */
    public final MetadataStore metadataStore;
    /**
     * Per-profile version bookkeeping kept in its own preferences. completeUnlock writes the
     * snapshot and opened version keys with commit and throws when a commit returns false.
     */
    public final SnapshotTracker snapshotTracker;
    /**
     * Back stack of SessionDestination values with a current entry, a history and an exit timer.
     * It is not observable itself, so each change made here ends in syncNavigation.
     */
    public final BackNavigator navigator;
    /**
     * Starts as Unlock or Onboarding. The constructor sets Main when it resumes an already
     * unlocked native vault, and lockAndReset moves it back to Unlock.
     */
    private final O.i0_2 appStage;
    /**
     * Section of the current destination, copied from navigationState by syncNavigation.
     */
    public final O.i0_2 currentRoute;
    public final O.i0_2 navigationState;
    /**
     * Search, filters, sort and view mode of the vault list. setVaultViewState persists the view,
     * sort and direction per profile.
     */
    public final O.i0_2 vaultScreenState;
    /**
     * Summary parsed from the native core while unlocked, and null once locked. refreshEntries
     * reads its entries as the wallets.
     */
    private final O.i0_2 activeItem;
    /**
     * Sorted list of VaultItem built by refreshEntries; emptied on lock and on a failed unlock.
     */
    public final O.i0_2 entriesState;
    /**
     * Unlock policy of the open vault, read from the store in completeUnlock; Legacy while locked.
     */
    public final O.i0_2 unlockPolicyState;
    /**
     * Reset to false by the locks and by recordFailedUnlock. The same holder is also exposed as
     * guardRequired.
     */
    public final O.i0_2 operationBusy;
    /**
     * Set to true by runGuarded before each job launch.
     */
    public final O.i0_2 unlockPending;
    /**
     * Status text for the screens; navigateTo, lockAndReset and closeSession clear it.
     */
    public final O.i0_2 supportMessageState;
    /**
     * Error text shown to the user. runGuarded clears it before a job, and the import preview
     * reads it through getPreviewError.
     */
    public final O.i0_2 errorMessageState;
    /**
     * Failed unlocks as counted by recordFailedUnlock, which picks the backoff delay from it. This
     * class only ever increments it.
     */
    public final O.f0_2 failedUnlockCount;
    /**
     * Wall-clock milliseconds set by recordFailedUnlock to now plus the backoff delay; 0 at start.
     */
    public final O.g0_2 unlockBackoffUntil;
    /**
     * Language taken from the stored language tag, or from the device locale's language when no
     * tag is stored.
     */
    public final O.i0_2 languageState;
    public final O.i0_2 languageConfirmed;
    /**
     * True only when all three stored consent versions equal the one accepted version string. A
     * missing key reads as null and fails the match.
     */
    public final O.i0_2 termsAccepted;
    public final O.i0_2 expertModeState;
    public final O.i0_2 privacyModeState;
    public final O.f0_2 clipboardTimeoutState;
    /**
     * Profile list copied from profileStore; refreshed by switchProfile.
     */
    public final O.i0_2 profilesState;
    public final O.i0_2 activeProfile;
    /**
     * Whether the device-password store holds access for this vault; set from hasStoredRecovery
     * and by finishImport.
     */
    public final O.i0_2 canRecoverState;
    /**
     * Result of the security scan. Null means not computed, and setVaultViewState starts a scan
     * when the warning filter turns on while it is null. refreshEntries and the locks reset it.
     */
    public final O.i0_2 securityReportState;
    /**
     * Seconds values mirrored from the backup schedule by reloadProfileFlags. buildRecoveryReport
     * rejects negative values.
     */
    public final O.g0_2 lastVerifiedAtState;
    public final O.g0_2 lastRecoveryDrillAtState;
    /**
     * Automatic backup interval in days from the schedule. At 0, buildRecoveryReport adds the
     * automatic_backup_disabled note.
     */
    public final O.f0_2 scheduleDaysState;
    /**
     * True when the schedule holds a folder uri; see reloadProfileFlags.
     */
    public final O.i0_2 backupFolderConfiguredState;
    public final O.g0_2 lastAutomaticAtState;
    public final O.i0_2 automaticFailedState;
    /**
     * Addresses read from Custom entries that carry the address label; rebuilt by
     * refreshTrustedAddresses.
     */
    public final O.i0_2 trustedAddressesState;
    /**
     * Activity list as republished by logEvent, in reverse of the store's order.
     */
    public final O.i0_2 auditLogState;
    public final O.i0_2 guardianProfilesState;
    public final O.i0_2 pendingEntryIdState;
    public final O.i0_2 selectedVaultIdState;
    /**
     * Timestamps of the user's recovery confirmations. A fresh RecoveryEvidence replaces them on
     * lock.
     */
    public final O.i0_2 recoveryEvidenceState;
    public final O.i0_2 autofillReadyState;
    /**
     * Backup generations of the active profile. buildRecoveryReport counts only those whose vault
     * id matches the current vault.
     */
    public final O.i0_2 generationsState;
    /**
     * Pending credential import preview. getLocalCredentialImportPreview exposes it and
     * clearSessionState drops it.
     */
    public final O.i0_2 pendingImportState;
    public final O.i0_2 pendingSyncState;
    public final O.i0_2 stagedVaultState;
    public final O.i0_2 pendingPasskeyState;
    public final O.f0_2 retryCountState;
    /**
     * UpdateMigrationState of the active profile. completeUnlock reloads it after writing the
     * opened version, and switchProfile reloads it too.
     */
    public final androidx.compose.runtime.MutableState migrationState;
    public final androidx.compose.runtime.MutableState pendingUriState;
    public final androidx.compose.runtime.MutableState activeSupportPromptState;
    public final androidx.compose.runtime.MutableState supportSelfDeclaredState;
    /**
     * Mirrors the support_prompt_never key, though maybePromptSupport reads the key itself.
     */
    public final androidx.compose.runtime.MutableState supportPromptNeverState;
    // A support prompt check is owed, one was made, and whether it shows the prompt.
    public final O.i0_2 supportPromptPending;
    public final O.i0_2 supportPromptChecked;
    public final O.i0_2 showSupportPrompt;
    public final androidx.compose.runtime.MutableState releaseHighlightsState;
    /**
     * While true, maybePromptSupport does nothing.
     */
    public final androidx.compose.runtime.MutableState promptBlockedState;
    public final androidx.compose.runtime.MutableState supportDismissedState;
    /**
     * Reset to false by clearSessionState.
     */
    public final androidx.compose.runtime.MutableState keysLoadedState;
    // Strict mode's extra biometric confirmation is still owed after the vault opened: the state the
    // Strict branches of the unlocks and of creation set as operationBusy (one field, two names).
    public final O.i0_2 guardRequired;
    public final O.i0_2 unlockOverlayState;
    public final O.f0_2 selectedTabState;
    public final O.i0_2 repairReportState;
    public final O.i0_2 guardianReportState;
    public final O.i0_2 backupComparisonState;
    public final O.i0_2 recoveryReportState;
    public final O.i0_2 rehearsalRunningState;
    // The prompt to check a backup; closed when a check starts.
    public final androidx.compose.runtime.MutableState verifyPromptState;

    /**
     * Opens the stores for the active profile and gives every state holder its starting value. It
     * then loads the backup flags and resumes a native session that is already unlocked.
     */
    public VaultViewModel(Application application) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException, JSONException {
        super(application);
        // B2.q_2.a serves as the outcome value of both guarded steps at the end; a caught
        // throwable replaces it.
        Object unlockResult = B2.q_2.a;
        profileStore = new ProfileStore(application);
        vaultRepository = new VaultFileStore(application, profileStore.getActiveProfile().id);
        credentialStore = new LocalPasswordStore(application);
        entryRepository = new VaultStore(application, profileStore.getActiveProfile().id);
        operationInProgress = new AtomicBoolean(false);
        prefs = application.getSharedPreferences("ui_settings", 0);
        LegalConsentStore consentStore = new LegalConsentStore();
        // The consent store's preferences are assigned right after construction, so the store must
        // not be read before this line.
        consentStore.preferences = application.getSharedPreferences("legal_consent", 0);
        legalConsentStore = consentStore;
        backupGenerations = new BackupManager(application);
        metadataStore = new MetadataStore(application);
        snapshotTracker = new SnapshotTracker(application);
        navigator = new BackNavigator();
        // A profile without a vault file starts at Onboarding.
        AppScreen initialStage = vaultRepository.hasVaultFile() ? AppScreen.Unlock : AppScreen.Onboarding;
        androidx.compose.runtime.SnapshotMutationPolicy policy = O.V_2.J;
        appStage = O.d_2.N(initialStage, policy);
        currentRoute = O.d_2.N(NavDestination.Vault, policy);
        navigationState = O.d_2.N(new SessionDestination(7, null, null), policy);
        // View mode and sort are restored from this profile's keys.
        vaultScreenState = O.d_2.N(loadViewState(profileStore.getActiveProfile().id), policy);
        activeItem = O.d_2.N(null, policy);
        List empty = C2.y_2.E;
        entriesState = O.d_2.N(empty, policy);
        unlockPolicyState = O.d_2.N(BackupMode.Legacy, policy);
        Boolean off = Boolean.FALSE;
        operationBusy = O.d_2.N(off, policy);
        unlockPending = O.d_2.N(off, policy);
        supportMessageState = O.d_2.N(null, policy);
        errorMessageState = O.d_2.N(null, policy);
        failedUnlockCount = O.d_2.L(0);
        unlockBackoffUntil = O.d_2.M(0L);
        // A stored language tag wins. Otherwise the device locale's language code, such as "de",
        // is looked up.
        String language = prefs.getString("language", null);
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        languageState = O.d_2.N(LanguageLookup.fromTag(language), policy);
        languageConfirmed = O.d_2.N(prefs.getBoolean("language_confirmed", false), policy);
        SharedPreferences consentPrefs = (SharedPreferences) legalConsentStore.preferences;
        String termsVersion = consentPrefs.getString("terms_version", null);
        String privacyVersion = consentPrefs.getString("privacy_version", null);
        String securityLimitsVersion = consentPrefs.getString("security_limits_version", null);
        termsAccepted = O.d_2.N(Intrinsics.areEqual(termsVersion, "1.0-2026-08-29") && Intrinsics.areEqual(privacyVersion, "1.0-2026-08-29")
                && Intrinsics.areEqual(securityLimitsVersion, "1.0-2026-08-29"), policy);
        expertModeState = O.d_2.N(prefs.getBoolean("expert_mode", false), policy);
        privacyModeState = O.d_2.N(prefs.getBoolean("privacy_mode", true), policy);
        clipboardTimeoutState = O.d_2.L(S2.a.z(prefs.getInt("clipboard_timeout_seconds", 30), 5, 120));
        profilesState = O.d_2.N(C2.p_2.j1(profileStore.state.profiles), policy);
        activeProfile = O.d_2.N(profileStore.getActiveProfile(), policy);
        // Reads the vault id from the file, so it has to come after vaultRepository is set;
        // without a vault file the result is false.
        canRecoverState = O.d_2.N(hasStoredRecovery(), policy);
        securityReportState = O.d_2.N(null, policy);
        lastVerifiedAtState = O.d_2.M(0L);
        lastRecoveryDrillAtState = O.d_2.M(0L);
        scheduleDaysState = O.d_2.L(0);
        backupFolderConfiguredState = O.d_2.N(off, policy);
        lastAutomaticAtState = O.d_2.M(0L);
        automaticFailedState = O.d_2.N(off, policy);
        trustedAddressesState = O.d_2.N(empty, policy);
        auditLogState = O.d_2.N(empty, policy);
        guardianProfilesState = O.d_2.N(empty, policy);
        pendingEntryIdState = O.d_2.N(null, policy);
        selectedVaultIdState = O.d_2.N(null, policy);
        recoveryEvidenceState = O.d_2.N(new RecoveryEvidence(), policy);
        autofillReadyState = O.d_2.N(null, policy);
        generationsState = O.d_2.N(this.backupGenerations.listGenerations(profileStore.getActiveProfile().id), policy);
        pendingImportState = O.d_2.N(null, policy);
        pendingSyncState = O.d_2.N(null, policy);
        stagedVaultState = O.d_2.N(null, policy);
        pendingPasskeyState = O.d_2.N(null, policy);
        retryCountState = O.d_2.L(0);
        migrationState = O.d_2.N(snapshotTracker.load(profileStore.getActiveProfile().id), policy);
        pendingUriState = O.d_2.N(null, policy);
        activeSupportPromptState = O.d_2.N(null, policy);
        supportSelfDeclaredState = O.d_2.N(prefs.getBoolean("support_self_declared", false), policy);
        supportPromptNeverState = O.d_2.N(prefs.getBoolean("support_prompt_never", false), policy);
        supportPromptPending = O.d_2.N(Boolean.FALSE, policy);
        supportPromptChecked = O.d_2.N(Boolean.FALSE, policy);
        showSupportPrompt = O.d_2.N(Boolean.FALSE, policy);
        // Highlights are due when the pending counter equals 28 and the seen counter is below it.
        // completeUnlock writes the pending value in the case described there.
        releaseHighlightsState = O.d_2.N(prefs.getInt("release_highlights_pending", 0) == 28
                && prefs.getInt("release_highlights_seen", 0) < 28, policy);
        promptBlockedState = O.d_2.N(off, policy);
        supportDismissedState = O.d_2.N(off, policy);
        keysLoadedState = O.d_2.N(off, policy);
        guardRequired = operationBusy;
        unlockOverlayState = O.d_2.N(off, policy);
        selectedTabState = O.d_2.L(0);
        repairReportState = O.d_2.N(null, policy);
        guardianReportState = O.d_2.N(null, policy);
        backupComparisonState = O.d_2.N(null, policy);
        recoveryReportState = O.d_2.N(null, policy);
        rehearsalRunningState = O.d_2.N(off, policy);
        verifyPromptState = O.d_2.N(off, policy);
        Object flagsResult;
        // A throw from loading the backup flags is caught, so construction still completes and
        // only the generic error text is shown.
        try {
            reloadProfileFlags();
            flagsResult = unlockResult;
        } catch (Throwable throwable) {
            flagsResult = S2.a.I(throwable);
        }
        if (B2.k_2.a(flagsResult) != null) {
            setErrorMessage(getGenericErrorText());
        }
        NativeCore core = NativeCore.INSTANCE;
        // A native core that is still unlocked goes straight to Main. Its summary is parsed and
        // the session is completed with a DEK exported from the native core. Any throw along the
        // way locks everything again through lockAndReset.
        if (core.nativeIsUnlocked()) {
            try {
                setActiveItem(KdbxSupport.parseVaultJson(core.nativeSummary()));
                completeUnlock(null);
                setAppStage(AppScreen.Main);
            } catch (Throwable throwable) {
                unlockResult = S2.a.I(throwable);
            }
            if (B2.k_2.a(unlockResult) != null) {
                lockAndReset();
            }
        }
    }

    /** Non-default profiles get the first 16 bytes of SHA-256("profileId:value") as hex. */
    public static String hashVaultId(VaultViewModel viewModel, String value) {
        try {
            String profileId = viewModel.getActiveProfile().id;
            if (!Intrinsics.areEqual(profileId, "default")) {
                byte[] bytes = (profileId + ":" + value).getBytes(Charsets.US_ASCII);
                byte[] digest;
                try {
                    digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                } finally {
                    // x0 is applied to the input bytes in the finally block, whether or not the
                    // digest succeeded. The digest gets the same treatment after encoding, or when
                    // encoding fails.
                    C2.n_2.x0(bytes);
                }
                String hex;
                try {
                    // The first 16 digest bytes are each run through ByteTransform(5) and joined
                    // with no separator.
                    hex = C2.p_2.X0(C2.n_2.L0(16, digest), "", null, null, new ByteTransform(5), 30);
                } catch (Throwable throwable) {
                    C2.n_2.x0(digest);
                    throw throwable;
                }
                C2.n_2.x0(digest);
                value = hex;
            }
            return value;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets the checked NoSuchAlgorithmException from getInstance pass out
            // of a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Runs block through runGuarded with EntryActionHandler kind 3 as the failure handler. False
     * means another guarded job was running and block was not launched.
     */
    public static boolean runGuardedStatic(VaultViewModel viewModel, kotlin.jvm.functions.Function1 block) {
        return viewModel.runGuarded(new EntryActionHandler(viewModel, 3), block);
    }

    // The activity side starts its restore and import jobs under this name.
    public static boolean launchTask(VaultViewModel viewModel, kotlin.jvm.functions.Function1 block) {
        return runGuardedStatic(viewModel, block);
    }

    // The instance form: runGuarded with the failure handler first.
    public final boolean launchTask(P2.c_2 onFailure, kotlin.jvm.functions.Function1 block) {
        return runGuarded(onFailure, block);
    }

    /**
     * Hands the current wall-clock time to the navigator's back handling. Only a Navigated result
     * is republished to the holders; any other result leaves them unchanged for the caller to act
     * on.
     */
    public static NavigationResult tickNavigation(VaultViewModel viewModel) {
        long currentTimeMillis = System.currentTimeMillis();
        NavigationResult result = viewModel.navigator.onBack(currentTimeMillis);
        if (result == NavigationResult.Navigated) {
            viewModel.syncNavigation();
        }
        return result;
    }

    /**
     * Truncates to whole seconds: 1700000000999 ms gives 1700000000.
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Returns whatever the native core produces for value; nothing is cached here.
     */
    public static String buildQrMatrix(String value) {
        return NativeCore.INSTANCE.nativeQrMatrix(value);
    }

    /**
     * Counts items whose deletedAt is 0. At five or more, it sets the one-time
     * support_entry_milestone_reached key before asking for a prompt, so the milestone fires once
     * per preferences file even when maybePromptSupport then declines.
     */
    public static final void checkEntryMilestone(VaultViewModel viewModel) {
        List entries = viewModel.getEntries();
        int activeCount;
        if (entries != null && entries.isEmpty()) {
            activeCount = 0;
        } else {
            Iterator iterator = entries.iterator();
            activeCount = 0;
            while (iterator.hasNext()) {
                // The negative check trips only if the int counter wraps around.
                if (((VaultItem) iterator.next()).deletedAt == 0L && ++activeCount < 0) {
                    C2.q_2.D0();
                    throw null;
                }
            }
        }
        if (activeCount >= 5) {
            SharedPreferences preferences = viewModel.prefs;
            if (!preferences.getBoolean("support_entry_milestone_reached", false)) {
                preferences.edit().putBoolean("support_entry_milestone_reached", true).apply();
                maybePromptSupport(viewModel, Milestone.EntryMilestone);
            }
        }
    }

    /**
     * Returns the stored secure record for item and creates one when none exists. The new record
     * gets a wallet id only when the item has a phrase. Only a Wallet item without a screenshot
     * may be created; any other item without a record throws IllegalArgumentException before
     * anything is written.
     */
    public static final SecureRecord ensureEntry(VaultViewModel viewModel, VaultItem item) {
        SecureRecord record = viewModel.entryRepository.findRecord(item.id);
        if (record == null) {
            String walletId = item.hasPhrase ? item.id : null;
            boolean notWallet = item.kind != ItemKind.Wallet;
            boolean hasScreenshot = item.hasScreenshot;
            record = new SecureRecord(item.id, item.kind, item.title, item.chainId, walletId, notWallet, hasScreenshot,
                    "", 0, 0, item.createdAt, item.updatedAt, item.folder, item.tags, item.favorite, item.expiresAt,
                    item.deletedAt, item.revisions, item.pinned, item.archived, item.hasAttachment, item.hasTotp,
                    item.lastUsedAt, item.customOrder);
            if (notWallet || hasScreenshot) {
                throw new IllegalArgumentException("Eintragsmetadaten fehlen");
            }
            // Added only after the checks above pass.
            VaultStore.addEntry$default(viewModel.entryRepository, record, null, null, 6);
        }
        return record;
    }

    /**
     * Throws IllegalStateException when vaultId matches the vault file of any other profile. The
     * active profile and profiles without a vault file are skipped. x0 is applied to each file's
     * bytes after its comparison, including when the comparison throws.
     */
    public static final void checkVaultNotAssigned(VaultViewModel viewModel, String vaultId) {
        Iterable profiles = (List) viewModel.profilesState.getValue();
        ArrayList otherProfiles = new ArrayList<>();
        for (Object profile : profiles) {
            if (!Intrinsics.areEqual(((VaultProfile) profile).id, viewModel.getActiveProfile().id)) {
                otherProfiles.add(profile);
            }
        }
        for (VaultProfile profile : (ArrayList<VaultProfile>) otherProfiles) {
            // A separate store is opened for each profile just to read its file.
            VaultFileStore vaultStore = new VaultFileStore(viewModel.getApplication(), profile.id);
            if (vaultStore.hasVaultFile()) {
                byte[] vaultFile = vaultStore.readVaultFile();
                try {
                    if (Intrinsics.areEqual(NativeCore.INSTANCE.nativeVaultId(vaultFile), vaultId)) {
                        throw new IllegalStateException("This vault is already assigned to another local profile");
                    }
                } finally {
                    C2.n_2.x0(vaultFile);
                }
            }
        }
    }

    /**
     * These accessors return the store current at call time, which switchProfile may replace.
     */
    public static final VaultFileStore getVaultRepository(VaultViewModel viewModel) {
        return viewModel.vaultRepository;
    }

    public static final VaultStore getEntryRepository(VaultViewModel viewModel) {
        return viewModel.entryRepository;
    }

    public static final long currentTimeSeconds() {
        return nowSeconds();
    }

    /**
     * completeUnlock leaves a caller's DEK to the caller; it applies x0 only to a DEK it exported
     * from the native core itself.
     */
    public static final void applyDek(VaultViewModel viewModel, byte[] dek) {
        viewModel.completeUnlock(dek);
    }

    public static final void setAppStageStatic(VaultViewModel viewModel, AppScreen appScreen) {
        viewModel.setAppStage(appScreen);
    }

    public static final void setActiveItemStatic(VaultViewModel viewModel, VaultSummary vaultSummary) {
        viewModel.setActiveItem(vaultSummary);
    }

    /**
     * Writes vaultFile as the profile's vault file. When the write throws, the native core is
     * locked before the throwable is rethrown.
     */
    public static final void lockAfterFailure(VaultViewModel viewModel, byte[] vaultFile) {
        try {
            viewModel.vaultRepository.writeVaultFile(vaultFile);
            return;
        } catch (Throwable throwable) {
            NativeCore.INSTANCE.nativeLock();
            throw throwable;
        }
    }

    /**
     * Saves the draft as a Custom entry in the Attachments folder, tagged attachment, with
     * msg_custom_saved as the success text. x0 is applied to the draft's bytes once saveItem
     * returns, whether or not it threw.
     */
    public static void attachFile(VaultViewModel viewModel, PortableAttachment draft)
            throws NoSuchAlgorithmException, JSONException {
        byte[] payload = draft.bytes;
        CompletionAction onSaved = new CompletionAction(0);
        try {
            SecretDetails details = draft.toPayload();
            viewModel.saveItem(ItemKind.Custom, draft.fileName, details, null,
                    new ItemOrganization("Attachments", S2.a.a0("attachment"), false, 0L, 60),
                    "msg_custom_saved", onSaved);
        } finally {
            C2.n_2.x0(payload);
        }
    }

    /**
     * subjectId is always empty. Mask bit 4 blanks target and bit 8 blanks detail. The calls here
     * pass 14, which has both bits set, so only the code is recorded.
     */
    public static void logEventDefault(VaultViewModel viewModel, String code, String target, String detail, int mask) {
        viewModel.logEvent(code, "", (mask & 4) != 0 ? "" : target, (mask & 8) != 0 ? "" : detail);
    }

    /**
     * Opens the prompt for milestone only when no prompt is open, prompts are not blocked, and the
     * user has neither chosen never nor declared support. The last showing must also be absent or
     * at least 2592000000 ms ago. The showing time is stored before the prompt is set.
     */
    public static void maybePromptSupport(VaultViewModel viewModel, Milestone milestone) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((Milestone) viewModel.activeSupportPromptState.getValue() == null
                && !((Boolean) viewModel.promptBlockedState.getValue())) {
            SharedPreferences preferences = viewModel.prefs;
            boolean never = preferences.getBoolean("support_prompt_never", false);
            long lastShownAt = preferences.getLong("support_prompt_last_shown_at_ms", 0L);
            boolean selfDeclared = (Boolean) viewModel.supportSelfDeclaredState.getValue();
            // A clock earlier than the stored showing fails the check. Example: last shown at 5000
            // and now 4000 gives no prompt; never shown (0) with a non-negative now gives one.
            if (!never && !selfDeclared && currentTimeMillis >= 0L
                    && (lastShownAt <= 0L || currentTimeMillis >= lastShownAt && currentTimeMillis - lastShownAt >= 2592000000L)) {
                preferences.edit().putLong("support_prompt_last_shown_at_ms", currentTimeMillis).apply();
                viewModel.setActiveSupportPrompt(milestone);
            }
        }
    }

    public static long now() {
        return nowSeconds();
    }

    public final void maybePromptSupport(Milestone milestone) {
        maybePromptSupport(this, milestone);
    }

    // The members the backup check (VaultBackupVerifier.kt) uses.

    /** Parses a backup to check, as an import would. */
    public final VaultImport importBackup(byte[] bytes) {
        return (VaultImport) new DecodeTask(this, bytes, null).r(B2.q_2.a);
    }

    /** Stages the backup's secure files so they can be opened and counted; deleted after the check. */
    public final java.io.File createRollbackFile(VaultImport value, String vaultId) {
        return (java.io.File) new QueryRecordTask(this, value, vaultId, null).r(B2.q_2.a);
    }

    public final O.i0_2 getRecoveryReport() {
        return recoveryReportState;
    }

    public final androidx.compose.runtime.MutableState getVerifyPromptVisible() {
        return verifyPromptState;
    }

    /** Where checks of this vault's backups are recorded. */
    public final MetadataStore getVerificationLog() {
        return metadataStore;
    }

    /** Reads the recorded check back, so the backup status shows it. */
    public final void markBackupVerificationNeeded() {
        reloadProfileFlags();
    }

    /** The entry list (the backup check empties it when it cannot reopen the vault). */
    public final List<VaultItem> getSupportPrompt() {
        return getEntries();
    }

    public final void setSupportPrompt(List<VaultItem> list) {
        setEntries(list);
    }

    // The members the credential import preview (ImportPreviewLoader.kt) uses.

    /** The fingerprints of the credentials already in the vault, to mark import duplicates. */
    public final Set<String> loadExistingKeys() {
        // EntryActionHandler kind 8 yields each credential's fingerprint. A null fingerprint is
        // left out, and the LinkedHashSet keeps one copy of each fingerprint in the order met.
        EntryActionHandler fingerprint = new EntryActionHandler(this, 8);
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (Object item : getEntries()) {
            if (((VaultItem) item).kind == ItemKind.Credential) {
                String key = (String) fingerprint.a(item);
                if (key != null) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    public final O.i0_2 getLocalCredentialImportPreview() {
        return pendingImportState;
    }

    /** The new credentials of the preview, imported when the user confirms it. */
    public final List<ImportedCredential> getPreviewEntries() {
        return stagedItems;
    }

    public final void setPreviewEntries(List<ImportedCredential> list) {
        // Stored as a fresh ArrayList, so later changes to the caller's list do not reach the
        // preview.
        stagedItems = new ArrayList(list);
    }

    public final O.i0_2 getPreviewError() {
        return errorMessageState;
    }

    /**
     * getVaultId reads the vault file, so this needs one. reloadProfileFlags checks hasVaultFile
     * first, and the two backup setters catch a throw from here.
     */
    public final BackupScope currentScope() {
        return new BackupScope(getActiveProfile().id, getVaultId());
    }

    /**
     * Counts the failure, sets a backoff, shows error_unlock and locks the native core and the
     * store. Unlike lockAndReset, it leaves sessionEpoch, the stage and navigation alone.
     */
    public final void recordFailedUnlock() {
        O.f0_2 failedCount = failedUnlockCount;
        setFailedUnlockCount(failedCount.h() + 1);
        int delaySeconds;
        // The delay comes from the count read back after the increment: below 3 gives 0 s, 3 or 4
        // gives 2 s, 5 to 7 gives 5 s, and 8 or more gives 15 s. Example: a read-back of 6 sets
        // the backoff to now plus 5000 ms.
        if (failedCount.h() < 3) {
            delaySeconds = 0;
        } else {
            int count = failedCount.h();
            delaySeconds = 5;
            if (count < 5) {
                delaySeconds = 2;
            } else if (failedCount.h() >= 8) {
                delaySeconds = 15;
            }
        }
        setUnlockBackoffUntil(delaySeconds * 1000L + System.currentTimeMillis());
        setErrorMessage(Translations.translate(getLanguage(), "error_unlock"));
        CredentialStore.clear();
        NativeCore.INSTANCE.nativeLock();
        entryRepository.lock();
        setActiveItem(null);
        setEntries(C2.y_2.E);
        setOperationBusy(false);
    }

    public final String hashedVaultId() {
        return hashVaultId(this, getVaultId());
    }

    /**
     * Returns true after writing the policy to the store and then to the holder. If the native
     * core is locked or the write throws, it shows the generic error and returns false, and the
     * holder keeps its old value.
     */
    public final boolean updateUnlockPolicy(BackupMode unlockPolicy) {
        Object result;
        try {
            if (!NativeCore.INSTANCE.nativeIsUnlocked()) {
                throw new IllegalStateException("Check failed.");
            }
            entryRepository.setUnlockPolicy(unlockPolicy);
            setUnlockPolicy(unlockPolicy);
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = S2.a.I(throwable);
        }
        if (B2.k_2.a(result) != null) {
            setErrorMessage(getGenericErrorText());
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    /**
     * Reads the whole vault file on each call, so a caller that needs the id twice reads the file
     * twice. x0 is applied to the bytes after the native core derives the id, also when that
     * throws.
     */
    public final String getVaultId() {
        byte[] vaultFile = vaultRepository.readVaultFile();
        try {
            return NativeCore.INSTANCE.nativeVaultId(vaultFile);
        } finally {
            C2.n_2.x0(vaultFile);
        }
    }

    /**
     * Stores a reworked copy of value. The previous mode, sort and direction are read before the
     * holder is written, so the per-profile keys are saved only when one of them changed.
     */
    public final void setVaultViewState(VaultPresentationState value) {
        VaultPresentationState state = VaultPresentationState.copy$default(value, Y2.j_2.g1(value.query, 160), null, null, false,
                null, 0, 0, C2.p_2.n1(C2.p_2.e1((Iterable) value.selectedIds, 500)), null, 382);
        ViewFilter previousViewMode = getVaultState().viewMode;
        boolean descending = state.descending;
        SortType sort = state.sort;
        ViewFilter viewMode = state.viewMode;
        if (viewMode != previousViewMode || sort != getVaultState().sort || descending != getVaultState().descending) {
            prefs.edit().putString("vault_view_mode_" + getActiveProfile().id, viewMode.name())
                    .putString("vault_sort_mode_" + getActiveProfile().id, sort.name())
                    .putBoolean("vault_sort_descending_" + getActiveProfile().id, descending).apply();
        }
        // Turning the security warning filter on while no report exists starts a scan through
        // runGuardedStatic. If another job is running, the scan is skipped but the filter still
        // applies.
        boolean startSecurityScan = state.filters.withSecurityWarning && !getVaultState().filters.withSecurityWarning
                && (SecurityReport) securityReportState.getValue() == null;
        vaultScreenState.setValue(state);
        if (startSecurityScan) {
            runGuardedStatic(this, new VaultMaintenanceCoroutine(this, null, 1));
        }
    }

    /**
     * Does nothing while a guarded job runs. Otherwise it launches PhraseCheckJob directly rather
     * than through runGuarded, so neither unlockPending nor the error text is touched here.
     */
    public final void verifyPhrase(String phrase, P2.c_2 onResult) {
        if (operationInProgress.get()) {
            return;
        }
        Z2.w_2.q(androidx.lifecycle.J.h(this), Z2.C_2.a, null, new PhraseCheckJob(null, onResult, this, phrase), 2);
    }

    /**
     * Persists never in prefs, mirrors it in the holder, closes any open prompt and sets
     * supportDismissedState to false.
     */
    public final void neverShowSupportPrompt() {
        prefs.edit().putBoolean("support_prompt_never", true).apply();
        supportPromptNeverState.setValue(Boolean.TRUE);
        setActiveSupportPrompt(null);
        supportDismissedState.setValue(Boolean.FALSE);
    }

    public final VaultProfile getActiveProfile() {
        return (VaultProfile) activeProfile.getValue();
    }

    public final boolean isBusy() {
        return (Boolean) operationBusy.getValue();
    }

    /**
     * guardRequired is operationBusy, so this also sets the busy flag; clearSessionState's call
     * with false clears both.
     */
    public final void setGuardRequired(boolean required) {
        Boolean value = required;
        guardRequired.setValue(value);
    }

    public final boolean isUnlockPending() {
        return (Boolean) unlockPending.getValue();
    }

    public final List getEntries() {
        return (List) entriesState.getValue();
    }

    public final AppStrings getLanguage() {
        return (AppStrings) languageState.getValue();
    }

    public final RecoveryEvidence getRecoveryEvidence() {
        return (RecoveryEvidence) recoveryEvidenceState.getValue();
    }

    public final AppScreen getAppStage() {
        return (AppScreen) appStage.getValue();
    }

    public final VaultSummary getActiveItem() {
        return (VaultSummary) activeItem.getValue();
    }

    public final BackupMode getUnlockPolicy() {
        return (BackupMode) unlockPolicyState.getValue();
    }

    /**
     * The master password a legacy-mode install kept for device access. The device-password store
     * here (LocalPasswordStore) keeps only the data key wrapped under the password, never the
     * password itself, so there is nothing to hand over and the move to quick unlock is skipped.
     */
    public final String readStoredPassword() {
        return null;
    }

    /**
     * The vault that an import or restore replaces, whose stored unlock factors the completion
     * (MessageDispatcher) wipes: the active vault's id.
     */
    public final String activeVaultName() {
        return getVaultId();
    }

    /** One back press (the Kotlin callers' form of the static tickNavigation). */
    public final NavigationResult tickNavigation() {
        return tickNavigation(this);
    }

    public final AppScreen currentScreen() {
        return getAppStage();
    }

    public final VaultPresentationState getVaultState() {
        return (VaultPresentationState) vaultScreenState.getValue();
    }

    /**
     * When runGuardedStatic refuses because a job is running, RestoreJob never starts, so x0 is
     * applied to bytes here and onDone is not reached.
     */
    public final void importBackupBytes(String password, String recoveryKey, byte[] bytes, P2.a onDone) {
        if (!runGuardedStatic(this, new RestoreJob(this, onDone, bytes, password, recoveryKey, null))) {
            C2.n_2.x0(bytes);
        }
    }

    /**
     * Returns false without side effects when another job holds the flag. Otherwise it captures
     * sessionEpoch, marks unlockPending, clears the error and launches GuardedJob with block and
     * onFailure; the flag is still set when this returns.
     */
    public final boolean runGuarded(P2.c_2 onFailure, kotlin.jvm.functions.Function1 block) {
        if (!operationInProgress.compareAndSet(false, true)) {
            return false;
        }
        long epoch = this.sessionEpoch;
        setUnlockPending(true);
        setErrorMessage(null);
        Z2.w_2.q(androidx.lifecycle.J.h(this), null, null, new GuardedJob(epoch, this, block, onFailure, null), 3);
        return true;
    }

    /**
     * Builds a fresh presentation state with an empty query, default filters and List layout,
     * restoring only view mode, sort and direction from the profile's keys. An unknown stored name
     * makes valueOf throw, and that caught outcome is replaced by the default, so Standard and
     * Modified cover both missing and unreadable keys. Direction defaults to descending.
     */
    public final VaultPresentationState loadViewState(String profileId) {
        SharedPreferences preferences = this.prefs;
        Object storedViewMode;
        try {
            String string = preferences.getString("vault_view_mode_" + profileId, null);
            storedViewMode = ViewFilter.valueOf(string == null ? "Standard" : string);
        } catch (Throwable throwable) {
            storedViewMode = S2.a.I(throwable);
        }
        ViewFilter defaultViewMode = ViewFilter.Standard;
        ViewFilter viewMode = (ViewFilter) (storedViewMode instanceof kotlin.Result.Failure ? defaultViewMode : storedViewMode);
        Object storedSort;
        try {
            String string = preferences.getString("vault_sort_mode_" + profileId, null);
            storedSort = SortType.valueOf(string == null ? "Modified" : string);
        } catch (Throwable throwable) {
            storedSort = S2.a.I(throwable);
        }
        SortType defaultSort = SortType.Modified;
        SortType sort = (SortType) (storedSort instanceof kotlin.Result.Failure ? defaultSort : storedSort);
        boolean descending = preferences.getBoolean("vault_sort_descending_" + profileId, true);
        return new VaultPresentationState("", new VaultFilters(), sort, descending, viewMode, 0, 0, C2.A_2.E,
                WorkspaceLayout.List);
    }

    // The lock action the screens hold is a reference to lock()V.
    public final void lock() {
        lockAndReset();
    }

    // The profile bar's selection is a reference to selectVaultProfile(String)Z: true when that
    // profile is now the active one (switchProfile leaves it while an operation runs).
    public final boolean selectVaultProfile(String id) {
        switchProfile(id);
        return getActiveProfile().id.equals(id);
    }

    // The support prompt's buttons hold references to these three (bodies as ActivityAction kinds 24-26).
    public final void openSupportFromPrompt() {
        setActiveSupportPrompt(null);
        replaceNavigation(NavDestination.Donate);
    }

    public final void dismissSupportPrompt() {
        setActiveSupportPrompt(null);
    }

    public final void disableSupportPrompts() {
        neverShowSupportPrompt();
    }

    /**
     * Bumps sessionEpoch first, then calls CredentialStore.clear(), locks the native core and the
     * entry store, and clears the vault-derived holders. It moves to Unlock only when a vault file
     * exists; without one the stage is left as it is.
     */
    public final void lockAndReset() {
        sessionEpoch += 1L;
        CredentialStore.clear();
        NativeCore.INSTANCE.nativeLock();
        entryRepository.lock();
        setActiveItem(null);
        List empty = C2.y_2.E;
        setEntries(empty);
        setUnlockPolicy(BackupMode.Legacy);
        setOperationBusy(false);
        securityReportState.setValue(null);
        auditLogState.setValue(empty);
        setGuardianProfiles(empty);
        pendingEntryIdState.setValue(null);
        setSelectedVaultId(null);
        setRecoveryEvidence(new RecoveryEvidence());
        autofillReadyState.setValue(null);
        clearSessionState();
        if (vaultRepository.hasVaultFile()) {
            setAppStage(AppScreen.Unlock);
        }
        resetNavigation();
        setSupportMessage(null);
        setErrorMessage(null);
    }

    /**
     * Writes the automatic backup result for scope while holding the store's monitor. A null
     * timestamp stores the loaded schedule with its boolean set to true; a given timestamp stores
     * it with the time and that boolean set to false. Flags are reloaded only when scope is the
     * current one, and a throw from currentScope counts as no match.
     */
    public final void recordAutomaticBackup(BackupScope scope, Long timestamp) {
        MetadataStore store = this.metadataStore;
        synchronized (store) {
            VaultBackupState state = store.loadSchedule(scope);
            store.saveSchedule(scope,
                    timestamp == null ? VaultBackupState.copy$default(state, 0, null, 0L, 0L, 0L, true, 31)
                    : VaultBackupState.copy$default(state, 0, null, S2.a.v(timestamp.longValue(), 0L), 0L, 0L, false, 27), false);
        }
        Object current;
        try {
            current = currentScope();
        } catch (Throwable throwable) {
            current = S2.a.I(throwable);
        }
        if (scope.equals(current instanceof kotlin.Result.Failure ? null : current)) {
            reloadProfileFlags();
        }
    }

    /**
     * Opens the entry with this id as a new destination, pushing the current one unless it already
     * is that entry. Throws IllegalArgumentException when no item in the list has the id,
     * including when the list is empty.
     */
    public final void openEntry(String id) {
        List entries = getEntries();
        if (entries == null || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((VaultItem) iterator.next()).id, id)) {
                    SessionDestination destination = new SessionDestination(4, NavDestination.Vault, id);
                    BackNavigator backNavigator = this.navigator;
                    if (!destination.equals(backNavigator.current)) {
                        backNavigator.history.addLast(backNavigator.current);
                        backNavigator.current = destination;
                        backNavigator.exitArmedAt = 0L;
                    }
                    syncNavigation();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Eintrag wurde nicht gefunden");
    }

    /**
     * Finishes an unlock the native core has already done. It migrates and snapshots the vault,
     * unlocks the entry store with the data key and records versions. It then loads policy and
     * assurance, logs, rebuilds the entries and registers the CredentialStore handlers. A throw
     * part-way leaves the earlier steps done; the constructor answers it with lockAndReset.
     */
    public final void completeUnlock(byte[] dek) {
        String vaultId = getVaultId();
        reloadProfileFlags();
        this.vaultRepository.migrateLegacyVault(vaultId);
        // Loaded before the opened version is written below, so it still describes the state
        // before this open; the highlights check and the schema_migrated event both depend on
        // that.
        UpdateMigrationState migration = snapshotTracker.load(getActiveProfile().id);
        int openedVersion = migration.previousVersionCode;
        int seenVersion = prefs.getInt("release_highlights_seen", 0);
        // Highlights are due when a previous version between 1 and 27 was opened and 28 has not
        // been seen. Example: previous 27 with seen 0 marks them; previous 0 does not.
        if (1 <= openedVersion && openedVersion < 28 && seenVersion < 28) {
            releaseHighlightsState.setValue(Boolean.TRUE);
            prefs.edit().putInt("release_highlights_pending", 28).apply();
        }
        SnapshotTracker tracker = snapshotTracker;
        String profileId = getActiveProfile().id;
        VaultFileStore repository = this.vaultRepository;
        BackupManager generations = this.backupGenerations;
        UpdateMigrationState currentMigration = tracker.load(profileId);
        BackupGeneration updateSnapshot;
        // Runs only on the first open after an update that has no pre-migration backup. The export
        // becomes an update generation, and snapshot_version_ is committed synchronously; a false
        // commit throws.
        if (repository.hasVaultFile() && currentMigration.firstOpenAfterUpdate && !currentMigration.preMigrationBackupCreated) {
            byte[] backup = repository.exportVault(vaultId);
            try {
                updateSnapshot = BackupManager.writeGeneration(generations, profileId, backup, "update", vaultId);
                if (!((SharedPreferences) tracker.preferences).edit().putInt("snapshot_version_".concat(profileId), 28).commit()) {
                    throw new IllegalStateException("Check failed.");
                }
            } finally {
                C2.n_2.x0(backup);
            }
        } else {
            updateSnapshot = null;
        }
        byte[] key;
        // Without a caller's DEK, the key is exported from the native core and x0 is applied to it
        // after the store unlock, even when the unlock throws. A caller's DEK is left untouched.
        if (dek == null) {
            key = NativeCore.INSTANCE.nativeExportDek();
        } else {
            key = dek;
        }
        try {
            this.entryRepository.unlock(key, vaultId);
        } finally {
            if (dek == null) {
                C2.n_2.x0(key);
            }
        }
        SnapshotTracker openedTracker = snapshotTracker;
        String openedProfileId = getActiveProfile().id;
        // commit rather than apply, so a failed write surfaces here as IllegalStateException
        // before the state is reloaded.
        if (!((SharedPreferences) openedTracker.preferences).edit().putInt("opened_version_".concat(openedProfileId), 28)
                .putString("application_id", "xyz.draretix.peldario").commit()) {
            throw new IllegalStateException("Check failed.");
        }
        UpdateMigrationState openedMigration = snapshotTracker.load(getActiveProfile().id);
        migrationState.setValue(openedMigration);
        setGenerations(this.backupGenerations.listGenerations(getActiveProfile().id));
        VaultStore entries = this.entryRepository;
        BackupMode unlockPolicy;
        // The policy is read while holding the store's monitor.
        synchronized (entries) {
            unlockPolicy = entries.requireOpenVault().metadata.unlockPolicy;
        }
        setUnlockPolicy(unlockPolicy);
        AssuranceState assurance = this.entryRepository.readAssurance();
        setGuardianProfiles(assurance.guardianProfiles);
        setRecoveryEvidence(assurance.recoveryEvidence);
        // Mask 14 blanks target and detail; see logEventDefault.
        logEventDefault(this, "vault_unlocked", null, null, 14);
        if (updateSnapshot != null) {
            logEventDefault(this, "update_snapshot", null, null, 14);
        }
        // schema_migrated is logged only when the pre-open state shows a first open after an
        // update with a positive previous version.
        if (migration.firstOpenAfterUpdate && migration.previousVersionCode > 0) {
            logEventDefault(this, "schema_migrated", null, null, 14);
        }
        refreshEntries();
        // The five handlers are assigned together under CredentialStore.lock, so a reader taking
        // the same lock sees all five from one unlock.
        ActionProvider actionProvider = new ActionProvider(this, 0);
        UnaryMethodReference saveHandler = new UnaryMethodReference(1, this, VaultViewModel.class, "saveFromAutofill",
                "saveFromAutofill(Lxyz/draretix/peldario/autofill/AutofillSaveRequest;)Z", 0, 11);
        UnaryMethodReference passkeyCreateHandler = new UnaryMethodReference(1, this, VaultViewModel.class,
                "createPasskeyFromProvider",
                "createPasskeyFromProvider(Lxyz/draretix/peldario/autofill/PasskeySecret;)Z", 0, 12);
        BinaryMethodReference passkeyUpdateHandler = new BinaryMethodReference(2, this, VaultViewModel.class,
                "updatePasskeyFromProvider", "updatePasskeyFromProvider(Ljava/lang/String;J)Z", 0, 9);
        SaveFormHandler saveFormHandler = new SaveFormHandler(this, 0);
        synchronized (CredentialStore.lock) {
            CredentialStore.actionProvider = actionProvider;
            CredentialStore.saveHandler = saveHandler;
            CredentialStore.passkeyCreateHandler = passkeyCreateHandler;
            CredentialStore.passkeyUpdateHandler = passkeyUpdateHandler;
            CredentialStore.saveFormHandler = saveFormHandler;
        }
    }

    /**
     * False without a vault file, and also when hashing the id or querying the store throws.
     */
    public final boolean hasStoredRecovery() {
        if (!vaultRepository.hasVaultFile()) {
            return false;
        }
        Object result;
        try {
            result = credentialStore.hasAccess(hashedVaultId());
        } catch (Throwable throwable) {
            result = S2.a.I(throwable);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    /**
     * Only the four listed codes pass; any other throws IllegalArgumentException. The parameters
     * come in a different order from logEvent's, which takes code, subjectId, target, detail.
     */
    public final void recordItemEvent(String subjectId, String code, String detail, String target) {
        if (!C2.K_2.W(new String[]{"secret_revealed", "secret_copied", "autofill_used", "credential_provider_used"})
                .contains(code)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        logEvent(code, subjectId, target, detail);
    }

    /**
     * Builds six scenarios from named flag checks through QrPayloadParser.scenario, scores four of
     * them, and adds notes on what the score cannot show or what the schedule lacks.
     */
    public final RecoveryTwinReport buildRecoveryReport(boolean hardwareKeyEnabled) {
        long now = nowSeconds();
        RecoveryEvidence evidence = getRecoveryEvidence();
        Iterable generations = (List) generationsState.getValue();
        ArrayList currentGenerations = new ArrayList<>();
        // getVaultId is read again for each generation. When it throws, the id counts as null, and
        // only generations with a null vault id match.
        for (Object generation : generations) {
            String generationVaultId = ((BackupGeneration) generation).vaultId;
            Object vaultId;
            try {
                vaultId = getVaultId();
            } catch (Throwable throwable) {
                vaultId = S2.a.I(throwable);
            }
            if (vaultId instanceof kotlin.Result.Failure) {
                vaultId = null;
            }
            if (Intrinsics.areEqual(generationVaultId, vaultId)) {
                currentGenerations.add(generation);
            }
        }
        long lastVerifiedAt = lastVerifiedAtState.h();
        long lastDrillAt = lastRecoveryDrillAtState.h();
        int intervalDays = scheduleDaysState.h();
        boolean folderConfigured = (Boolean) backupFolderConfiguredState.getValue();
        BackupMode unlockPolicy = getUnlockPolicy();
        // Rejects a non-positive clock or a negative recorded time with IllegalArgumentException.
        if (now <= 0L || lastVerifiedAt < 0L || lastDrillAt < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 90 and 180 days in seconds
        boolean verifiedRecently = 1L <= lastVerifiedAt && lastVerifiedAt <= now && now - lastVerifiedAt <= 7776000L;
        boolean drillRecently = 1L <= lastDrillAt && lastDrillAt <= now && now - lastDrillAt <= 15552000L;
        boolean hasGeneration = !currentGenerations.isEmpty();
        boolean multipleGenerations = currentGenerations.size() >= 2;
        long passwordConfirmedAt = evidence.masterPasswordConfirmedAt;
        // A confirmation counts only when its time lies between 1 and now, so 0 and a time ahead
        // of the clock both fail.
        boolean passwordConfirmed = 1L <= passwordConfirmedAt && passwordConfirmedAt <= now;
        long recoveryKeyConfirmedAt = evidence.recoveryKeySeparateAt;
        boolean recoveryKeyConfirmed = 1L <= recoveryKeyConfirmedAt && recoveryKeyConfirmedAt <= now;
        long secondBackupConfirmedAt = evidence.secondBackupSeparateAt;
        boolean secondBackupConfirmed = 1L <= secondBackupConfirmedAt && secondBackupConfirmedAt <= now;
        long hardwareFallbackTestedAt = evidence.hardwareFallbackTestedAt;
        boolean hardwareFallbackTested = 1L <= hardwareFallbackTestedAt && hardwareFallbackTestedAt <= now;
        int policyOrdinal = unlockPolicy.ordinal();
        // The policy is used only to require an ordinal from 0 to 2; any other ordinal throws
        // B2.d_2.
        if (policyOrdinal != 0 && policyOrdinal != 1 && policyOrdinal != 2) {
            throw new B2.d_2();
        }
        B2.h_2[] deviceLostChecks = new B2.h_2[4];
        deviceLostChecks[0] = new B2.h_2(hasGeneration, "encrypted_backup_generation");
        deviceLostChecks[1] = new B2.h_2(verifiedRecently, "backup_verified_recently");
        deviceLostChecks[2] = new B2.h_2(passwordConfirmed, "master_password_confirmed");
        deviceLostChecks[3] = new B2.h_2(recoveryKeyConfirmed, "recovery_key_separate_confirmed");
        RecoveryScenario deviceLost = QrPayloadParser.scenario("device_lost", C2.q_2.z0(deviceLostChecks), false);
        B2.h_2[] corruptBackupChecks = new B2.h_2[3];
        corruptBackupChecks[0] = new B2.h_2(multipleGenerations, "multiple_backup_generations");
        corruptBackupChecks[1] = new B2.h_2(secondBackupConfirmed, "second_backup_separate_confirmed");
        corruptBackupChecks[2] = new B2.h_2(drillRecently, "recovery_drill_recently");
        RecoveryScenario corruptBackup = QrPayloadParser.scenario("latest_backup_corrupt", C2.q_2.z0(corruptBackupChecks), false);
        B2.h_2[] biometricsChecks = new B2.h_2[3];
        biometricsChecks[0] = new B2.h_2(passwordConfirmed, "master_password_confirmed");
        biometricsChecks[1] = new B2.h_2(recoveryKeyConfirmed, "recovery_key_separate_confirmed");
        Boolean yes = Boolean.TRUE;
        biometricsChecks[2] = new B2.h_2(yes, "portable_manual_fallback_available");
        RecoveryScenario biometricsChanged = QrPayloadParser.scenario("biometrics_changed", C2.q_2.z0(biometricsChecks), false);
        List hardwareChecks;
        if (hardwareKeyEnabled) {
            B2.h_2[] hardwareKeyChecks = new B2.h_2[3];
            hardwareKeyChecks[0] = new B2.h_2(hardwareFallbackTested, "hardware_fallback_tested");
            hardwareKeyChecks[1] = new B2.h_2(passwordConfirmed, "master_password_confirmed");
            hardwareKeyChecks[2] = new B2.h_2(recoveryKeyConfirmed, "recovery_key_separate_confirmed");
            hardwareChecks = C2.q_2.z0(hardwareKeyChecks);
        } else {
            // Without a hardware key, the scenario gets one passing check instead of three.
            hardwareChecks = S2.a.a0(new B2.h_2(yes, "hardware_key_not_enabled"));
        }
        RecoveryScenario[] scenarios = new RecoveryScenario[6];
        scenarios[0] = deviceLost;
        scenarios[1] = corruptBackup;
        scenarios[2] = biometricsChanged;
        scenarios[3] = QrPayloadParser.scenario("hardware_key_lost", hardwareChecks, false);
        Boolean no = Boolean.FALSE;
        // password_forgotten and recovery_key_lost each carry one false check and pass true as the
        // last argument. Both are left out of the score below.
        scenarios[4] = QrPayloadParser.scenario("password_forgotten",
                S2.a.a0(new B2.h_2(no, "master_password_cannot_be_recovered_by_peldario")), true);
        scenarios[5] = QrPayloadParser.scenario("recovery_key_lost",
                S2.a.a0(new B2.h_2(no, "recovery_key_cannot_be_recovered_by_peldario")), true);
        List allScenarios = C2.q_2.z0(scenarios);
        ArrayList scoredScenarios = new ArrayList<>();
        Iterator iterator = allScenarios.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            RecoveryScenario scenario = (RecoveryScenario) next;
            // Only the first four scenarios are kept for scoring.
            if (!C2.K_2.W(new String[]{"password_forgotten", "recovery_key_lost"}).contains(scenario.id)) {
                scoredScenarios.add(next);
            }
        }
        int total = 0;
        for (RecoveryScenario scenario : (ArrayList<RecoveryScenario>) scoredScenarios) {
            // Status ordinal 0 scores 100, 1 scores 55, 3 scores 25 and 2 scores 0; any other
            // ordinal throws B2.d_2.
            int statusOrdinal = scenario.status.ordinal();
            int points;
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    if (statusOrdinal != 2) {
                        if (statusOrdinal != 3) {
                            throw new B2.d_2();
                        }
                        points = 25;
                    } else {
                        points = 0;
                    }
                } else {
                    points = 55;
                }
            } else {
                points = 100;
            }
            total += points;
        }
        // Integer average over the four scored scenarios, so the divisor is never zero here.
        // Example: ordinals 0, 1, 2 and 0 give (100+55+0+100)/4 = 255/4 = 63.
        int score = total / scoredScenarios.size();
        // The first two notes always appear. A positive interval without a folder adds one note, a
        // zero interval adds another, and a negative interval adds neither.
        D2.c_2 notes = S2.a.J();
        notes.add("user_confirmations_are_not_cryptographic_proof");
        notes.add("physical_location_cannot_be_verified_offline");
        if (intervalDays > 0 && !folderConfigured) {
            notes.add("automatic_backup_destination_missing");
        }
        if (intervalDays == 0) {
            notes.add("automatic_backup_disabled");
        }
        D2.c_2 builtNotes = S2.a.s(notes);
        return new RecoveryTwinReport(now, score, allScenarios, builtNotes);
    }

    /**
     * Rebuilds the entry list from two sources. Wallets in the native summary are each merged with
     * the stored record linked by nativeEntryId, and every other stored record is listed as its
     * own item. Clears the security report first, sorts the result, then reschedules task
     * reminders and rebuilds trusted addresses from the new list.
     */
    public final void refreshEntries() {
        securityReportState.setValue(null);
        VaultSummary summary = getActiveItem();
        Iterable wallets;
        if (summary != null) {
            wallets = summary.entries;
        } else {
            wallets = null;
        }
        List empty = C2.y_2.E;
        // With no summary there are no wallets, so every record is listed as its own item.
        if (wallets == null) {
            wallets = empty;
        }
        LinkedHashSet walletIds = new LinkedHashSet<>();
        for (VaultEntry wallet : (Iterable<VaultEntry>) wallets) {
            walletIds.add(wallet.id);
        }
        Iterable records = this.entryRepository.listRecords();
        ArrayList linkedRecords = new ArrayList<>();
        for (Object record : records) {
            if (((SecureRecord) record).nativeEntryId != null) {
                linkedRecords.add(record);
            }
        }
        int expectedSize = C2.F_2.T(C2.r_2.F0(linkedRecords));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        LinkedHashMap recordsByWallet = new LinkedHashMap<>(capacity);
        // Records sharing a nativeEntryId overwrite each other here, and the last one listed wins.
        for (Object record : linkedRecords) {
            recordsByWallet.put(((SecureRecord) record).nativeEntryId, record);
        }
        int walletCount = C2.r_2.F0(wallets);
        ArrayList walletItems = new ArrayList<>(walletCount);
        for (VaultEntry wallet : (Iterable<VaultEntry>) wallets) {
            // A wallet without a linked record still appears. Its record-side fields take empty
            // defaults and updatedAt equals createdAt.
            SecureRecord record = (SecureRecord) recordsByWallet.get(wallet.id);
            ItemKind walletKind = ItemKind.Wallet;
            boolean hasScreenshot = record != null && record.hasScreenshot;
            long createdAt = wallet.createdAt;
            long updatedAt = record != null ? record.updatedAt : createdAt;
            String storedFolder;
            if (record != null) {
                storedFolder = record.folder;
            } else {
                storedFolder = null;
            }
            String folder = storedFolder == null ? "" : storedFolder;
            List storedTags;
            if (record != null) {
                storedTags = record.tags;
            } else {
                storedTags = null;
            }
            List tags = storedTags == null ? empty : storedTags;
            boolean favorite = record != null && record.favorite;
            long expiresAt = record != null ? record.expiresAt : 0L;
            long deletedAt = record != null ? record.deletedAt : 0L;
            List storedRevisions;
            if (record != null) {
                storedRevisions = record.revisions;
            } else {
                storedRevisions = null;
            }
            List revisions = storedRevisions == null ? empty : storedRevisions;
            boolean pinned = record != null && record.pinned;
            boolean archived = record != null && record.archived;
            boolean hasAttachment = record != null && record.hasAttachment;
            boolean hasTotp = record != null && record.hasTotp;
            long lastUsedAt = record != null ? record.lastUsedAt : 0L;
            long customOrder = record != null ? record.customOrder : 0L;
            walletItems.add(new VaultItem(wallet.id, walletKind, wallet.name, wallet.chainId, wallet.wordCount,
                    wallet.language, createdAt, wallet.lastVerifiedAt, true, hasScreenshot, updatedAt, folder, tags,
                    favorite, expiresAt, deletedAt, revisions, pinned, archived, hasAttachment, hasTotp, lastUsedAt,
                    customOrder, null, null, 0, null, null, 260046848));
        }
        ArrayList unlinkedRecords = new ArrayList<>();
        for (Object record : records) {
            String walletId = ((SecureRecord) record).nativeEntryId;
            // Records linked to a wallet still in the summary were merged above. A record linked
            // to a wallet that is no longer in the summary is listed on its own.
            if (walletId != null && walletIds.contains(walletId)) {
                continue;
            }
            unlinkedRecords.add(record);
        }
        int recordCount = C2.r_2.F0(unlinkedRecords);
        ArrayList recordItems = new ArrayList<>(recordCount);
        Iterator iterator = unlinkedRecords.iterator();
        ItemKind taskKind;
        while (true) {
            boolean hasNext = iterator.hasNext();
            taskKind = ItemKind.Task;
            if (!hasNext) {
                break;
            }
            SecureRecord record = (SecureRecord) iterator.next();
            ItemKind[] detailedKinds = new ItemKind[3];
            detailedKinds[0] = ItemKind.SecureNote;
            detailedKinds[1] = taskKind;
            ItemKind journalKind = detailedKinds[2] = ItemKind.Journal;
            SecretDetails details;
            // Details are read only for secure notes, tasks and journals. A failed read yields
            // null details, and the item is still listed without its workspace fields.
            if (C2.K_2.W(detailedKinds).contains(record.kind)) {
                Object loaded;
                try {
                    loaded = this.entryRepository.readDetails(record.id);
                } catch (Throwable throwable) {
                    loaded = S2.a.I(throwable);
                }
                if (loaded instanceof kotlin.Result.Failure) {
                    loaded = null;
                }
                details = (SecretDetails) loaded;
            } else {
                details = null;
            }
            ItemKind kind = record.kind;
            TaskWorkspace task;
            if (details != null) {
                String workspace = details.workspaceData;
                if (workspace != null) {
                    // Workspace data is parsed as a task only for Task records and as a journal
                    // only for Journal records; a failed parse yields null.
                    if (kind != taskKind) {
                        workspace = null;
                    }
                    if (workspace != null) {
                        Object parsed;
                        try {
                            parsed = WorkspaceCodec.parseTask(workspace);
                        } catch (Throwable throwable) {
                            parsed = S2.a.I(throwable);
                        }
                        if (parsed instanceof kotlin.Result.Failure) {
                            parsed = null;
                        }
                        task = (TaskWorkspace) parsed;
                    } else {
                        task = null;
                    }
                } else {
                    task = null;
                }
            } else {
                task = null;
            }
            JournalWorkspace journal;
            if (details != null) {
                String workspace = details.workspaceData;
                if (workspace != null) {
                    if (kind != journalKind) {
                        workspace = null;
                    }
                    if (workspace != null) {
                        Object parsed;
                        try {
                            parsed = WorkspaceCodec.parseJournal(workspace);
                        } catch (Throwable throwable) {
                            parsed = S2.a.I(throwable);
                        }
                        if (parsed instanceof kotlin.Result.Failure) {
                            parsed = null;
                        }
                        journal = (JournalWorkspace) parsed;
                    } else {
                        journal = null;
                    }
                } else {
                    journal = null;
                }
            } else {
                journal = null;
            }
            TaskStatus status;
            String statusName;
            if (task != null && (status = task.status) != null) {
                statusName = status.name();
            } else {
                statusName = null;
            }
            String taskStatus = statusName == null ? "" : statusName;
            String dateLabel;
            // The date label is a positive task due time as a local ISO date (year-month-day) in
            // the system zone. Failing that, it is the journal's date, and otherwise empty.
            resolveDate: {
                if (task != null) {
                    long dueAt = task.dueAt;
                    Number dueSeconds = dueAt;
                    if (dueAt <= 0L) {
                        dueSeconds = null;
                    }
                    if (dueSeconds != null) {
                        dateLabel = Instant.ofEpochSecond(dueSeconds.longValue()).atZone(ZoneId.systemDefault())
                                .toLocalDate().toString();
                        if (dateLabel != null) {
                            break resolveDate;
                        }
                    }
                }
                if (journal != null) {
                    dateLabel = journal.date;
                } else {
                    dateLabel = null;
                }
                if (dateLabel == null) {
                    dateLabel = "";
                }
            }
            TaskPriority priority;
            int priorityOrdinal;
            if (task != null && (priority = task.priority) != null) {
                priorityOrdinal = priority.ordinal();
            } else {
                priorityOrdinal = 0;
            }
            List storedChecklist;
            if (details != null) {
                storedChecklist = details.internalLinks;
            } else {
                storedChecklist = null;
            }
            // The checklist comes from the details' internalLinks and is empty when there are
            // none.
            List checklist = storedChecklist == null ? empty : storedChecklist;
            Iterable trackers;
            Map trackerMap;
            if (journal != null && (trackers = journal.trackers) != null) {
                int trackerCapacity = C2.F_2.T(C2.r_2.F0(trackers));
                if (trackerCapacity < 16) {
                    trackerCapacity = 16;
                }
                trackerMap = new LinkedHashMap<>(trackerCapacity);
                // A later tracker with the same key replaces the earlier one.
                for (TrackerValue tracker : (Iterable<TrackerValue>) trackers) {
                    trackerMap.put(tracker.key, tracker.value);
                }
            } else {
                trackerMap = null;
            }
            Map trackerValues = trackerMap == null ? C2.z_2.E : trackerMap;
            recordItems.add(new VaultItem(record.id, record.kind, record.title, record.chainId, 0, null,
                    record.createdAt, 0L, false, record.hasScreenshot, record.updatedAt, record.folder, record.tags,
                    record.favorite, record.expiresAt, record.deletedAt, record.revisions, record.pinned,
                    record.archived, record.hasAttachment, record.hasTotp, record.lastUsedAt, record.customOrder,
                    taskStatus, dateLabel, priorityOrdinal, checklist, trackerValues, 176));
        }
        ArrayList combined = C2.p_2.b1(walletItems, recordItems);
        EntryOrder baseOrder = new EntryOrder(0);
        ComparatorChain firstOrder = new ComparatorChain(baseOrder, 2);
        ComparatorChain secondOrder = new ComparatorChain(firstOrder, 3);
        // The chained comparators built on EntryOrder decide the final order of the combined list.
        setEntries(C2.p_2.d1(combined, new ComparatorChain(secondOrder, 1)));
        long now = nowSeconds();
        ArrayList openTasks = new ArrayList<>();
        // Reminders are checked from the records rather than the list above, so details are read a
        // second time for each task that is not deleted.
        for (Object record : records) {
            SecureRecord secureRecord = (SecureRecord) record;
            if (secureRecord.kind == taskKind && secureRecord.deletedAt == 0L) {
                openTasks.add(record);
            }
        }
        for (SecureRecord taskRecord : (ArrayList<SecureRecord>) openTasks) {
            Object parsed;
            try {
                parsed = WorkspaceCodec.parseTask(this.entryRepository.readDetails(taskRecord.id).workspaceData);
            } catch (Throwable throwable) {
                parsed = S2.a.I(throwable);
            }
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            TaskWorkspace task = (TaskWorkspace) parsed;
            if (task != null) {
                long reminderAt = task.reminderAt;
                // A reminder is scheduled only when it lies in the future and the task is neither
                // Completed nor Cancelled. Every other case, including unreadable details, cancels
                // the reminder for that task.
                if (reminderAt > now && !C2.K_2.W(new TaskStatus[]{TaskStatus.Completed, TaskStatus.Cancelled}).contains(task.status)) {
                    QrPayloadParser.scheduleReminder(getApplication(), taskRecord.id, reminderAt);
                    continue;
                }
            }
            QrPayloadParser.cancelReminder(getApplication(), taskRecord.id);
        }
        refreshTrustedAddresses();
    }

    /**
     * Reads addresses from the current entry list, so it must follow setEntries. Only undeleted
     * Custom items whose details carry the address label become TrustedAddress(title, username,
     * password); unreadable items are skipped.
     */
    public final void refreshTrustedAddresses() {
        Iterable entries = getEntries();
        ArrayList customEntries = new ArrayList<>();
        for (Object entry : entries) {
            VaultItem item = (VaultItem) entry;
            if (item.kind == ItemKind.Custom && item.deletedAt == 0L) {
                customEntries.add(entry);
            }
        }
        ArrayList addresses = new ArrayList<>();
        for (VaultItem item : (ArrayList<VaultItem>) customEntries) {
            Object loaded;
            try {
                loaded = entryRepository.readDetails(item.id);
            } catch (Throwable throwable) {
                loaded = S2.a.I(throwable);
            }
            boolean failed = loaded instanceof kotlin.Result.Failure;
            TrustedAddress address = null;
            if (failed) {
                loaded = null;
            }
            SecretDetails details = (SecretDetails) loaded;
            if (details != null) {
                if (!Intrinsics.areEqual(details.customLabel, "MASTR:address")) {
                    details = null;
                }
                if (details != null) {
                    address = new TrustedAddress(item.title, details.username, details.password);
                }
            }
            if (address != null) {
                addresses.add(address);
            }
        }
        trustedAddressesState.setValue(addresses);
    }

    /**
     * Copies the backup schedule into the holders. Without a vault file, the schedule is loaded
     * for a null scope, because currentScope needs the file.
     */
    public final void reloadProfileFlags() {
        BackupScope scope = vaultRepository.hasVaultFile() ? currentScope() : null;
        VaultBackupState state = metadataStore.loadSchedule(scope);
        scheduleDaysState.i(state.scheduleDays);
        String folderUri = state.treeUri;
        // A null uri never counts as configured; a non-null one counts unless Y2.j_2.R0 holds for
        // it.
        Boolean folderConfigured = !(folderUri == null || Y2.j_2.R0(folderUri));
        backupFolderConfiguredState.setValue(folderConfigured);
        lastAutomaticAtState.i(state.lastAutomaticAt);
        lastVerifiedAtState.i(state.lastVerifiedAt);
        lastRecoveryDrillAtState.i(state.lastRecoveryDrillAt);
        Boolean automaticFailed = state.automaticFailed;
        automaticFailedState.setValue(automaticFailed);
    }

    /**
     * Replaces the current destination without pushing it to history, so back does not return to
     * it. The history and messages are kept.
     */
    public final void replaceNavigation(NavDestination destination) {
        SessionDestination sessionDestination = new SessionDestination(6, destination, null);
        BackNavigator backNavigator = this.navigator;
        backNavigator.current = sessionDestination;
        backNavigator.exitArmedAt = 0L;
        syncNavigation();
    }

    /**
     * Returns to the root destination with an empty history, and clears the exit timer and the
     * pending discard.
     */
    public final void resetNavigation() {
        BackNavigator backNavigator = this.navigator;
        backNavigator.history.clear();
        backNavigator.current = new SessionDestination(7, null, null);
        backNavigator.discardPending = false;
        backNavigator.exitArmedAt = 0L;
        syncNavigation();
    }

    /**
     * Pushes the current destination only when value differs from it; the messages are cleared
     * either way.
     */
    public final void navigateTo(NavDestination value) {
        SessionDestination destination = new SessionDestination(6, value, null);
        BackNavigator backNavigator = this.navigator;
        if (!destination.equals(backNavigator.current)) {
            backNavigator.history.addLast(backNavigator.current);
            backNavigator.current = destination;
            backNavigator.exitArmedAt = 0L;
        }
        syncNavigation();
        setSupportMessage(null);
        setErrorMessage(null);
    }

    /**
     * Does nothing for the active id or while a guarded job runs. Otherwise it closes the session
     * on the old profile before selecting the new one and opening its stores. It then reloads the
     * new profile's generations, migration state, view state, recovery flag and backup flags.
     */
    public final void switchProfile(String id) {
        AppScreen onboarding = AppScreen.Onboarding;
        AppScreen unlock = AppScreen.Unlock;
        ProfileStore profiles = profileStore;
        Object result;
        try {
            if (id.equals(getActiveProfile().id)) {
                return;
            }
            if (operationInProgress.get()) {
                return;
            }
            closeSession();
            VaultProfile profile = profiles.select(id);
            activeProfile.setValue(profile);
            List profileList = C2.p_2.j1(profiles.state.profiles);
            profilesState.setValue(profileList);
            vaultRepository = new VaultFileStore(getApplication(), getActiveProfile().id);
            entryRepository = new VaultStore(getApplication(), getActiveProfile().id);
            setGenerations(this.backupGenerations.listGenerations(getActiveProfile().id));
            UpdateMigrationState migration = snapshotTracker.load(getActiveProfile().id);
            migrationState.setValue(migration);
            setAppStage(vaultRepository.hasVaultFile() ? unlock : onboarding);
            resetNavigation();
            VaultPresentationState viewState = loadViewState(getActiveProfile().id);
            vaultScreenState.setValue(viewState);
            setCanRecover(hasStoredRecovery());
            reloadProfileFlags();
            result = Boolean.TRUE;
        } catch (Throwable throwable) {
            result = S2.a.I(throwable);
        }
        // On a throw, the stage is recomputed from the vault store held at that moment, which is
        // still the old profile's if the throw came before the stores were replaced.
        if (B2.k_2.a(result) != null) {
            setAppStage(vaultRepository.hasVaultFile() ? unlock : onboarding);
            resetNavigation();
            setErrorMessage(getGenericErrorText());
        }
    }

    public final void setGenerations(List list) {
        generationsState.setValue(list);
    }

    public final void setUnlockPending(boolean pending) {
        Boolean value = pending;
        unlockPending.setValue(value);
    }

    public final void setErrorMessage(String message) {
        errorMessageState.setValue(message);
    }

    public final void setFailedUnlockCount(int count) {
        failedUnlockCount.i(count);
    }

    public final void setGuardianProfiles(List list) {
        guardianProfilesState.setValue(list);
    }

    public final void setEntries(List list) {
        entriesState.setValue(list);
    }

    /**
     * Queues EntryCreateTask as a guarded job. When another job is running, nothing is saved and
     * onDone never reaches a job.
     */
    public final void saveItem(ItemKind kind, String name, SecretDetails details, ImportedImage image,
            ItemOrganization organization, String successMessage, P2.a onDone) {
        runGuardedStatic(this, new EntryCreateTask(this, successMessage, onDone, image, kind, name, organization, details, null));
    }

    public final void setSupportMessage(String message) {
        supportMessageState.setValue(message);
    }

    /**
     * Writes the same holder as setSupportMessage.
     */
    public final void updateStatus(String message) {
        supportMessageState.setValue(message);
    }

    /**
     * Records the event, then republishes the activity list: a list longer than one entry is
     * reversed, while a list of 0 or 1 entries is copied as is. A throw from writing or reading is
     * caught, so logging never fails the caller.
     */
    public final void logEvent(String code, String subjectId, String target, String detail) {
        try {
            VaultStore.recordActivity(entryRepository, code, subjectId, target, detail);
            Collection recent = C2.p_2.f1(200, entryRepository.readActivity());
            List list;
            if (recent.size() <= 1) {
                list = C2.p_2.j1(recent);
            } else {
                list = C2.p_2.l1(recent);
                Collections.reverse(list);
            }
            auditLogState.setValue(list);
        } catch (Throwable throwable) {
            S2.a.I(throwable);
        }
    }

    public final void setCanRecover(boolean canRecover) {
        Boolean value = canRecover;
        canRecoverState.setValue(value);
    }

    public final void setOperationBusy(boolean busy) {
        Boolean value = busy;
        operationBusy.setValue(value);
    }

    /**
     * An empty id set returns at once without taking the guarded slot.
     */
    public final void runBatchAction(Set ids, String action, P2.c_2 onDone) {
        if (ids.isEmpty()) {
            return;
        }
        runGuardedStatic(this, new BulkEntryJob(this, action, ids, onDone, null));
    }

    public final void setRecoveryEvidence(RecoveryEvidence evidence) {
        recoveryEvidenceState.setValue(evidence);
    }

    /**
     * Logs, exports, writes an automatic generation and republishes the list. The returned array
     * is the one handed to writeGeneration.
     */
    public final byte[] exportAutomaticBackup() {
        logEventDefault(this, "automatic_backup", null, null, 14);
        byte[] backup = vaultRepository.exportVault(getVaultId());
        String profileId = getActiveProfile().id;
        String vaultId = getVaultId();
        BackupManager generations = this.backupGenerations;
        BackupManager.writeGeneration(generations, profileId, backup, "automatic", vaultId);
        setGenerations(generations.listGenerations(getActiveProfile().id));
        return backup;
    }

    public final void setUnlockBackoffUntil(long until) {
        unlockBackoffUntil.i(until);
    }

    /**
     * Same steps as exportAutomaticBackup, with backup_exported as the event and manual as the
     * generation kind.
     */
    public final byte[] exportManualBackup() {
        logEventDefault(this, "backup_exported", null, null, 14);
        byte[] backup = vaultRepository.exportVault(getVaultId());
        String profileId = getActiveProfile().id;
        String vaultId = getVaultId();
        BackupManager generations = this.backupGenerations;
        BackupManager.writeGeneration(generations, profileId, backup, "manual", vaultId);
        setGenerations(generations.listGenerations(getActiveProfile().id));
        return backup;
    }

    public final void setAppStage(AppScreen appScreen) {
        appStage.setValue(appScreen);
    }

    public final String getGenericErrorText() {
        return Translations.translate(getLanguage(), "error_generic");
    }

    public final void setSelectedVaultId(String vaultId) {
        selectedVaultIdState.setValue(vaultId);
    }

    /**
     * Drops the session's import, sync, passkey and staging data. It locks nothing itself;
     * lockAndReset and closeSession lock before calling it.
     */
    public final void clearSessionState() {
        stagedItems = null;
        pendingSyncState.setValue(null);
        stagedVaultState.setValue(null);
        stagedResults = null;
        pendingPasskeyState.setValue(null);
        retryCountState.i(0);
        pendingImportState.setValue(null);
        keysLoadedState.setValue(Boolean.FALSE);
        pendingUriState.setValue(null);
        trustedAddressesState.setValue(C2.y_2.E);
        // Reports read from the vault's contents go with the session.
        repairReportState.setValue(null);
        guardianReportState.setValue(null);
        backupComparisonState.setValue(null);
        recoveryReportState.setValue(null);
        // Also clears operationBusy, since it is the same holder.
        setGuardRequired(false);
        setActiveSupportPrompt(null);
    }

    public final void setActiveItem(VaultSummary vaultSummary) {
        activeItem.setValue(vaultSummary);
    }

    /**
     * Same teardown as lockAndReset, but appStage is left alone so switchProfile can pick the
     * stage for the new profile.
     */
    public final void closeSession() {
        sessionEpoch += 1L;
        CredentialStore.clear();
        NativeCore.INSTANCE.nativeLock();
        entryRepository.lock();
        setActiveItem(null);
        List empty = C2.y_2.E;
        setEntries(empty);
        setUnlockPolicy(BackupMode.Legacy);
        setOperationBusy(false);
        securityReportState.setValue(null);
        auditLogState.setValue(empty);
        setGuardianProfiles(empty);
        pendingEntryIdState.setValue(null);
        setSelectedVaultId(null);
        setRecoveryEvidence(new RecoveryEvidence());
        autofillReadyState.setValue(null);
        clearSessionState();
        resetNavigation();
        setSupportMessage(null);
        setErrorMessage(null);
    }

    public final void setActiveSupportPrompt(Milestone milestone) {
        activeSupportPromptState.setValue(milestone);
    }

    public final void setBackupFolderUri(BackupScope scope, String uri) {
        MetadataStore store = this.metadataStore;
        synchronized (store) {
            if (!Y2.q_2.F0(uri, "content://", false) || uri.length() > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            store.saveSchedule(scope, VaultBackupState.copy$default(store.loadSchedule(scope), 0, uri, 0L, 0L, 0L, false, 29), false);
        }
        Object current;
        try {
            current = currentScope();
        } catch (Throwable throwable) {
            current = S2.a.I(throwable);
        }
        if (scope.equals(current instanceof kotlin.Result.Failure ? null : current)) {
            reloadProfileFlags();
        }
    }

    public final void setUnlockPolicy(BackupMode unlockPolicy) {
        unlockPolicyState.setValue(unlockPolicy);
    }

    /**
     * navigationState is written first and the route is read back from it, so both holders show
     * the same destination.
     */
    public final void syncNavigation() {
        SessionDestination current = navigator.current;
        O.i0_2 navigation = this.navigationState;
        navigation.setValue(current);
        NavDestination destination = ((SessionDestination) navigation.getValue()).section;
        currentRoute.setValue(destination);
    }

    public final String vaultId() {
        return getVaultId();
    }

    // The last steps of an import or restore (VaultSetupCoroutine, which runs the parse, check,
    // stage and write steps): the salvaged vault read back, and local password access stored.

    /**
     * Reads the repaired staged copy back into an import (the primary file plus every secure file
     * under the vault's directory), then deletes the stage whether or not that succeeds.
     */
    public final VaultImport openSalvageAndDestroy(VaultImport salvage, java.io.File stage, String vaultId) {
        kotlin.jvm.internal.Ref.ObjectRef directory = new kotlin.jvm.internal.Ref.ObjectRef();
        directory.element = stage;
        try {
            return (VaultImport) new ReadDirectoryFiles(this, salvage, directory, vaultId, null).invokeSuspend(kotlin.Unit.INSTANCE);
        } finally {
            vaultRepository.deleteVerifyDir(stage);
        }
    }

    /**
     * Stores the master password for the imported vault under its profile-scoped id (after the
     * replaced vault's access is dropped), so it can be unlocked with the device credential. False
     * when that store fails: the vault is imported but local access has to be set up again. The
     * generations and flags are reloaded either way.
     */
    public final boolean finishImport(String newVaultId, String previousVaultId, String password, byte[] dek) {
        kotlin.jvm.internal.Ref.ObjectRef key = new kotlin.jvm.internal.Ref.ObjectRef();
        key.element = dek;
        boolean stored = (Boolean) new SaveEntryTask(this, newVaultId, previousVaultId, password, key, null).invokeSuspend(kotlin.Unit.INSTANCE);
        setGenerations(backupGenerations.listGenerations(getActiveProfile().id));
        setCanRecover(stored);
        reloadProfileFlags();
        return stored;
    }

    // The handlers CredentialStore calls for the autofill service and the credential provider
    // (registered by completeUnlock). Each answers false instead of throwing, so a locked vault or
    // a refused entry reads as "not saved" on the service side.

    /** A login typed into another app or site, saved as a new credential entry. */
    public final boolean saveFromAutofill(app.passkey.CredentialKey credential) {
        try {
            if (!NativeCore.INSTANCE.nativeIsUnlocked() || credential.password.isEmpty()) {
                return false;
            }
            String domain = credential.domain.trim().toLowerCase(Locale.ROOT);
            String packageName = credential.packageName.trim();
            String title = !domain.isEmpty() ? domain : packageName;
            if (title.isEmpty()) {
                return false;
            }
            SecretDetails details = new SecretDetails(credential.username.trim(), credential.password,
                    domain.isEmpty() ? "" : "https://" + domain, "", "", "", 6, 30, "",
                    packageName.isEmpty() ? C2.y_2.E : S2.a.a0(packageName), domain.isEmpty() ? C2.y_2.E : S2.a.a0(domain),
                    "", "", "", "", "", "", -7, 0L, 0L, "", C2.y_2.E);
            // The entry is written before refreshEntries rebuilds the list; any throw from here on
            // becomes false.
            new UpdateEntryCoroutine(this, entryRepository.newId(), ItemKind.Credential, title, null, nowSeconds(),
                    new ItemOrganization("", C2.y_2.E, false, 0L, false, false), details, null).r(kotlin.Unit.INSTANCE);
            refreshEntries();
            logEventDefault(this, "autofill_saved", null, null, 14);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /** A passkey made by the credential provider, stored as a new passkey entry. */
    public final boolean createPasskeyFromProvider(app.passkey.PasskeySecret secret) {
        // Refuses when locked. The title falls back to the relying party id when Y2.j_2.R0 holds
        // for the given title, and the rp id also supplies the https URL and the only domain.
        // PasskeyCreatedCoroutine is launched afterwards, and true is returned without waiting for
        // it.
        try {
            if (!NativeCore.INSTANCE.nativeIsUnlocked()) {
                return false;
            }
            String title = Y2.j_2.R0(secret.title) ? secret.rpId : secret.title;
            List apps = secret.associatedApps == null ? C2.y_2.E : secret.associatedApps;
            SecretDetails details = new SecretDetails(secret.username, "", "https://" + secret.rpId, "", "", "", 6, 30, "",
                    apps, S2.a.a0(secret.rpId), "", secret.rpId, secret.userHandle, secret.credentialId,
                    secret.privateKeyPkcs8, secret.displayName == null ? "" : secret.displayName, -7,
                    secret.signatureCounter, 0L, "", C2.y_2.E);
            new UpdateEntryCoroutine(this, entryRepository.newId(), ItemKind.Passkey, title, null, nowSeconds(),
                    new ItemOrganization("", C2.y_2.E, false, 0L, false, false), details, null).r(kotlin.Unit.INSTANCE);
            Z2.w_2.q(androidx.lifecycle.J.h(this), null, null, new PasskeyCreatedCoroutine(this, null), 3);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Persists a passkey's new signature counter and use time before the assertion is handed out.
     * The counter only moves forward.
     */
    public final boolean updatePasskeyFromProvider(String id, long signCount) {
        try {
            if (!NativeCore.INSTANCE.nativeIsUnlocked()) {
                return false;
            }
            VaultStore store = entryRepository;
            SecureRecord record = store.findRecord(id);
            if (record == null || record.kind != ItemKind.Passkey || record.deletedAt != 0L) {
                return false;
            }
            SecretDetails details = store.readDetails(id);
            // The counter must rise strictly: stored 7 with 7 incoming returns false, while 8 is
            // stored together with the use time. A missing, non-passkey or deleted record also
            // returns false.
            if (signCount <= details.passkeySignatureCounter) {
                return false;
            }
            long now = nowSeconds();
            // Keep every field but the counter and the last-use time.
            store.updateEntry(record, SecretDetails.copy(details, null, null, null, null, null, null, 0, 0, null,
                    signCount, now, null, null, 0x3001ff));
            // MarkPasskeyUsed is launched after the write and is not awaited.
            Z2.w_2.q(androidx.lifecycle.J.h(this), null, null, new MarkPasskeyUsed(this, null), 3);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked or not, leaves without a
     * throws clause. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
