/*
 * Runs Mutate(source, 1) through the scroll state's mutator mutex.
 */
package app.ui.widgets

class ScrollToEndJob(
    private val state: ScrollState,
    private val source: ScrollSource,
) {
    suspend fun run() {
        state.mutatorMutex.mutate(Mutate(source, 1))
    }
}
