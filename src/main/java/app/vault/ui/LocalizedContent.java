package app.vault.ui;

/**
 * The hint card above the unlock buttons: 7 for the additional biometric check, 8 for quick
 * unlock.
 */
public final class LocalizedContent implements P2.e_2, P2.f_2 {
    public final AppStrings language;
    public final int kind;

    public LocalizedContent(AppStrings language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    // The unlock card runs it in its column; it doesn't use the scope.
    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return l(composer, changed);
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        String key = this.kind == 7 ? "verify_biometrics" : "biometric_unlock";
        L.y2_2.b(Translations.translate(this.language, key), null, AppTheme.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return B2.q_2.a;
    }
}
