package app.swap

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

private suspend fun <T, R> SwapSuspendLambda(
  producer: (CoroutineScope) -> T,
  slot: AtomicReference<JobHolder<T>?>,
  block: suspend (T) -> R,
  scope: CoroutineScope,
): R {
  // The producer runs before the previous holder is cancelled, so its value is built while the old
  // job may still be active.
  val holder = JobHolder<T>(scope.coroutineContext.job, producer(scope))
  // Cancel the previous holder's job and wait for it before running the block.
  val prevHolder = slot.getAndSet(holder)
  // The block starts only after the replaced holder's job has finished, so the two blocks do not
  // overlap through this slot.
  prevHolder?.let { it.job.cancelAndJoin() }
  try {
    return block(holder.result)
  } finally {
    // Clear the slot unless another holder has already replaced this one.
    while (!slot.compareAndSet(holder, null) && slot.get() === holder) {
      // Do nothing.
    }
  }
}
