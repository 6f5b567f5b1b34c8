package app.vault.ui;

/** Label of the entry editor's button that drops the form. */
public final class ResetLabelContent implements P2.f_2 {
    public final AppStrings strings;
    public final int kind;

    public ResetLabelContent(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object k(Object rowScope, Object composerArg, Object changed) {
        return ComposeLambdaHolder.label(this.strings, "cancel", composerArg, changed);
    }
}
