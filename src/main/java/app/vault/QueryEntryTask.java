/*
 * Defers one call on the view model's repository until the coroutine runs. The import description
 * and name are captured at construction, copied into the fresh instance that create builds for
 * invoke, and handed unchanged to the repository in invokeSuspend.
 */
package app.vault;

import app.vault2.VaultImport;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Returns the stage directory that vaultRepository.stageImportForVerify writes for query and name.
 * Any exception from it propagates to the caller.
 */
public final class QueryEntryTask extends SuspendLambda implements Function2 {
    public final String name;
    public final VaultImport query;
    public final VaultViewModel vault;

    public QueryEntryTask(VaultViewModel vaultViewModel, VaultImport vaultImport, String str, Continuation continuation) {
        super(2, continuation);
        this.vault = vaultViewModel;
        this.query = vaultImport;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryEntryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the continuation differs between copies.
        QueryEntryTask task = new QueryEntryTask(this.vault, this.query, this.name, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This task adds no checks of its own on query or name before the repository call.
        return this.vault.vaultRepository.stageImportForVerify(this.query, this.name);
    }
}
