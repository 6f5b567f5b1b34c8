package app.vault.ui;

/**
 * The confirm button of the vault replacement form: hands the typed password and the selected
 * factors (the recovery code segments) to the screen's submit callback.
 */
public final class ReplaceVaultSubmit implements P2.a {
    public final O.b0_2 textState;
    public final O.b0_2 targetState;
    public final P2.e_2 onSubmit;

    public ReplaceVaultSubmit(O.b0_2 textState, O.b0_2 targetState, P2.e_2 onSubmit) {
        this.textState = textState;
        this.targetState = targetState;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object b() {
        this.onSubmit.l(this.textState.getValue(), this.targetState.getValue());
        return B2.q_2.a;
    }
}
