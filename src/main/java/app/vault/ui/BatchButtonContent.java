/*
 * Builds the batch button's label from the batch_selected string, fills its count placeholder with
 * status.ready, and hands the result to L.y2_2.b.
 */
package app.vault.ui;

import app.vault2.BatchStatus;

// The label of the batch button: how many items are ready.
public final class BatchButtonContent implements P2.f_2 {
    public final AppStrings strings;
    public final BatchStatus status;
    public final int kind;

    public BatchButtonContent(AppStrings strings, BatchStatus status, int kind) {
        this.strings = strings;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        // Same early return as the other label lambdas: flags masked with 17 equal to 16, together
        // with a true composer.B(), call composer.P() and skip the label.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        // The count is read from the status object when the lambda runs, not when it is
        // constructed.
        String label = Translations.translateWithPlaceholders(this.strings, "batch_selected", new B2.h_2("count", this.status.ready));
        L.y2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return B2.q_2.a;
    }
}
