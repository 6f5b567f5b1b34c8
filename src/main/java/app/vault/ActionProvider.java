/*
 * Runs one of several view-model actions, picked by the classId fixed at construction. Branch 0
 * returns the credential, TOTP and passkey entries paired with their read details. Branches 1 to 3
 * and the default change preferences, UI flags or navigation and return B2.q_2.a.
 */
package app.vault;

import java.util.ArrayList;

import app.vault2.ItemKind;
import app.vault2.NavDestination;
import app.vault2.VaultItem;
import collectionutils.Sets;
import functions.Action;
import results.ResultUtils;

public final class ActionProvider implements Action {
    /**
     * Selects the invoke branch: 0 gathers entries, 1 to 3 act on highlights and navigation, and
     * any other value opens the Add destination.
     */
    public final int classId;
    public final VaultViewModel viewModel;

    public ActionProvider(VaultViewModel vaultViewModel, int i) {
        this.classId = i;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        switch (this.classId) {
            case 0:
                VaultViewModel vaultViewModel = this.viewModel;
                Iterable entries = vaultViewModel.getEntries();
                arrayList = new ArrayList();
                for (Object obj : entries) {
                    // Only Credential, Totp and Passkey kinds pass, and they keep the order
                    // getEntries yields; a new set is built for every entry checked.
                    if (Sets.W(new ItemKind[]{ItemKind.Credential, ItemKind.Totp, ItemKind.Passkey}).contains(((VaultItem) obj).kind)) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // Entries whose details cannot be read are skipped
                for (VaultItem vaultItem : (ArrayList<VaultItem>) arrayList) {
                    Object readEntryCredentials;
                    try {
                        // Any throwable from readDetails is caught here, so one unreadable entry
                        // does not stop the rest of the list.
                        readEntryCredentials = new B2.h_2(vaultItem, vaultViewModel.entryRepository.readDetails(vaultItem.id));
                    } catch (Throwable th) {
                        readEntryCredentials = ResultUtils.I(th);
                    }
                    if (readEntryCredentials instanceof kotlin.Result.Failure) {
                        readEntryCredentials = null;
                    }
                    B2.h_2 pair = (B2.h_2) readEntryCredentials;
                    if (pair != null) {
                        arrayList2.add(pair);
                    }
                }
                return arrayList2;
            case 1:
                // Stores 28 under release_highlights_seen and removes the pending key before both
                // flags are cleared and Donate is opened; apply writes the preferences
                // asynchronously.
                this.viewModel.prefs.edit().putInt("release_highlights_seen", 28).remove("release_highlights_pending").apply();
                Boolean bool = Boolean.FALSE;
                this.viewModel.releaseHighlightsState.setValue(bool);
                this.viewModel.supportDismissedState.setValue(bool);
                this.viewModel.replaceNavigation(NavDestination.Donate);
                return B2.q_2.a;
            case 2:
                this.viewModel.replaceNavigation(NavDestination.Donate);
                return B2.q_2.a;
            case 3:
                VaultViewModel.tickNavigation(this.viewModel);
                return B2.q_2.a;
            default:
                this.viewModel.replaceNavigation(NavDestination.Add);
                return B2.q_2.a;
        }
    }
}
