/*
 * Passes block a progress flow built from the source's channel, then throws IllegalStateException
 * if collected.E is still false. Returns before building anything when the action is disabled.
 */
package app.ui.compose

import app.ui.progress.ProgressSource
import app.ui.widgets.CollectedFlagAction

suspend fun ProgressCollectJob(
    launchedEffectAction: LaunchedEffectAction,
    block: suspend (Any) -> Unit,
    progressSource: ProgressSource,
) {
    if (!launchedEffectAction.enabled) {
        return
    }
    // Handed to CollectedFlagAction inside the flow; its E flag is read only after block returns.
    val collected = Q2.q_2(0)
    val progressFlow = c3.k_2(
        c3.b_2(progressSource.channel, true),
        CollectedFlagAction(collected, null, 1),
    )
    block(progressFlow)
    // The block has to collect the flow it was handed
    if (!collected.E) {
        throw IllegalStateException("You must collect the progress flow")
    }
}
