/*
 * Asks the native core to delete the entry with the captured wallet's id and returns the resulting
 * byte array to the caller unchanged.
 */
package app.vault;

import app.vault2.VaultEntry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import xyz.draretix.peldario.core.NativeCore;

public final class NativeDeleteCoroutine extends H2.j_2 implements Function2 {
    public final VaultEntry wallet;

    public NativeDeleteCoroutine(VaultEntry wallet, Continuation completion) {
        super(2, completion);
        this.wallet = wallet;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((NativeDeleteCoroutine) n((Continuation) completion, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new NativeDeleteCoroutine(wallet, completion);
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        // Unlike DeleteEntryCoroutine, this passes nothing to lockAfterFailure or C2.n_2.x0, so
        // any such handling falls to the code that receives the bytes.
        return NativeCore.INSTANCE.nativeDeleteEntry(wallet.id);
    }
}
