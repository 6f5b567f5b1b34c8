/*
 * Opens the vault in native code as a suspendable task. r reads the vault file through the view
 * model's repository, passes it with the captured sealed key bytes to
 * NativeCore.nativeOpenWithDek, and returns that call's result unchanged. n copies the task for a
 * new continuation, and l returns the copy's r result.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;

public final class NativeVaultOpen extends H2.j_2 implements P2.e_2 {
    public final byte[] $sealedDek;
    public final VaultViewModel this$0;

    public NativeVaultOpen(VaultViewModel viewModel, byte[] sealedDek, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$sealedDek = sealedDek;
    }

    @Override
    public final Object r(Object result) {
        S2.a.s0(result);
        byte[] readVaultFile = this.this$0.vaultRepository.readVaultFile();
        try {
            return NativeCore.INSTANCE.nativeOpenWithDek(this.$sealedDek, readVaultFile);
        } finally {
            C2.n_2.x0(readVaultFile);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new NativeVaultOpen(this.this$0, this.$sealedDek, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((NativeVaultOpen) n((kotlin.coroutines.Continuation) completion, scope)).r(B2.q_2.a);
    }
}
