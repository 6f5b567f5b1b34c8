package app.vault.ui;

/** Label of the multipart QR card's cancel button. */
public final class ComposeLambdaHolder implements P2.f_2 {
    public final AppStrings strings;
    public final int kind;

    public ComposeLambdaHolder(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object k(Object rowScope, Object composerArg, Object changed) {
        return label(this.strings, "cancel", composerArg, changed);
    }

    // A button's translated label (the button's row scope is not used); the other label lambdas share it.
    static Object label(AppStrings strings, String key, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        L.y2_2.b(Translations.translate(strings, key), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return B2.q_2.a;
    }
}
