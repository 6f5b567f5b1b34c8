/*
 * Creates a new vault in the native core from a text and a password, then stores access data for
 * it and reports whether that storage worked. r encodes the text and asks NativeCore for the vault
 * bytes, then passes them to VaultViewModel.lockAfterFailure. It then derives the vault id and an
 * exported key, and hands the hashed id, the text and the key to credentialStore.storeAccess. The
 * returned B2.h_2 holds the native summary and true only when storeAccess did not throw. A storage
 * failure therefore does not fail the coroutine.
 */
package app.vault;

import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CreateVaultCoroutine extends H2.j_2 implements P2.e_2 {
    public Object scope;
    public final String text;
    public final VaultViewModel store;
    public final String password;

    public CreateVaultCoroutine(kotlin.coroutines.Continuation continuation, VaultViewModel vaultViewModel, String str, String str2) {
        super(2, continuation);
        this.text = str;
        this.store = vaultViewModel;
        this.password = str2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((CreateVaultCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        VaultViewModel vaultViewModel = this.store;
        String str = this.password;
        CreateVaultCoroutine coroutine = new CreateVaultCoroutine(continuation, vaultViewModel, this.text, str);
        // n keeps the scope object it receives on the new instance so r can read it back from this
        // field.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object r(Object obj) {
        VaultViewModel vaultViewModel = this.store;
        S2.a.s0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        String str = this.password;
        String str2 = this.text;
        byte[] bytes = str2.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        NativeCore nativeCore;
        byte[] vaultBytes;
        try {
            nativeCore = NativeCore.INSTANCE;
            vaultBytes = nativeCore.nativeCreateVault(bytes, str);
        } finally {
            // The encoded text goes to C2.n_2.x0 in finally, whether nativeCreateVault returns or
            // throws.
            C2.n_2.x0(bytes);
        }
        try {
            VaultViewModel.lockAfterFailure(vaultViewModel, vaultBytes);
            String vaultId = nativeCore.nativeVaultId(vaultBytes);
            byte[] dek = nativeCore.nativeExportDek();
            Object saveResult;
            try {
                vaultViewModel.credentialStore.storeAccess(VaultViewModel.hashVaultId(vaultViewModel, vaultId), str2, dek);
                saveResult = B2.q_2.a;
            } catch (Throwable th) {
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
            return new B2.h_2(NativeCore.INSTANCE.nativeSummary(), Boolean.valueOf(!failed));
        } finally {
            // vaultBytes goes to C2.n_2.x0 on every exit once creation succeeded, including a
            // throw from lockAfterFailure or nativeVaultId.
            C2.n_2.x0(vaultBytes);
        }
    }
}
