/*
 * Runs QrPayloadParser.deriveTestVectors once as a coroutine body, using the current String of
 * passwordState and the password array. It returns the result, or null if the call or the cast
 * throws.
 */
package app.vault.ui;

import app.audit.QrPayloadParser;

public final class WorkspaceDecryptLambda extends H2.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set by create to the coroutine scope receiver before invokeSuspend runs.
     */
    public Object scope;

    public final char[] password;
    public final O.b0_2 passwordState;

    public WorkspaceDecryptLambda(char[] password, O.b0_2 passwordState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.password = password;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        // Each call goes through create and gets a fresh instance, which is then started with
        // Unit.
        return ((WorkspaceDecryptLambda) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object thisRef, kotlin.coroutines.Continuation completion) {
        // The copy shares the same password array and state object; only scope and completion
        // differ.
        WorkspaceDecryptLambda decrypt = new WorkspaceDecryptLambda(this.password, this.passwordState, completion);
        decrypt.scope = thisRef;
        return decrypt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        S2.a.s0(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        char[] password = this.password;
        androidx.compose.runtime.State state = this.passwordState;
        Object vector;
        try {
            // The state value is read once at this point and cast to String, so a non-String value
            // throws inside the try.
            vector = QrPayloadParser.deriveTestVectors((String) state.getValue(), password);
        } catch (Throwable th) {
            // Catches any Throwable from the cast or the call, so nothing escapes the coroutine
            // body.
            vector = S2.a.I(th);
        }
        // A failed attempt yields null
        return vector instanceof kotlin.Result.Failure ? null : vector;
    }
}
