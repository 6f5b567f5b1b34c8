/*
 * Unlocks a vault payload through the native core and parses the result. r encodes the payload as
 * UTF-8 and passes those bytes, the password and the vault's primary value to
 * NativeCore.nativeUnlockVault. It then hands the returned string to KdbxSupport.parseVaultJson.
 */
package app.vault;

import java.nio.charset.Charset;

import app.vault2.VaultImport;
import collectionutils.ByteArrayUtils;
import functions.SuspendFunction2;
import results.ResultUtils;
import vault.kdbx.KdbxSupport;
import xyz.draretix.peldario.core.NativeCore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class UnlockVaultCoroutine extends H2.j_2 implements SuspendFunction2 {
    public final VaultImport $vault;
    public final String $password;
    public final String $payload;

    public UnlockVaultCoroutine(kotlin.coroutines.Continuation continuation, VaultImport vaultImport, String str, String str2) {
        super(2, continuation);
        this.$payload = str;
        this.$password = str2;
        this.$vault = vaultImport;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((UnlockVaultCoroutine) n((kotlin.coroutines.Continuation) obj2, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        // The payload is passed before the password, matching the constructor's parameter order.
        return new UnlockVaultCoroutine(continuation, this.$vault, this.$payload, this.$password);
    }

    @Override
    public final Object r(Object obj) {
        ResultUtils.s0(obj);
        String str = this.$password;
        VaultImport vaultImport = this.$vault;
        Charset charset = Charsets.UTF_8;
        String str2 = this.$payload;
        byte[] bytes = str2.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            String nativeUnlockVault = NativeCore.INSTANCE.nativeUnlockVault(bytes, str, vaultImport.primary);
            // The payload bytes are cleared as soon as the native call is done
            ByteArrayUtils.wipe(bytes);
            return KdbxSupport.parseVaultJson(nativeUnlockVault);
        } catch (Throwable th) {
            // If the native call or parsing throws, the bytes are wiped here before rethrowing; a
            // parse failure wipes the already wiped bytes a second time.
            ByteArrayUtils.wipe(bytes);
            throw th;
        }
    }
}
