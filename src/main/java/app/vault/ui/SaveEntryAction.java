/*
 * Save handler that reads eight form states at click time and passes the results to onSave. The
 * key, the passphrase, the option and the int in modeState are first combined by
 * PrivateKeyEncoder.buildOrganization into an ItemOrganization. Label, value, note and tag go to
 * onSave as read, followed by that spec and a new DefaultValueFactory(0).
 */
package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault2.ItemOrganization;

public final class SaveEntryAction implements P2.a {
    public final P2.i_2 onSave;
    public final O.b0_2 labelState;
    public final O.b0_2 valueState;
    public final O.b0_2 noteState;
    public final O.b0_2 tagState;
    public final O.b0_2 keyState;
    public final O.b0_2 passphraseState;
    public final O.b0_2 optionState;
    public final O.b0_2 modeState;

    public SaveEntryAction(P2.i_2 onSave, O.b0_2 labelState, O.b0_2 valueState, O.b0_2 noteState, O.b0_2 tagState, O.b0_2 keyState, O.b0_2 passphraseState, O.b0_2 optionState, O.b0_2 modeState) {
        this.onSave = onSave;
        this.labelState = labelState;
        this.valueState = valueState;
        this.noteState = noteState;
        this.tagState = tagState;
        this.keyState = keyState;
        this.passphraseState = passphraseState;
        this.optionState = optionState;
        this.modeState = modeState;
    }

    @Override
    public final Object b() {
        String label = (String) this.labelState.getValue();
        String value = (String) this.valueState.getValue();
        String note = (String) this.noteState.getValue();
        String tag = (String) this.tagState.getValue();
        String key = (String) this.keyState.getValue();
        String passphrase = (String) this.passphraseState.getValue();
        // optionState must hold a non-null Boolean, because unboxing null throws
        // NullPointerException, and a null Number in modeState throws in the same way.
        boolean option = (Boolean) this.optionState.getValue();
        ItemOrganization spec = PrivateKeyEncoder.buildOrganization(((Number) this.modeState.getValue()).intValue(), key, passphrase, option);
        DefaultValueFactory factory = new DefaultValueFactory(0);
        // Every click passes a new DefaultValueFactory, so no factory is shared between saves.
        this.onSave.f(label, value, note, tag, spec, factory);
        return B2.q_2.a;
    }
}
