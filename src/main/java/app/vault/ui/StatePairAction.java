package app.vault.ui;

import androidx.compose.runtime.MutableState;
import functions.Action;
import java.util.ArrayList;

/**
 * "Use master password" from recovery access: leaves recovery mode and empties the fourteen
 * recovery-key groups (as FormResetAction's default kind does).
 */
public final class StatePairAction implements Action {
    public final int kind;
    public final MutableState recoveryMode;
    public final MutableState digitGroups;

    public StatePairAction(int kind, MutableState recoveryMode, MutableState digitGroups) {
        this.kind = kind;
        this.recoveryMode = recoveryMode;
        this.digitGroups = digitGroups;
    }

    @Override
    public final Object invoke() {
        this.recoveryMode.setValue(Boolean.FALSE);
        ArrayList empty = new ArrayList(14);
        for (int i = 0; i < 14; i++) {
            empty.add("");
        }
        this.digitGroups.setValue(String.join("|", empty));
        return kotlin.Unit.INSTANCE;
    }
}
