/*
 * Delivers a captured Kotlin Result value. A success value goes to the handler. A failure sets the
 * view model's error message to the error_unlock text translated into its current language. The
 * failure itself is not rethrown, and the task returns Unit in both cases unless the handler
 * throws.
 */
package app.vault;

import app.vault.ui.Translations;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VaultRefreshTask extends SuspendLambda implements Function2 {
    public final VaultViewModel vault;
    public final Object value;
    public final Function1 handler;

    public VaultRefreshTask(Object obj, Function1 function1, VaultViewModel vaultViewModel, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.handler = function1;
        this.vault = vaultViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VaultRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        VaultRefreshTask task = new VaultRefreshTask(this.value, this.handler, this.vault, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.value;
        // Kotlin's Result keeps a failure as a Result.Failure instance and a success as the raw
        // value, so this instanceof test is how a success is recognised.
        if (!(value instanceof Result.Failure)) {
            this.handler.invoke(value);
        }
        // B2.k_2.a is given the same captured value, and a non-null return selects the error
        // branch.
        Throwable exceptionOrNull = B2.k_2.a(value);
        if (exceptionOrNull != null) {
            this.vault.setErrorMessage(Translations.translate(this.vault.getLanguage(), "error_unlock"));
        }
        return Unit.INSTANCE;
    }
}
