package app.vault.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * A mode card's label, in the accent colour when it is the selected mode: ComposeContentLambda's
 * kind 6. The card may call it with or without its column scope.
 */
public final class ModeOptionContent implements P2.e_2, P2.f_2 {
    public final ComposeContentLambda content;

    public ModeOptionContent(AppStrings strings, Object mode, Object selectedMode, int kind) {
        this.content = new ComposeContentLambda(strings, mode, selectedMode, kind);
    }

    @Override
    public final Object l(Object composer, Object changed) {
        return this.content.k(ColumnScopeInstance.INSTANCE, composer, changed);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
