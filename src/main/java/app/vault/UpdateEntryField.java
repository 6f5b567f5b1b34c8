/*
 * Writes one field value into the vault as a suspendable task. r hands the captured VaultImport
 * reference, field name and value to the repository's writeVault and returns unit, so any
 * exception from writeVault reaches the caller of r. n copies all four captured values into a task
 * for a new continuation, and l runs that copy with the unit value.
 */
package app.vault;

import app.vault2.VaultImport;

public final class UpdateEntryField extends H2.j_2 implements P2.e_2 {
    public final String $field;
    public final VaultImport $ref;
    public final String $value;
    public final VaultViewModel this$0;

    public UpdateEntryField(VaultViewModel viewModel, VaultImport ref, String field, String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$ref = ref;
        this.$field = field;
        this.$value = value;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        this.this$0.vaultRepository.writeVault(this.$ref, this.$field, this.$value);
        return B2.q_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new UpdateEntryField(this.this$0, this.$ref, this.$field, this.$value, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        UpdateEntryField task = (UpdateEntryField) n((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = B2.q_2.a;
        task.r(unit);
        return unit;
    }
}
