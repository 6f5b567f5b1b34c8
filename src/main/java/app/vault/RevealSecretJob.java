/*
 * Delivers loaded SecretDetails to the caller's callback on a coroutine, or reports a failure. The
 * stored result is either the details or a kotlin.Result.Failure. On success an event tagged
 * secret_details is recorded for the item, and then the callback receives the details. When the
 * helper check on the result returns non-null, the generic error text is set. l returns the Unit
 * value.
 */
package app.vault;

import app.vault2.SecretDetails;

/**
 * Hands a loaded secret result to the callback and records the reveal; a failed result shows the
 * generic error instead.
 */
public final class RevealSecretJob extends H2.j_2 implements P2.e_2 {
    public final Object $result;
    public final VaultViewModel this$0;
    public final String $id;
    public final P2.c_2 $onResult;

    public RevealSecretJob(Object result, VaultViewModel vaultViewModel, String str, P2.c_2 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = vaultViewModel;
        this.$id = str;
        this.$onResult = function1;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        RevealSecretJob job = (RevealSecretJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        String str = this.$id;
        P2.c_2 function1 = this.$onResult;
        return new RevealSecretJob(this.$result, this.this$0, str, function1, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        Object result = this.$result;
        // Any value that is not a Failure is cast to SecretDetails, so the producer must store
        // only that type or a Failure.
        boolean isFailure = result instanceof kotlin.Result.Failure;
        VaultViewModel vaultViewModel = this.this$0;
        if (!isFailure) {
            SecretDetails secrets = (SecretDetails) result;
            // Recording comes first, so the reveal is logged even if the callback throws.
            vaultViewModel.recordItemEvent(this.$id, "secret_revealed", "detail", "secret_details");
            this.$onResult.a(secrets);
        }
        if (B2.k_2.a(result) != null) {
            vaultViewModel.setErrorMessage(vaultViewModel.getGenericErrorText());
        }
        return B2.q_2.a;
    }
}
