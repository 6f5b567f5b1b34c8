package app.vault.ui;

/**
 * Two layouts share these fields. Kind 0 holds strings, a key and text. Kind 1 holds a mode, with
 * two more states in argument and value. The casts in b rely on the matching constructor.
 */
public final class LoadAction implements P2.a {

    public final int kind;

    public final Enum option;

    public final Object argument;

    public final Object value;

    public final androidx.compose.runtime.MutableState firstState;

    public final androidx.compose.runtime.MutableState secondState;

    public final androidx.compose.runtime.MutableState thirdState;

    public final androidx.compose.runtime.MutableState fourthState;

    public LoadAction(AppStrings appStrings, String key, String text, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState) {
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
                // Only the first value depends on the key. The second and third always use fixed
                // keys, and the fourth takes the text untranslated.
                this.firstState.setValue(Translations.translate(appStrings, (String) this.argument));
                this.secondState.setValue(Translations.translate(appStrings, "protected_secret"));
                this.thirdState.setValue(Translations.translate(appStrings, "entry_templates"));
                this.fourthState.setValue((String) this.value);
                return B2.q_2.a;
            default:
                // Resets the form to the chosen mode with empty fields
                this.firstState.setValue((PassphraseMode) this.option);
                this.secondState.setValue("");
                // The third and fourth states are cleared to null, unlike the second, which gets
                // an empty string.
                this.thirdState.setValue(null);
                this.fourthState.setValue(null);
                ((androidx.compose.runtime.MutableState) this.argument).setValue(C2.z_2.E);
                ((androidx.compose.runtime.MutableState) this.value).setValue("");
                return B2.q_2.a;
        }
    }

    public LoadAction(PassphraseMode passphraseMode, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState textState) {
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
