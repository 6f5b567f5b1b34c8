/*
 * Coroutine body that forwards the captured VaultImport and key to stageImportForVerify on the
 * view model's vault repository and returns its result unchanged. create gives each continuation a
 * fresh instance holding the same three captured values. Any exception thrown during staging
 * propagates out of invokeSuspend.
 */
package app.vault;

import app.vault2.VaultImport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadVaultEntry extends SuspendLambda implements Function2 {
    public final VaultViewModel repository;
    public final VaultImport vaultData;
    public final String key;

    public ReadVaultEntry(VaultViewModel repository, VaultImport vaultData, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.vaultData = vaultData;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadVaultEntry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadVaultEntry(repository, vaultData, key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        return repository.vaultRepository.stageImportForVerify(vaultData, key);
    }
}
