/*
 * Unlocks the stored vault file with a text and a password, then records access data for it. r
 * reads the vault file and passes the text's UTF-8 bytes, the password and the file to
 * nativeUnlockVault. It then derives the vault id and an exported key, and hands the hashed id,
 * the text and the key to credentialStore.storeAccess. It returns a B2.h_2 of the unlocked string
 * and true only when storeAccess did not throw. A storage failure therefore still returns the
 * unlocked string.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class UnlockAndStoreKeyCoroutine extends H2.j_2 implements P2.e_2 {
    public Object scope;
    public final VaultViewModel store;
    public final String text;
    public final String password;

    public UnlockAndStoreKeyCoroutine(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, String str, String str2) {
        super(2, continuation);
        this.store = vaultViewModel;
        this.text = str;
        this.password = str2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((UnlockAndStoreKeyCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        VaultViewModel vaultViewModel = this.store;
        String str = this.text;
        String str2 = this.password;
        UnlockAndStoreKeyCoroutine coroutine = new UnlockAndStoreKeyCoroutine(continuation, vaultViewModel, str, str2);
        // n keeps the scope object it is given on the new instance so r can read it from this
        // field.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object r(Object obj) {
        String str = this.text;
        S2.a.s0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        VaultViewModel vaultViewModel = this.store;
        // The file bytes read here go to C2.n_2.x0 in the outer finally, after every step below,
        // including the storage step.
        byte[] key = vaultViewModel.vaultRepository.readVaultFile();
        try {
            String str2 = this.password;
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            NativeCore nativeCore;
            String unlocked;
            try {
                nativeCore = NativeCore.INSTANCE;
                unlocked = nativeCore.nativeUnlockVault(bytes, str2, key);
            } finally {
                // The encoded text goes to C2.n_2.x0 as soon as nativeUnlockVault returns or
                // throws.
                C2.n_2.x0(bytes);
            }
            // The id is derived from the same file bytes used for the unlock above.
            String vaultId = nativeCore.nativeVaultId(key);
            byte[] dek = nativeCore.nativeExportDek();
            Object saveResult;
            try {
                vaultViewModel.credentialStore.storeAccess(VaultViewModel.hashVaultId(vaultViewModel, vaultId), str, dek);
                saveResult = B2.q_2.a;
            } catch (Throwable th) {
                // A throw from storeAccess becomes saveResult through S2.a.I instead of escaping.
                // If that call throws, dek is passed to C2.n_2.x0 before the rethrow.
                try {
                    saveResult = S2.a.I(th);
                } catch (Throwable th2) {
                    C2.n_2.x0(dek);
                    throw th2;
                }
            }
            boolean failed = saveResult instanceof kotlin.Result.Failure;
            // On the normal path dek reaches C2.n_2.x0 here, after the outcome is recorded and
            // before the result is built.
            C2.n_2.x0(dek);
            return new B2.h_2(unlocked, Boolean.valueOf(!failed));
        } finally {
            C2.n_2.x0(key);
        }
    }
}
