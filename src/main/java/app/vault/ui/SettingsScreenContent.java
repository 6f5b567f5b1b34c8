/*
 * Captures every argument needed by ActionButtons.Content and replays them when l is called with a
 * composer, turning the object into a reusable draw callback. The constructor stores each value in
 * a final field. l forwards those fields in exactly their declared order, followed by the composer
 * and three derived flag words. Because the fields never change, every call of l draws with the
 * same data, and different data needs a new instance.
 */
package app.vault.ui;

import java.util.List;

import app.vault2.BackupComparison;
import app.vault2.RecoveryReport;
import app.vault2.UpdateMigrationState;
import widgets.ActionButtons;

public final class SettingsScreenContent implements P2.e_2 {
    /**
     * Field order, constructor order and the argument order of ActionButtons.Content all match.
     * Adding or moving a value means editing all three in step, because many neighbouring values
     * share a type and a slip would still compile.
     */
    public final AppStrings strings;
    public final boolean isRecommended;
    public final int selectedIndex;
    public final boolean dataEnabled;
    public final long value;
    public final boolean running;
    public final long timestamp;
    public final BackupComparison comparison;
    public final List items;
    public final RecoveryReport report;
    public final UpdateMigrationState updateState;
    public final P2.a onSeed;
    public final P2.a onCancel;
    public final P2.c_2 onValue;
    public final P2.a onedrive;
    public final P2.a onUpdate;
    public final P2.e_2 completeUpdate;
    public final P2.f_2 progress;
    public final P2.c_2 onWallet;
    public final P2.c_2 onToggle;
    public final P2.f_2 onTap;
    public final P2.e_2 onAttachments;
    public final P2.e_2 onPassword;
    public final P2.e_2 onData;
    public final P2.e_2 onSyncToken;
    public final boolean selected;
    public final boolean controlsEnabled;
    public final P2.a onDismiss;
    public final P2.e_2 onConfirm;
    public final P2.c_2 value2;
    /**
     * The three flag words are not forwarded as stored: l passes each one through O.d_2.Y first,
     * and the first one gets bit 0 forced on beforehand.
     */
    public final int stateFlags;
    public final int stateFlags2;
    public final int stateFlags3;

    public SettingsScreenContent(AppStrings strings, boolean isRecommended, int selectedIndex,
        boolean dataEnabled, long value, boolean running, long timestamp,
        BackupComparison comparison, List items, RecoveryReport report, UpdateMigrationState updateState,
        P2.a onSeed, P2.a onCancel, P2.c_2 onValue, P2.a onedrive,
        P2.a onUpdate, P2.e_2 completeUpdate, P2.f_2 progress, P2.c_2 onWallet,
        P2.c_2 onToggle, P2.f_2 onTap, P2.e_2 onAttachments,
        P2.e_2 onPassword, P2.e_2 onData, P2.e_2 onSyncToken,
        boolean selected, boolean controlsEnabled, P2.a onDismiss,
        P2.e_2 onConfirm, P2.c_2 value2, int stateFlags, int stateFlags2,
        int stateFlags3) {
        this.strings = strings;
        this.isRecommended = isRecommended;
        this.selectedIndex = selectedIndex;
        this.dataEnabled = dataEnabled;
        this.value = value;
        this.running = running;
        this.timestamp = timestamp;
        this.comparison = comparison;
        this.items = items;
        this.report = report;
        this.updateState = updateState;
        this.onSeed = onSeed;
        this.onCancel = onCancel;
        this.onValue = onValue;
        this.onedrive = onedrive;
        this.onUpdate = onUpdate;
        this.completeUpdate = completeUpdate;
        this.progress = progress;
        this.onWallet = onWallet;
        this.onToggle = onToggle;
        this.onTap = onTap;
        this.onAttachments = onAttachments;
        this.onPassword = onPassword;
        this.onData = onData;
        this.onSyncToken = onSyncToken;
        this.selected = selected;
        this.controlsEnabled = controlsEnabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.value2 = value2;
        this.stateFlags = stateFlags;
        this.stateFlags2 = stateFlags2;
        this.stateFlags3 = stateFlags3;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets bit 0 before the call: a stored 6 reaches O.d_2.Y as 7, and a stored 7
        // stays 7. The other two words go to O.d_2.Y unchanged.
        int flags1 = O.d_2.Y(this.stateFlags | 1);
        int flags2 = O.d_2.Y(this.stateFlags2);
        int flags3 = O.d_2.Y(this.stateFlags3);

        ActionButtons.Content(this.strings,
            this.isRecommended, this.selectedIndex, this.dataEnabled, this.value,
            this.running, this.timestamp, this.comparison, this.items, this.report,
            this.updateState, this.onSeed, this.onCancel, this.onValue, this.onedrive,
            this.onUpdate, this.completeUpdate, this.progress, this.onWallet, this.onToggle,
            this.onTap, this.onAttachments, this.onPassword, this.onData, this.onSyncToken,
            this.selected, this.controlsEnabled, this.onDismiss, this.onConfirm,
            this.value2, composer,
            flags1, flags2, flags3);

        // Returns the Unit instance as the callback result; the drawing happens only as a side
        // effect of Content.
        return B2.q_2.a;
    }
}
