package app.vault.ui;

/**
 * A text field item of the offline tools list (derivation path, account, wallet, path, message,
 * key and label fields, ...): SupportScreenItems' item of that kind; both argument orders occur.
 */
public final class FieldSection implements P2.f_2 {
    public final SupportScreenItems content;

    public FieldSection(O.b0_2 valueState, AppStrings strings, int kind) {
        this.content = new SupportScreenItems(valueState, strings, kind);
    }

    public FieldSection(AppStrings strings, O.b0_2 valueState, int kind) {
        this.content = new SupportScreenItems(strings, valueState, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
