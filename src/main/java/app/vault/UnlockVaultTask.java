/*
 * Unlocks vault text through NativeCore and returns a vault id. The text is encoded as UTF-8 and
 * passed with the password and the import's primary value to nativeUnlockVault. The returned JSON
 * goes through KdbxSupport.parseVaultJson, and then nativeVaultId is asked about the same primary
 * value. The parsed value is not kept; only an exception from parsing would stop the task.
 */
package app.vault;

import app.vault2.VaultImport;
import vault.kdbx.KdbxSupport;

import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import xyz.draretix.peldario.core.NativeCore;

public final class UnlockVaultTask extends SuspendLambda implements Function2 {
    public final String password;
    public final String text;
    public final VaultImport vault;

    public UnlockVaultTask(Continuation continuation, VaultImport vaultImport, String str, String str2) {
        super(2, continuation);
        this.vault = vaultImport;
        this.text = str;
        this.password = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnlockVaultTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        UnlockVaultTask task = new UnlockVaultTask(continuation, this.vault, this.text, this.password);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = this.text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        NativeCore core;
        String json;
        try {
            core = NativeCore.INSTANCE;
            json = core.nativeUnlockVault(bytes, this.password, this.vault.primary);
        } finally {
            // This runs in finally, so C2.n_2.x0 receives the encoded bytes whether the native
            // unlock returns or throws.
            C2.n_2.x0(bytes);
        }
        // Parsing comes before nativeVaultId, so an exception from parseVaultJson ends the task
        // without an id.
        KdbxSupport.parseVaultJson(json);
        return core.nativeVaultId(this.vault.primary);
    }
}
