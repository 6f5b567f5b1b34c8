/*
 * Holds every argument needed by VaultUiUtils.GuardianRecoveryScreen and replays them when invoked
 * with a composer. Construction captures strings, flags, reports, lists, text and eleven
 * callbacks. Invocation converts the three stored flag ints through O.d_2.Y, setting bit 0 on the
 * first beforehand, and forwards everything in one call. No state changes between invocations, so
 * each call repeats the same arguments.
 */
package app.vault.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.vault2.RecoveryEvidence;
import app.vault2.VaultRepairReport;
import app.audit.RecoveryTwinReport;
import app.audit.SecurityReport;
import app.audit.SolanaGuardianReport;

public final class EntryFormWrapper implements Function2 {
    public final AppStrings strings;
    public final boolean isNew;
    public final boolean readOnly;
    public final boolean hasSecret;
    public final SecurityReport layoutOptions;
    public final VaultRepairReport wallet;
    public final SolanaGuardianReport stateHolder;
    /**
     * Filled from the twelfth constructor argument and forwarded in the same position.
     */
    public final List tags;
    public final String title;
    public final RecoveryTwinReport formState;
    public final RecoveryEvidence walletType;
    public final List fields;
    /**
     * Filled from the eighth constructor argument, ahead of the title.
     */
    public final List items;
    public final Function1 onFormChanged;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onTitleChanged;
    public final Function1 onValueChanged;
    public final Function1 onTypeChanged;
    public final Function1 onTagAdded;
    public final Function1 onTagRemoved;
    public final Function1 onFieldChanged;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Parameters are listed in the same order GuardianRecoveryScreen takes them, even though list
     * fills items and list2 fills tags. Reordering either side would shift values into the wrong
     * slots without a compile error wherever types match.
     */
    public EntryFormWrapper(AppStrings context, boolean z, boolean z2, boolean z3, SecurityReport layoutOptions, VaultRepairReport repairData, SolanaGuardianReport stateHolder, List list, String str, RecoveryTwinReport formState, RecoveryEvidence walletType, List list2, List list3, Function1 function1, Function0 action, Function0 action2, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, int i, int i2, int i3) {
        this.strings = context;
        this.isNew = z;
        this.readOnly = z2;
        this.hasSecret = z3;
        this.layoutOptions = layoutOptions;
        this.wallet = repairData;
        this.stateHolder = stateHolder;
        this.items = list;
        this.title = str;
        this.formState = formState;
        this.walletType = walletType;
        this.tags = list2;
        this.fields = list3;
        this.onFormChanged = function1;
        this.onConfirm = action;
        this.onDismiss = action2;
        this.onTitleChanged = function12;
        this.onValueChanged = function13;
        this.onTypeChanged = function14;
        this.onTagAdded = function15;
        this.onTagRemoved = function16;
        this.onFieldChanged = function17;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word has bit 0 forced on before conversion: 6 becomes 7 and 7 stays
        // 7. The other two are converted as stored.
        int iUpdateChangedFlags = O.d_2.Y(this.changedFlags | 1);
        int iUpdateChangedFlags2 = O.d_2.Y(this.changedFlags1);
        int iUpdateChangedFlags3 = O.d_2.Y(this.changedFlags2);
        // The composer from the first argument is inserted just before the three converted flag
        // words, which must stay last and in order.
        VaultUiUtils.GuardianRecoveryScreen(this.strings, this.isNew, this.readOnly, this.hasSecret, this.layoutOptions, this.wallet, this.stateHolder, this.items, this.title, this.formState, this.walletType, this.tags, this.fields, this.onFormChanged, this.onConfirm, this.onDismiss, this.onTitleChanged, this.onValueChanged, this.onTypeChanged, this.onTagAdded, this.onTagRemoved, this.onFieldChanged, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3);
        return Unit.INSTANCE;
    }
}
