package app.vault.ui;

import java.util.ArrayList;

/**
 * A journal entry's body card (title, mood, text, trackers with their history across entries):
 * ComposeBlockLambda's kind 7 over the parsed journal, the strings, the entry and all entries.
 */
public final class OtpCode implements P2.e_2, P2.f_2 {
    public final ComposeBlockLambda content;

    public OtpCode(Object journal, AppStrings strings, Object entry, ArrayList entries, int kind) {
        this.content = new ComposeBlockLambda(journal, strings, (Object) entry, (Object) entries, kind);
    }

    // The card may call it without its column scope.
    @Override
    public final Object l(Object composer, Object changed) {
        return this.content.k(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
