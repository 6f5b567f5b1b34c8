/*
 * Passes a byte buffer to VaultViewModel.lockAfterFailure and then returns NativeCore's summary,
 * on a coroutine. The order matters: the summary is read only after the view model has handled the
 * bytes, and if that call throws, no summary is produced.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;

public final class NativeSummaryJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final byte[] $bytes;

    public NativeSummaryJob(VaultViewModel vaultViewModel, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$bytes = bArr;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((NativeSummaryJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy holds the same byte array reference as this job, not a duplicate of its
        // contents.
        return new NativeSummaryJob(this.this$0, this.$bytes, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        VaultViewModel.lockAfterFailure(this.this$0, this.$bytes);
        return NativeCore.INSTANCE.nativeSummary();
    }
}
