/*
 * Writes one field value for an import source into the vault file on a coroutine, through the view
 * model's vaultRepository. n copies the source, field and value into a job bound to a new
 * continuation. l runs that copy's r, which makes the single writeVault call and returns Unit.
 */
package app.vault;

import app.vault2.VaultImport;
import app.vault2.VaultFileStore;

public final class UpdateFieldJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final VaultImport $source;
    public final String $field;
    public final String $value;

    public UpdateFieldJob(VaultViewModel vaultViewModel, VaultImport sourceStatus, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$source = sourceStatus;
        this.$field = str;
        this.$value = str2;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        UpdateFieldJob job = (UpdateFieldJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        String str = this.$field;
        String str2 = this.$value;
        return new UpdateFieldJob(this.this$0, this.$source, str, str2, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        VaultFileStore entryRepository = this.this$0.vaultRepository;
        String str = this.$field;
        String str2 = this.$value;
        // Field and value are passed through unchanged. If writeVault throws, r exits before
        // returning Unit and the caller sees the exception.
        entryRepository.writeVault(this.$source, str, str2);
        return B2.q_2.a;
    }
}
