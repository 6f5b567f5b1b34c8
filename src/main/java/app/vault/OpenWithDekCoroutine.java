/*
 * Opens the vault with a supplied key through the native core. r reads the vault file from
 * vaultRepository and passes the captured key and the file bytes to nativeOpenWithDek, returning
 * its result unchanged.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;

public final class OpenWithDekCoroutine extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel store;
    public final byte[] wrappedKey;

    public OpenWithDekCoroutine(VaultViewModel vaultViewModel, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.wrappedKey = bArr;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((OpenWithDekCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new OpenWithDekCoroutine(this.store, this.wrappedKey, continuation);
    }

    @Override
    public final Object r(Object obj) {
        S2.a.s0(obj);
        byte[] key = this.store.vaultRepository.readVaultFile();
        try {
            return NativeCore.INSTANCE.nativeOpenWithDek(this.wrappedKey, key);
        } finally {
            // The file bytes go to C2.n_2.x0 in finally, after the native call returns or throws.
            // wrappedKey is not passed there.
            C2.n_2.x0(key);
        }
    }
}
