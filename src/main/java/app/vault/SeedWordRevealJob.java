/*
 * Delivers a loaded seed word string to the caller on a coroutine, or reports that loading failed.
 * The stored result holds either the string or a kotlin.Result.Failure. On success the reveal is
 * recorded for the item with the seed_word tag, and then the callback receives the string. A
 * non-null helper check on the result sets the view model's generic error text.
 */
package app.vault;

import java.io.Serializable;

/**
 * Hands a loaded seed word to the callback and records the reveal; a failed result shows the
 * generic error instead.
 */
public final class SeedWordRevealJob extends H2.j_2 implements P2.e_2 {
    public final Serializable $result;
    public final VaultViewModel this$0;
    public final String $itemId;
    public final P2.c_2 $onLoaded;

    public SeedWordRevealJob(Serializable result, VaultViewModel vaultViewModel, String str, P2.c_2 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = vaultViewModel;
        this.$itemId = str;
        this.$onLoaded = function1;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SeedWordRevealJob job = (SeedWordRevealJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies all four captured values into a job bound to the new continuation. l then runs
        // that copy and returns Unit.
        return new SeedWordRevealJob(this.$result, this.this$0, this.$itemId, this.$onLoaded, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        Serializable result = this.$result;
        boolean isFailure = result instanceof kotlin.Result.Failure;
        VaultViewModel vaultViewModel = this.this$0;
        if (!isFailure) {
            // Every value that is not a Failure is cast to String, so a result of any other type
            // would fail here.
            String seed = (String) result;
            // The event is logged before the callback runs, so a callback that throws still leaves
            // the reveal recorded.
            vaultViewModel.recordItemEvent(this.$itemId, "secret_revealed", "detail", "seed_word");
            this.$onLoaded.a(seed);
        }
        if (B2.k_2.a(result) != null) {
            vaultViewModel.setErrorMessage(vaultViewModel.getGenericErrorText());
        }
        return B2.q_2.a;
    }
}
