/*
 * Turns vault text into a parsed vault. The text is encoded as UTF-8, and
 * NativeCore.nativeUnlockVault receives those bytes with the password and the import's primary
 * value. The JSON string it returns is handed to KdbxSupport.parseVaultJson, and whatever that
 * returns is the task's result.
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

public final class UnlockVaultTextTask extends SuspendLambda implements Function2 {
    public final String password;
    public final String text;
    public final VaultImport vault;

    public UnlockVaultTextTask(Continuation continuation, VaultImport vaultImport, String str, String str2) {
        // create calls this constructor with the continuation first, then import, text and
        // password, so swapping the two String parameters would silently exchange text and
        // password.
        super(2, continuation);
        this.text = str;
        this.password = str2;
        this.vault = vaultImport;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnlockVaultTextTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        UnlockVaultTextTask task = new UnlockVaultTextTask(continuation, this.vault, this.text, this.password);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = this.text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String nativeUnlockAuditRequest;
        try {
            nativeUnlockAuditRequest = NativeCore.INSTANCE.nativeUnlockVault(bytes, this.password, this.vault.primary);
        } finally {
            // x0 is called from finally, so the encoded bytes reach it even when the native call
            // throws.
            C2.n_2.x0(bytes);
        }
        return KdbxSupport.parseVaultJson(nativeUnlockAuditRequest);
    }
}
