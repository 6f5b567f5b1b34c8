/*
 * Builds a copy action for one secret entry. run() translates a label and passes it, together with
 * one field of the entry, to onCopy; kind selects which field.
 */
package app.vault.ui;

import P2.Action;
import kotlin.jvm.functions.Function2;
import app.vault2.SecretDetails;

public final class EntryCopyAction implements Action {
    public final int kind;
    public final Function2 onCopy;
    public final AppStrings strings;
    public final SecretDetails entry;

    public EntryCopyAction(Function2 suspendFunction2, AppStrings appStrings, SecretDetails secretDetails, int i) {
        this.kind = i;
        this.onCopy = suspendFunction2;
        this.strings = appStrings;
        this.entry = secretDetails;
    }

    @Override
    public final Object run() {
        // Kind 0 copies username and 1 copies url. Any other value, negatives included, copies
        // notes. Each branch returns kotlin.Unit.INSTANCE after the callback.
        switch (this.kind) {
            case 0:
                String strTranslate = Translations.translate(this.strings, "username");
                this.onCopy.invoke(strTranslate, this.entry.username);
                return kotlin.Unit.INSTANCE;
            case 1:
                String strTranslate2 = Translations.translate(this.strings, "website_url");
                this.onCopy.invoke(strTranslate2, this.entry.url);
                return kotlin.Unit.INSTANCE;
            default:
                String strTranslate3 = Translations.translate(this.strings, "secure_note");
                this.onCopy.invoke(strTranslate3, this.entry.notes);
                return kotlin.Unit.INSTANCE;
        }
    }
}
