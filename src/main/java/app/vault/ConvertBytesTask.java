/*
 * Wraps one VaultFileStore.parseBundle call as a coroutine body that takes a scope and a
 * continuation. invoke clones the task through create, keeping the same view model and array, then
 * runs invokeSuspend once with Unit as the resume value.
 */
package app.vault;

import app.vault2.VaultFileStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Parses the captured bytes with VaultFileStore.parseBundle and returns the parsed result. The array
 * is used as passed in.
 */
public final class ConvertBytesTask extends SuspendLambda implements Function2 {
    public final byte[] bytes;
    public final VaultViewModel vault;

    public ConvertBytesTask(VaultViewModel vaultViewModel, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.vault = vaultViewModel;
        this.bytes = bArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertBytesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ConvertBytesTask task = new ConvertBytesTask(this.vault, this.bytes, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit here, so this only throws when the task is resumed with a
        // failure result.
        ResultKt.throwOnFailure(obj);
        // Calling getClass on vaultRepository throws NullPointerException when the repository is
        // null, so parsing never starts without one.
        this.vault.vaultRepository.getClass();
        return VaultFileStore.parseBundle(this.bytes);
    }
}
