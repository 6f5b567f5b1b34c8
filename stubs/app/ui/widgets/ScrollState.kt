// Stands in for a foundation-internal scroll state as LaunchPendingJob/ScrollToEndJob use it
// (humanized names; the real mutatorMutex is private): its mutex hands on to a real MutatorMutex at
// the default priority, and Mutate is the R8 lambda class that hands its code to the source.
package app.ui.widgets

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

class ScrollState {
    val mutatorMutex = Mutex()

    class Mutex {
        private val real = MutatorMutex()

        suspend fun <R> mutate(block: suspend () -> R): R = real.mutate(MutatePriority.Default, block)
    }
}

fun interface ScrollSource {
    suspend fun mutate(code: Int)
}

class Mutate(private val source: ScrollSource, private val code: Int) : suspend () -> Unit {
    override suspend fun invoke() = source.mutate(code)
}
