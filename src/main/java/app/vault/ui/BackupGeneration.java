/*
 * Picks one of three support prompt labels by kind and passes its translation for the current
 * language to L.y2_2.b. Kind 20 reads support_short, 21 reads support_not_now, and any other kind
 * reads support_never_remind.
 */
package app.vault.ui;

/** Labels of the support prompt's buttons: 20 open support, 21 not now, 22 never remind. */
public final class BackupGeneration implements P2.f_2 {
    public final AppStrings strings;
    public final int kind;

    public BackupGeneration(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object k(Object rowScope, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        // When the changed flags masked with 17 equal 16 and composer.B() is true, composer.P() is
        // called and no label is built.
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        String key = this.kind == 20 ? "support_short" : this.kind == 21 ? "support_not_now" : "support_never_remind";
        L.y2_2.b(Translations.translate(this.strings, key), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return B2.q_2.a;
    }
}
