/*
 * Collects the entered recovery words and free text from Compose state, clears the form, and
 * routes the pair to one handler picked by the ordinal of mode. invoke reads inputWords and
 * inputText first and only then resets them and errorState, so the values passed on are the ones
 * captured before the reset. Every branch except ordinal 6 hands a handler the text plus a key
 * built as "MPRK-" and the words joined by hyphens. Ordinal 6 instead replaces the credentials
 * held in resultState and resets the progress and status states.
 */
package app.vault.ui;

import collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.audit.QrTransferProgress;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class FormSubmitAction implements Function0 {
    /**
     * Callbacks chosen by mode.ordinal(): onThirdAction for 2, onFourthAction for 3, onFirstAction
     * for 4, onSecondAction for 5, onSeventhAction for 7, and onDefaultAction for every other
     * ordinal.
     */
    public final Function3 onDefaultAction;
    public final Function2 onFirstAction;
    public final Function2 onFourthAction;
    public final Function2 onSecondAction;
    public final Function2 onSeventhAction;
    public final Function2 onThirdAction;
    public final OfflineAction mode;
    public final MutableState errorState;
    public final MutableState inputWords;
    public final MutableState inputText;
    public final MutableState progressState;
    public final MutableState statusText;
    public final MutableState resultState;

    public FormSubmitAction(OfflineAction offlineAction, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = offlineAction;
        this.onFirstAction = function2;
        this.onSecondAction = function22;
        this.onThirdAction = function23;
        this.onFourthAction = function24;
        this.onSeventhAction = function25;
        this.onDefaultAction = function3;
        this.inputWords = mutableState;
        this.inputText = mutableState2;
        this.errorState = mutableState3;
        this.resultState = mutableState4;
        this.progressState = mutableState5;
        this.statusText = mutableState6;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        MutableState mutableState = this.inputWords;
        // Joins the current word list with "-". For example, ["alpha","beta","gamma"] gives
        // "alpha-beta-gamma", which is later sent as "MPRK-alpha-beta-gamma". An empty entry
        // leaves two hyphens side by side, as in "a--b".
        String joinToString = CollectionsKt.joinToString((List) mutableState.getValue(), "-", null, null, null, 62);
        MutableState mutableState2 = this.inputText;
        String str2 = (String) mutableState2.getValue();
        // The text is cleared only after its value is held in str2, so the handlers still receive
        // what was typed.
        mutableState2.setValue("");
        int[] wordSlots = UnlockScreens.expectedLengths;
        // Reset the word inputs to 14 empty entries
        ArrayList arrayList = new ArrayList(14);
        for (int i = 0; i < 14; i++) {
            arrayList.add("");
        }
        // A new list replaces the reference held by the state; the old words already live on in
        // joinToString.
        mutableState.setValue(arrayList);
        MutableState mutableState3 = this.errorState;
        mutableState3.setValue(null);
        // Dispatch depends only on the ordinal, so reordering the OfflineAction constants changes
        // which handler runs.
        switch (this.mode.ordinal()) {
            case 2:
                this.onThirdAction.invoke(str2, "MPRK-".concat(joinToString));
                break;
            case 3:
                this.onFourthAction.invoke(str2, "MPRK-".concat(joinToString));
                break;
            case 4:
                this.onFirstAction.invoke(str2, "MPRK-".concat(joinToString));
                break;
            case 5:
                this.onSecondAction.invoke(str2, "MPRK-".concat(joinToString));
                break;
            case 6:
                MutableState mutableState4 = this.resultState;
                RecoveryCredentials recoveryCredentials = (RecoveryCredentials) mutableState4.getValue();
                // Wipe the previous credentials before replacing them
                if (recoveryCredentials != null) {
                    recoveryCredentials.password = "";
                    recoveryCredentials.recoveryKey = "";
                    recoveryCredentials.keys.reset();
                }
                // The new credentials pair the captured text with the prefixed key. Progress
                // restarts at QrTransferProgress(0, 0, false) and the status text is emptied, so
                // no earlier transfer state stays behind.
                mutableState4.setValue(new RecoveryCredentials(str2, "MPRK-".concat(joinToString)));
                this.progressState.setValue(new QrTransferProgress(0, 0, false));
                this.statusText.setValue("");
                break;
            case 7:
                this.onSeventhAction.invoke(str2, "MPRK-".concat(joinToString));
                break;
            default:
                // Ordinals 0 and 1, and any ordinal above 7, land here. The third argument is true
                // only when mode is RecoveryDrill.
                if (this.mode != OfflineAction.RecoveryDrill) {
                    booleanValue = false;
                } else {
                    booleanValue = true;
                }
                this.onDefaultAction.invoke(str2, "MPRK-".concat(joinToString), Boolean.valueOf(booleanValue));
                break;
        }
        return Unit.INSTANCE;
    }
}
