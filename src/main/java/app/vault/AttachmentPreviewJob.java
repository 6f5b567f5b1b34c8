/*
 * Reports the outcome of loading an attachment back to the caller on a coroutine. The stored
 * result is either the raw bytes or a kotlin.Result.Failure. On success an item event tagged
 * attachment_preview is recorded before the bytes reach the callback. When the helper check on the
 * result returns non-null, the view model's generic error text is set instead.
 */
package app.vault;

import java.io.Serializable;

/**
 * Hands loaded attachment bytes to the callback and records the preview; a failed result shows the
 * generic error instead.
 */
public final class AttachmentPreviewJob extends H2.j_2 implements P2.e_2 {
    public final Serializable $result;
    public final VaultViewModel this$0;
    public final String $id;
    public final P2.c_2 $onLoaded;

    public AttachmentPreviewJob(Serializable result, VaultViewModel vaultViewModel, String str, P2.c_2 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = vaultViewModel;
        this.$id = str;
        this.$onLoaded = function1;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        AttachmentPreviewJob job = (AttachmentPreviewJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = B2.q_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AttachmentPreviewJob(this.$result, this.this$0, this.$id, this.$onLoaded, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        Serializable result = this.$result;
        // Only a Failure instance counts as an error. Any other value is cast to byte[], so the
        // producer must store nothing but bytes or a Failure.
        boolean isFailure = result instanceof kotlin.Result.Failure;
        VaultViewModel vaultViewModel = this.this$0;
        if (!isFailure) {
            byte[] bytes = (byte[]) result;
            // The event is recorded before the callback runs, so a callback that throws still
            // leaves the reveal logged.
            vaultViewModel.recordItemEvent(this.$id, "secret_revealed", "detail", "attachment_preview");
            this.$onLoaded.a(bytes);
        }
        if (B2.k_2.a(result) != null) {
            vaultViewModel.setErrorMessage(vaultViewModel.getGenericErrorText());
        }
        return B2.q_2.a;
    }
}
