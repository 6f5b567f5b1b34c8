package app.vault.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.vault.ui.ScrollPositionCollector
import app.ui.compose.PromptCallbackFactory

/**
 * Differs from CacheRefreshJob only in the selector 3 and the trailing 0 passed to ScrollPositionCollector.
 */
suspend fun SettingsRefreshJob(
    record: y.y_2,
    forceRefresh: Boolean,
    mutableRemoteLabel: MutableState<String?>,
    mutableCacheUpdatedAt: MutableState<Long?>,
) {
    c3.A_2.d(
        snapshotFlow(PromptCallbackFactory(3, record)),
    ).collect(ScrollPositionCollector(forceRefresh, mutableRemoteLabel as O.b0_2, mutableCacheUpdatedAt as O.b0_2, 0))
}
