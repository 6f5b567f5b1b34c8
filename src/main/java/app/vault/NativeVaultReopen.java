/*
 * Reopens the vault in native code as a suspendable task. r reads the current vault file from the
 * repository and returns the result of NativeCore.nativeOpenWithDek applied to the captured sealed
 * key bytes and that file. n binds a copy of the task to a new continuation, and l returns what
 * the copy's r returns.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;

public final class NativeVaultReopen extends H2.j_2 implements P2.e_2 {
    public final byte[] $sealedDek;
    public final VaultViewModel this$0;

    public NativeVaultReopen(VaultViewModel viewModel, byte[] sealedDek, kotlin.coroutines.Continuation completion) {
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
        return new NativeVaultReopen(this.this$0, this.$sealedDek, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((NativeVaultReopen) n((kotlin.coroutines.Continuation) completion, scope)).r(B2.q_2.a);
    }
}
