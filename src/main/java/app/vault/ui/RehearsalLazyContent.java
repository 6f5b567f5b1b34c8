/*
 * Fills a lazy column for the rehearsal flow. Every call adds a header item from
 * SettingsItemContent and a ContentLambda item built on the three shared states, then adds at most
 * one more item chosen by the ItemKind held in backupDone. Ordinals 0 and 1 add a
 * DetailCardContent, 3 an EntryEditScreen, 4 and 5 a JournalTaskFormContent, and 6 and 7 an
 * EntryContent; ordinal 2 adds nothing and any other ordinal throws B2.d_2. The detail and edit
 * items read factorsDone as an ImportedImage and backupSeparated as a boolean, and each gets a
 * StateSetterLambda and a CallbackDispatcher over those states.
 */
package app.vault.ui;

import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import kotlin.jvm.internal.Intrinsics;

public final class RehearsalLazyContent implements P2.c_2 {
    public final AppStrings strings;
    public final boolean isBusy;
    public final P2.e_2 onFinish;
    public final P2.i_2 onExportBackup;
    public final P2.c_2 onCopyReport;
    public final P2.h_2 onStepOne;
    public final P2.h_2 onStepTwo;
    public final P2.g_2 onBackupAction;
    public final P2.g_2 onFactorAction;
    public final P2.i_2 onChooseBackup;
    public final P2.j_2 onStartRehearsal;
    /**
     * Read as an ItemKind; its ordinal picks the item that follows the first two.
     */
    public final O.b0_2 backupDone;
    /**
     * Read as an ImportedImage and passed to the detail and edit items, and to their
     * CallbackDispatcher.
     */
    public final O.b0_2 factorsDone;
    /**
     * Read as a boolean for the detail and edit items, and the state their StateSetterLambda
     * receives.
     */
    public final O.b0_2 backupSeparated;
    public final P2.c_2 onCopy;

    /**
     * The arguments map by position: binaryAction to onExportBackup, function1 to onCopyReport,
     * the two ternary actions to onStepOne and onStepTwo, function4 and function42 to the backup
     * and factor actions, binaryAction2 to onChooseBackup, and quinaryAction to onStartRehearsal.
     */
    public RehearsalLazyContent(AppStrings strings, boolean z, P2.e_2 onFinish, P2.i_2 binaryAction, P2.c_2 function1, P2.h_2 ternaryAction, P2.h_2 ternaryAction2, P2.g_2 function4, P2.g_2 function42, P2.i_2 binaryAction2, P2.j_2 quinaryAction, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, P2.c_2 onCopy) {
        this.strings = strings;
        this.isBusy = z;
        this.onFinish = onFinish;
        this.onExportBackup = binaryAction;
        this.onCopyReport = function1;
        this.onStepOne = ternaryAction;
        this.onStepTwo = ternaryAction2;
        this.onBackupAction = function4;
        this.onFactorAction = function42;
        this.onChooseBackup = binaryAction2;
        this.onStartRehearsal = quinaryAction;
        this.backupDone = mutableState;
        this.factorsDone = mutableState2;
        this.backupSeparated = mutableState3;
        this.onCopy = onCopy;
    }

    @Override
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The first two items are added on every call, whatever the ItemKind.
        y.i_2.Z(LazyColumn, null, new W.c_2(-777250435, new SettingsItemContent(this.strings, 10), true), 3);
        O.b0_2 mutableState = this.backupDone;
        O.b0_2 mutableState2 = this.factorsDone;
        O.b0_2 mutableState3 = this.backupSeparated;
        y.i_2.Z(LazyColumn, null, new W.c_2(-1641504154, new ContentLambda(0, mutableState, mutableState2, mutableState3, this.strings), true), 3);
        // State values are read while a runs and copied into the item constructors, so a later
        // change reaches the items only when a runs again.
        switch (((ItemKind) mutableState.getValue()).ordinal()) {
            case 0:
                // Ordinal 0 uses DetailCardContent tag 1 with onFinish and onExportBackup. Ordinal
                // 1 uses tag 0 with onCopyReport and onStepOne. The setter tags (6, 7, 8) and
                // dispatcher tags (0, 1, 2) differ in each branch.
                y.i_2.Z(LazyColumn, null, new W.c_2(-354947580, new DetailCardContent(this.strings, this.isBusy, (ImportedImage) mutableState2.getValue(), ((Boolean) mutableState3.getValue()).booleanValue(), new StateSetterLambda(6, mutableState3), new CallbackDispatcher(this.onCopy, mutableState2, mutableState3, 0), this.onFinish, this.onExportBackup, 1), true), 3);
                return B2.q_2.a;
            case 1:
                y.i_2.Z(LazyColumn, null, new W.c_2(1605582436, new DetailCardContent(this.strings, this.isBusy, (ImportedImage) mutableState2.getValue(), ((Boolean) mutableState3.getValue()).booleanValue(), new StateSetterLambda(7, mutableState3), new CallbackDispatcher(this.onCopy, mutableState2, mutableState3, 1), this.onCopyReport, this.onStepOne, 0), true), 3);
                return B2.q_2.a;
            case 2:
                // Ordinal 2 adds no third item.
                return B2.q_2.a;
            case 3:
                y.i_2.Z(LazyColumn, null, new W.c_2(701887468, new EntryEditScreen(this.strings, (ImportedImage) mutableState2.getValue(), ((Boolean) mutableState3.getValue()).booleanValue(), new StateSetterLambda(8, mutableState3), new CallbackDispatcher(this.onCopy, mutableState2, mutableState3, 2), this.isBusy, this.onStepTwo), true), 3);
                return B2.q_2.a;
            case 4:
                // Ordinals 4 and 5 share JournalTaskFormContent but differ in callback and tag: 1
                // with onBackupAction, 0 with onFactorAction.
                y.i_2.Z(LazyColumn, null, new W.c_2(1087024128, new JournalTaskFormContent(this.strings, this.isBusy, this.onBackupAction, 1), true), 3);
                return B2.q_2.a;
            case 5:
                y.i_2.Z(LazyColumn, null, new W.c_2(1498916320, new JournalTaskFormContent(this.strings, this.isBusy, this.onFactorAction, 0), true), 3);
                return B2.q_2.a;
            case 6:
                // Ordinals 6 and 7 share EntryContent: tag 1 with onChooseBackup, tag 0 with
                // onStartRehearsal.
                y.i_2.Z(LazyColumn, null, new W.c_2(-627744784, new EntryContent(this.strings, this.isBusy, this.onChooseBackup, 1), true), 3);
                return B2.q_2.a;
            case 7:
                y.i_2.Z(LazyColumn, null, new W.c_2(1935786536, new EntryContent(this.strings, this.isBusy, this.onStartRehearsal, 0), true), 3);
                return B2.q_2.a;
            // Reached only when an ordinal is above 7, which needs a ninth ItemKind constant.
            default:
                throw new B2.d_2();
        }
    }
}
