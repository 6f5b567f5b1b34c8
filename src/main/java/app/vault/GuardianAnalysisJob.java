/*
 * Applies a finished guardian analysis to the view model on a coroutine. The result arrives as
 * either a SolanaGuardianReport or a kotlin.Result.Failure. The pending flag is cleared first. A
 * successful result is then stored in guardianReportState and logged as guardian_analyzed, while a
 * result the helper check returns non-null for sets the generic error text.
 */
package app.vault;

import app.audit.SolanaGuardianReport;

/**
 * Publishes a finished guardian analysis result; a failed result shows the generic error instead.
 */
public final class GuardianAnalysisJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;
    public final Object $result;

    public GuardianAnalysisJob(VaultViewModel vaultViewModel, Object result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
        this.$result = result;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        GuardianAnalysisJob job = (GuardianAnalysisJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new GuardianAnalysisJob(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        VaultViewModel vaultViewModel = this.this$0;
        // Cleared before the outcome is examined, so the pending state ends on success and on
        // failure alike.
        vaultViewModel.setUnlockPending(false);
        Object result = this.$result;
        if (!(result instanceof kotlin.Result.Failure)) {
            SolanaGuardianReport report = (SolanaGuardianReport) result;
            vaultViewModel.guardianReportState.setValue(report);
            // The event is logged only after the report has been published to the state.
            VaultViewModel.logEventDefault(vaultViewModel, "guardian_analyzed", null, "guardian", 6);
        }
        if (B2.k_2.a(result) != null) {
            vaultViewModel.setErrorMessage(vaultViewModel.getGenericErrorText());
        }
        return B2.q_2.a;
    }
}
