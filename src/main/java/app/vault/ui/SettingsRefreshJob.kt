package app.vault.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.vault.ui.StateUpdater2
import app.ui.compose.PromptCallbackFactory

/**
 * Differs from CacheRefreshJob only in the selector 3 and the trailing 0 passed to StateUpdater2.
 */
suspend fun SettingsRefreshJob(
    record: y.y_2,
    forceRefresh: Boolean,
    mutableRemoteLabel: MutableState<String?>,
    mutableCacheUpdatedAt: MutableState<Long?>,
) {
    c3.A_2.d(
        snapshotFlow(PromptCallbackFactory(3, record)),
    ).collect(StateUpdater2(forceRefresh, mutableRemoteLabel as O.b0_2, mutableCacheUpdatedAt as O.b0_2, 0))
}
