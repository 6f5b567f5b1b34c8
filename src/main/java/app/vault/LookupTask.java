/*
 * Wraps one call to stageImportForVerify on the view model's vaultRepository as a coroutine body.
 * l gets a copy through n that carries the same view model, import and key, then runs r. r's
 * return value is that call's result.
 */
package app.vault;

import app.vault2.VaultImport;

public final class LookupTask extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel repository;

    public final VaultImport item;

    public final String key;

    public LookupTask(VaultViewModel repository, VaultImport item, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.item = item;
        this.key = key;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((LookupTask) n((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        // The value argument is ignored, and the copy keeps the same three references.
        return new LookupTask(repository, item, key, continuation);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        return repository.vaultRepository.stageImportForVerify(item, key);
    }
}
