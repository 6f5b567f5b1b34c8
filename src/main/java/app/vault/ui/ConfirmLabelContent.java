/*
 * Delegates to ComposeLambdaHolder.label with the continue key, so it shares that helper's skip
 * check and text output.
 */
package app.vault.ui;

/** Label of the entry editor's confirm button. */
public final class ConfirmLabelContent implements P2.f_2 {
    public final AppStrings strings;
    public final int kind;

    public ConfirmLabelContent(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object k(Object rowScope, Object composerArg, Object changed) {
        return ComposeLambdaHolder.label(this.strings, "continue", composerArg, changed);
    }
}
