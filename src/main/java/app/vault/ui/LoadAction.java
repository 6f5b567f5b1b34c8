/*
 * Runs one of two fixed batches of state updates when invoked, and which batch runs depends on the
 * constructor that built the object. Kind 0 fills four states with translated labels and a given
 * text. Kind 1 resets a form to a passphrase mode and sets six states to empty strings, null or a
 * constant. The option, argument and value fields change type with kind.
 */
package app.vault.ui;

public final class LoadAction implements P2.a {

    /**
     * Set to 0 by the AppStrings constructor and to 1 by the PassphraseMode one; b() switches on
     * it.
     */
    public final int kind;

    public final Enum option;

    /**
     * Holds the translation key for kind 0; for kind 1 it holds a state that b() sets to C2.z_2.E.
     */
    public final Object argument;

    public final Object value;

    public final O.b0_2 firstState;

    public final O.b0_2 secondState;

    public final O.b0_2 thirdState;

    public final O.b0_2 fourthState;

    public LoadAction(AppStrings appStrings, String key, String text, O.b0_2 firstState, O.b0_2 secondState, O.b0_2 thirdState, O.b0_2 fourthState) {
        this.kind = 0;
        this.option = appStrings;
        this.argument = key;
        this.value = text;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AppStrings appStrings = (AppStrings) this.option;
                // Only the first label depends on the caller's key; in this branch the next two
                // labels come from the same fixed keys on every call.
                this.firstState.setValue(Translations.translate(appStrings, (String) this.argument));
                this.secondState.setValue(Translations.translate(appStrings, "protected_secret"));
                this.thirdState.setValue(Translations.translate(appStrings, "entry_templates"));
                this.fourthState.setValue((String) this.value);
                return B2.q_2.a;
            // This branch serves kind 1. The casts below work only because that constructor stored
            // states in argument and value.
            default:
                // Resets the form to the chosen mode with empty fields
                this.firstState.setValue((PassphraseMode) this.option);
                this.secondState.setValue("");
                this.thirdState.setValue(null);
                this.fourthState.setValue(null);
                ((O.b0_2) this.argument).setValue(C2.z_2.E);
                ((O.b0_2) this.value).setValue("");
                return B2.q_2.a;
        }
    }

    public LoadAction(PassphraseMode passphraseMode, O.b0_2 firstState, O.b0_2 secondState, O.b0_2 thirdState, O.b0_2 fourthState, O.b0_2 listState, O.b0_2 textState) {
        this.kind = 1;
        this.option = passphraseMode;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.argument = listState;
        this.value = textState;
    }
}
