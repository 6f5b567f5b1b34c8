/*
 * When a different list arrives, scrolls both the list and the grid back to the first item before
 * publishing it, so neither keeps an offset from the old contents.
 */
package app.vault.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

class SyncListState(
    private val list: List<Any?>,
    private val sourceSync: LazyListState,
    private val remoteSync: LazyGridState,
    private val listState: MutableState<List<Any?>>
) {
    suspend operator fun invoke() {
        // This is structural equality, so a new list with equal contents is skipped.
        if (listState.value == list) return
        sourceSync.scrollToItem(0)
        remoteSync.scrollToItem(0)
        listState.value = list
    }
}
