/*
 * Handles single-argument callbacks for a VaultViewModel, with the branch fixed by classId.
 * Branches 0 to 2 return touched copies of a SecureRecord, 3 to 7 react to a throwable, and 8
 * fingerprints an entry's stored secret. Branch 9 and any value above 13 switch profiles, 10 and
 * 11 replace navigation, 12 opens an entry, and 13 creates a profile and rewires the view model's
 * stores around it. Every branch except 0 to 2 and 8 returns B2.q_2.a.
 */
package app.vault;

import app.importer.CredentialImport;
import app.vault2.AppScreen;
import app.vault2.NavDestination;
import app.vault2.SecretDetails;
import app.vault2.SecureRecord;
import app.vault2.UpdateMigrationState;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.VaultProfile;
import app.vault2.ProfileStore;
import app.vault2.VaultStore;
import app.vault2.VaultFileStore;
import collectionutils.CollectionUtils;
import results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EntryActionHandler implements P2.c_2 {
    public final int classId;
    public final VaultViewModel viewModel;

    public EntryActionHandler(VaultViewModel vaultViewModel, int i) {
        this.classId = i;
        this.viewModel = vaultViewModel;
    }

    /**
     * This constructor always selects branch 8, and LoadEntriesCoroutine builds its handler
     * through it.
     */
    public EntryActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, VaultViewModel vaultViewModel) {
        this.classId = 8;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.classId) {
            case 0:
                SecureRecord secureRecord = (SecureRecord) obj;
                Intrinsics.checkNotNullParameter(secureRecord, "it");
                this.viewModel.getClass();
                // Case 0 copies the record with a fresh clock reading in the eighth argument slot;
                // the other arguments are null, zero or false, passed alongside 16709631.
                return SecureRecord.copy(secureRecord, null, null, null, false, null, 0, 0, VaultViewModel.currentTimeSeconds(), null, null, false, 0L, 0L, null, false, false, false, false, 16709631);
            case 1:
                SecureRecord secureRecord2 = (SecureRecord) obj;
                Intrinsics.checkNotNullParameter(secureRecord2, "it");
                VaultViewModel vaultViewModel = this.viewModel;
                vaultViewModel.getClass();
                long currentTimeSeconds = VaultViewModel.currentTimeSeconds();
                // Case 1 also puts a second clock reading in the thirteenth slot; the two reads
                // are separate, so they can differ when a second boundary passes between them.
                return SecureRecord.copy(secureRecord2, null, null, null, false, null, 0, 0, VaultViewModel.currentTimeSeconds(), null, null, false, 0L, currentTimeSeconds, null, false, false, false, false, 16709631);
            case 2:
                SecureRecord secureRecord3 = (SecureRecord) obj;
                Intrinsics.checkNotNullParameter(secureRecord3, "it");
                this.viewModel.getClass();
                // Case 2 passes true in the eleventh slot, with the mask 16758783 instead, besides
                // the fresh time in the eighth.
                return SecureRecord.copy(secureRecord3, null, null, null, false, null, 0, 0, VaultViewModel.currentTimeSeconds(), null, null, true, 0L, 0L, null, false, false, false, false, 16758783);
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                VaultViewModel vaultViewModel2 = this.viewModel;
                // Any throwable reaching branch 3 is shown as the generic error text; its own
                // message is not used.
                vaultViewModel2.setErrorMessage(vaultViewModel2.getGenericErrorText());
                return B2.q_2.a;
            case 4:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Branches 4 to 7 behave the same: each records one failed unlock and only
                // null-checks the throwable.
                this.viewModel.recordFailedUnlock();
                return B2.q_2.a;
            case 5:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.viewModel.recordFailedUnlock();
                return B2.q_2.a;
            case 6:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.viewModel.recordFailedUnlock();
                return B2.q_2.a;
            case 7:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.viewModel.recordFailedUnlock();
                return B2.q_2.a;
            case 8:
                VaultItem vaultItem = (VaultItem) obj;
                Object readEntryCredentials;
                try {
                    // Errors from readDetails are caught rather than thrown to the caller.
                    readEntryCredentials = this.viewModel.entryRepository.readDetails(vaultItem.id);
                } catch (Throwable th) {
                    readEntryCredentials = ResultUtils.I(th);
                }
                if (readEntryCredentials instanceof kotlin.Result.Failure) {
                    readEntryCredentials = null;
                }
                SecretDetails secretDetails = (SecretDetails) readEntryCredentials;
                // The fingerprint is built from url, username and password; with no details the
                // branch returns null.
                return secretDetails != null ? CredentialImport.fingerprintCredential(secretDetails.url, secretDetails.username, secretDetails.password) : null;
            case 9:
                String profileId = (String) obj;
                Intrinsics.checkNotNullParameter(profileId, "it");
                this.viewModel.switchProfile(profileId);
                return B2.q_2.a;
            case 10:
                NavDestination navDestination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(navDestination, "it");
                this.viewModel.replaceNavigation(navDestination);
                return B2.q_2.a;
            case 11:
                NavDestination navDestination2 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(navDestination2, "it");
                this.viewModel.replaceNavigation(navDestination2);
                return B2.q_2.a;
            case 12:
                VaultItem vaultItem2 = (VaultItem) obj;
                Intrinsics.checkNotNullParameter(vaultItem2, "it");
                String str = vaultItem2.id;
                this.viewModel.openEntry(str);
                return B2.q_2.a;
            case 13:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                VaultViewModel vaultViewModel3 = this.viewModel;
                ProfileStore vaultRepository = vaultViewModel3.profileStore;
                AppScreen appScreen = AppScreen.Onboarding;
                // Creates a new profile and switches to it; on failure the previous screen is restored
                block3: {
                    Object result;
                    try {
                        // If another operation is running, the branch leaves everything unchanged
                        // and shows no error.
                        if (vaultViewModel3.operationInProgress.get()) {
                            break block3;
                        }
                        // Locking and resetting come before createVault, so a failure in
                        // createVault still leaves the old vault locked.
                        vaultViewModel3.lockAndReset();
                        VaultProfile createVault = vaultRepository.createVault(str2);
                        vaultViewModel3.activeProfile.setValue(createVault);
                        // The profile list is refreshed from the profile store's state after
                        // creation so the new profile shows up.
                        vaultViewModel3.profilesState.setValue(CollectionUtils.copyList(vaultRepository.state.profiles));
                        // Both stores and the later generation, migration and view-state lookups
                        // key off getActiveProfile().id, which is read only after activeProfile
                        // was set.
                        vaultViewModel3.vaultRepository = new VaultFileStore(vaultViewModel3.getApplication(), vaultViewModel3.getActiveProfile().id);
                        vaultViewModel3.entryRepository = new VaultStore(vaultViewModel3.getApplication(), vaultViewModel3.getActiveProfile().id);
                        vaultViewModel3.setGenerations(vaultViewModel3.backupGenerations.listGenerations(vaultViewModel3.getActiveProfile().id));
                        UpdateMigrationState readMigrationState = vaultViewModel3.snapshotTracker.load(vaultViewModel3.getActiveProfile().id);
                        vaultViewModel3.migrationState.setValue(readMigrationState);
                        vaultViewModel3.setAppStage(appScreen);
                        vaultViewModel3.resetNavigation();
                        VaultPresentationState buildPresentation = vaultViewModel3.loadViewState(vaultViewModel3.getActiveProfile().id);
                        vaultViewModel3.vaultScreenState.setValue(buildPresentation);
                        vaultViewModel3.setCanRecover(false);
                        vaultViewModel3.reloadProfileFlags();
                        result = Boolean.TRUE;
                    } catch (Throwable th2) {
                        result = ResultUtils.I(th2);
                    }
                    if (B2.k_2.a(result) != null) {
                        // If the failure came after the file store was replaced, hasVaultFile is
                        // asked of the new profile's store; otherwise it is asked of the previous
                        // one.
                        vaultViewModel3.setAppStage(vaultViewModel3.vaultRepository.hasVaultFile() ? AppScreen.Unlock : appScreen);
                        vaultViewModel3.resetNavigation();
                        vaultViewModel3.setErrorMessage(vaultViewModel3.getGenericErrorText());
                        result = Boolean.FALSE;
                    }
                    Boolean bool = (Boolean) result;
                }
                return B2.q_2.a;
            default:
                String profileId2 = (String) obj;
                Intrinsics.checkNotNullParameter(profileId2, "it");
                this.viewModel.switchProfile(profileId2);
                return B2.q_2.a;
        }
    }
}
