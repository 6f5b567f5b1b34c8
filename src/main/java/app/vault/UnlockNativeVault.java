/*
 * Coroutine body that unlocks a vault through NativeCore using the password's UTF-8 bytes, the
 * secret and the import's primary bytes. It passes the returned value to r0.c_2.y and then returns
 * NativeCore's vault id for the same primary bytes. The password bytes are handed to C2.n_2.x0 in
 * a finally block, whether the unlock returns or throws.
 */
package app.vault;

import app.vault2.VaultImport;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import xyz.draretix.peldario.core.NativeCore;

public final class UnlockNativeVault extends SuspendLambda implements Function2 {
    public final String password;
    public final VaultImport vaultData;
    public final String secret;

    public UnlockNativeVault(Continuation continuation, VaultImport vaultData, String password, String secret) {
        super(2, continuation);
        this.password = password;
        this.vaultData = vaultData;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnlockNativeVault) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnlockNativeVault(continuation, this.vaultData, this.password, this.secret);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VaultImport vaultImport = this.vaultData;
        S2.a.s0(obj);
        String str = this.secret;
        Charset charset = Charsets.UTF_8;
        byte[] bytes = this.password.getBytes(charset);
        NativeCore core;
        String value;
        try {
            core = NativeCore.INSTANCE;
            value = core.nativeUnlockVault(bytes, str, vaultImport.primary);
        } finally {
            C2.n_2.x0(bytes);
        }
        r0.c_2.y(value);
        // This line runs only when nativeUnlockVault has returned, because a throw passes through
        // the finally block and out of the method.
        return core.nativeVaultId(vaultImport.primary);
    }
}
