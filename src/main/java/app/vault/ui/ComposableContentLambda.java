package app.vault.ui;

/** The security center's tab row item: ComposeContentLambda's kind 12 over the tab and its state. */
public final class ComposableContentLambda implements P2.f_2 {
    public final ComposeContentLambda content;

    public ComposableContentLambda(VaultTab tab, O.b0_2 selectedTab, AppStrings strings, int kind) {
        this.content = new ComposeContentLambda(tab, selectedTab, strings, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
