/*
 * Performs one fixed write to a single Compose MutableState when b() runs, with the write chosen
 * by kind. Most kinds store a constant: a Boolean, an ExportMode, an OfflineAction, null or
 * SettingsSection.Menu. Kinds 15 and 16 step an Integer and kinds 21 and 26 flip a Boolean,
 * reading the current value first. The caller must pair each kind with a state holding the
 * matching type, or the casts fail.
 */
package app.vault.ui;

public final class StateResetAction implements P2.a {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Several kinds perform the same write; for example, 0, 3 and 7 all store false. Each instance
     * still keeps its own kind and state.
     */
    public StateResetAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        androidx.compose.runtime.MutableState target = this.state;
        switch (this.kind) {
            case 0:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 1:
                target.setValue(Boolean.TRUE);
                return B2.q_2.a;
            case 2:
                target.setValue(Boolean.TRUE);
                return B2.q_2.a;
            case 3:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 4:
                target.setValue(ExportMode.Phrase);
                return B2.q_2.a;
            case 5:
                target.setValue(ExportMode.Screenshot);
                return B2.q_2.a;
            case 6:
                target.setValue(ExportMode.Both);
                return B2.q_2.a;
            case 7:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 8:
                target.setValue(Boolean.TRUE);
                return B2.q_2.a;
            case 9:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 10:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 11:
                target.setValue(OfflineAction.Compare);
                return B2.q_2.a;
            case 12:
                target.setValue(OfflineAction.Merge);
                return B2.q_2.a;
            case 13:
                target.setValue(OfflineAction.ImportQrCamera);
                return B2.q_2.a;
            case 14:
                target.setValue(OfflineAction.ImportQr);
                return B2.q_2.a;
            case 15:
                // Decrements with no lower bound: 0 becomes -1, and Integer.MIN_VALUE wraps to
                // Integer.MAX_VALUE.
                target.setValue(Integer.valueOf(((Number) target.getValue()).intValue() - 1));
                return B2.q_2.a;
            case 16:
                // Increments with no upper bound: 3 becomes 4, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                target.setValue(Integer.valueOf(((Number) target.getValue()).intValue() + 1));
                return B2.q_2.a;
            case 17:
                target.setValue(OfflineAction.Salvage);
                return B2.q_2.a;
            case 18:
                target.setValue(OfflineAction.Verify);
                return B2.q_2.a;
            case 19:
                target.setValue(OfflineAction.RecoveryDrill);
                return B2.q_2.a;
            case 20:
                target.setValue(OfflineAction.Import);
                return B2.q_2.a;
            case 21:
                // The Boolean cast and booleanValue() mean a null or non-Boolean state throws
                // instead of being flipped. Kind 26 behaves the same way.
                target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
                return B2.q_2.a;
            case 22:
                // Stores null, so the state paired with this kind must accept null.
                target.setValue(null);
                return B2.q_2.a;
            case 23:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 24:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 25:
                target.setValue(Boolean.TRUE);
                return B2.q_2.a;
            case 26:
                target.setValue(Boolean.valueOf(!((Boolean) target.getValue()).booleanValue()));
                return B2.q_2.a;
            case 27:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 28:
                target.setValue(Boolean.FALSE);
                return B2.q_2.a;
            default:
                // Any kind above 28 or below 0 ends here and stores SettingsSection.Menu.
                target.setValue(SettingsSection.Menu);
                return B2.q_2.a;
        }
    }
}
