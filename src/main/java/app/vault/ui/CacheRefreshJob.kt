/*
 * Collects a snapshotFlow from PromptCallbackFactory with selector 4 over record, passed through
 * c3.A_2.d, into a ScrollPositionCollector given forceRefresh, both mutable states and 1.
 */
package app.vault.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.vault.ui.ScrollPositionCollector
import app.ui.compose.PromptCallbackFactory

suspend fun CacheRefreshJob(
    record: z.x_2,
    forceRefresh: Boolean,
    mutableRemoteLabel: MutableState<String?>,
    mutableCacheUpdatedAt: MutableState<Long?>,
) {
    // Both MutableState casts to O.b0_2 throw ClassCastException when a state isn't that type.
    c3.A_2.d(
        snapshotFlow(PromptCallbackFactory(4, record)),
    ).collect(ScrollPositionCollector(forceRefresh, mutableRemoteLabel as O.b0_2, mutableCacheUpdatedAt as O.b0_2, 1))
}
