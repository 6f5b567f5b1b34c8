/*
 * Click action whose b performs one write, chosen by variant, into the MutableState given at
 * construction, then returns Unit. The caller must pair each variant with a state whose value type
 * matches.
 */
package app.vault.ui;

import kotlin.Unit;

/**
 * Each variant writes a fixed value into state. Variants 0–5 set SettingsSection.Menu, 6–15 and 18–19
 * set a boolean, 16 and the default flip the current flag, and 17 clears held bytes. The variant
 * chosen at construction fixes the effect.
 */
public final class StateSetterAction implements P2.a {
    public final int variant;
    /**
     * Holds a SettingsSection for variants 0–5 and a Boolean for 6–16, 18, 19 and the default. For
     * 17 it holds a byte[] or null, and the cast fails on any other value.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetterAction(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            // Cases 0 through 5 perform the identical write, so which of them is used changes
            // nothing here.
            case 0:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(SettingsSection.Menu);
                return Unit.INSTANCE;
            // TRUE for 6, 7, 9, 11, 18 and 19; FALSE for 8, 10 and 12 through 15.
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Stores the negation of ActivityAction.readFlag(state); the default repeats this,
                // so any variant below 0 or above 19 toggles too.
                this.state.setValue(!ActivityAction.readFlag(this.state));
                return Unit.INSTANCE;
            case 17:
                // Wipe the held bytes before dropping the reference
                byte[] bytes = (byte[]) this.state.getValue();
                // A null value skips C2.n_2.x0 rather than passing null to it.
                if (bytes != null) {
                    C2.n_2.x0(bytes);
                }
                // null is written even when nothing was held, so a second call finds null, skips
                // x0 and writes null again.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(!ActivityAction.readFlag(this.state));
                return Unit.INSTANCE;
        }
    }
}
