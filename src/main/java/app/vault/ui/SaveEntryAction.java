package app.vault.ui;

import app.vault.DefaultValueFactory;
import app.vault.model.EncodingSpec;

/**
 * Click action that reads every form field when it runs, not when it is built, so the save always
 * sees the latest values.
 */
public final class SaveEntryAction implements P2.a {
    public final P2.i_2 onSave;
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState tagState;
    public final androidx.compose.runtime.MutableState keyState;
    public final androidx.compose.runtime.MutableState passphraseState;
    public final androidx.compose.runtime.MutableState optionState;
    public final androidx.compose.runtime.MutableState modeState;

    public SaveEntryAction(P2.i_2 onSave, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState tagState, androidx.compose.runtime.MutableState keyState, androidx.compose.runtime.MutableState passphraseState, androidx.compose.runtime.MutableState optionState, androidx.compose.runtime.MutableState modeState) {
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
        boolean option = (Boolean) this.optionState.getValue();
        // The spec combines the mode number, key, passphrase and option. A null option throws on
        // Boolean unboxing, and a null mode throws on the Number call.
        EncodingSpec spec = PrivateKeyEncoder.createSpec(((Number) this.modeState.getValue()).intValue(), key, passphrase, option);
        DefaultValueFactory factory = new DefaultValueFactory(0);
        // A fresh DefaultValueFactory is made on every click and passed to onSave along with the
        // fields.
        this.onSave.f(label, value, note, tag, spec, factory);
        return B2.q_2.a;
    }
}
