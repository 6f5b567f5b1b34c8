/*
 * Runs Mutate(source, 0) through the scroll state's mutator mutex.
 */
package app.ui.widgets

class LaunchPendingJob(
    private val state: ScrollState,
    private val source: ScrollSource,
) {
    suspend fun run() {
        state.mutatorMutex.mutate(Mutate(source, 0))
    }
}
