/*
 * Decrypts a vault held in a VaultImport with the captured text and password, then parses the
 * returned JSON. n copies the text, password and record into a fresh instance for each new
 * continuation. l does that and runs r at once, so each launch works on its own object. r returns
 * whatever KdbxSupport.parseVaultJson yields for the unlocked string.
 */
package app.vault;

import app.vault2.VaultImport;
import vault.kdbx.KdbxSupport;
import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BackupCompareUnlockCoroutine extends H2.j_2 implements P2.e_2 {
    public final String cipherText;
    public final String password;
    public final VaultImport vaultRecord;

    public BackupCompareUnlockCoroutine(kotlin.coroutines.Continuation continuation, VaultImport vaultImport, String str, String str2) {
        super(2, continuation);
        this.cipherText = str;
        this.password = str2;
        this.vaultRecord = vaultImport;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((BackupCompareUnlockCoroutine) n((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        String str = this.password;
        return new BackupCompareUnlockCoroutine(continuation, this.vaultRecord, this.cipherText, str);
    }

    @Override
    public final Object r(Object obj) {
        String unlocked;
        S2.a.s0(obj);
        String str = this.password;
        VaultImport vaultImport = this.vaultRecord;
        // The text reaches the native side as UTF-8 bytes. That array is handed to C2.n_2.x0 in
        // finally, whether nativeUnlockVault returns or throws.
        byte[] bytes = this.cipherText.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            unlocked = NativeCore.INSTANCE.nativeUnlockVault(bytes, str, vaultImport.primary);
        } finally {
            C2.n_2.x0(bytes);
        }
        return KdbxSupport.parseVaultJson(unlocked);
    }
}
