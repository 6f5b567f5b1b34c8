package app.vault.ui

import d4.forEachInput
import t0.Flow
import u.awaitPress

/**
 * For every input on [flow], waits for its first press and reports `true` to [onResult].
 */
internal suspend fun collectFlow(flow: Flow, onResult: (Boolean) -> Unit) {
    flow.forEachInput {
        awaitPress()
        // Only true is ever reported, once per input after its first press.
        onResult(true)
    }
}
