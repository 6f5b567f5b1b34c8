package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

// The scroll position of a lazy list (kind 3) or grid (kind 4) as (first visible index, its offset);
// snapshotFlow reads it so the position can be kept in the presentation state.
class PromptCallbackFactory(private val kind: Int, private val state: Any) : () -> B2.h_2 {
    override fun invoke(): B2.h_2 = if (kind == 4) {
        (state as LazyGridState).let { B2.h_2(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
    } else {
        (state as LazyListState).let { B2.h_2(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
    }
}
