/*
 * Coroutine body that hands the captured byte array to VaultFileStore.parseBundle and returns
 * whatever that produces. create builds a new instance with the same view model and bytes for each
 * continuation, and invoke returns the body's result directly.
 */
package app.vault;

import app.vault2.VaultFileStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DecodeVault extends SuspendLambda implements Function2 {
    public final VaultViewModel repository;
    public final byte[] data;

    public DecodeVault(VaultViewModel repository, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.data = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeVault) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeVault(repository, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S2.a.s0(obj);
        // The array is passed exactly as given; unlike UnpackVaultBytes, this class makes no
        // length or header check before parsing.
        byte[] masterBytes = (byte[]) data;
        return VaultFileStore.parseBundle(masterBytes);
    }
}
