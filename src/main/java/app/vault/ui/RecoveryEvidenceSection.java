/*
 * Wraps a KeyBackupItemLambda built from the same five arguments and forwards every composition
 * call to it, so this section draws nothing of its own.
 */
package app.vault.ui;

import app.vault2.RecoveryEvidence;

/** A recovery factor's confirmation item (0 to 3): KeyBackupItemLambda's item of that kind. */
public final class RecoveryEvidenceSection implements P2.f_2 {
    public final KeyBackupItemLambda content;

    /**
     * The kind only selects the wrapped item and is not stored here.
     */
    public RecoveryEvidenceSection(AppStrings strings, RecoveryEvidence evidence, boolean readOnly, P2.c_2 onChange, int kind) {
        this.content = new KeyBackupItemLambda(strings, evidence, readOnly, onChange, kind);
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        return this.content.k(scope, composer, changed);
    }
}
