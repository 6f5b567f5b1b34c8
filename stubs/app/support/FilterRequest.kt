// Stands in for activity-compose's OnBackInstance (private in PredictiveBackHandler): a channel of back
// events that the onBack lambda collects as a Flow in a job launched in scope; active = isPredictiveBack.
package app.support

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FilterRequest(scope: ActionCallback, @JvmField var active: Boolean, onBack: P2.e_2, callback: b.m_2) {
    @JvmField val channel = b3.d_2(Channel.BUFFERED, null)

    val job: Job = scope.launch {
        if (callback.a) {
            val events = channel.channel.consumeAsFlow()
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> onBack.invoke(events, cont) }
        }
        active = false
    }

    fun cancel() {
        channel.g(CancellationException("onBack cancelled"), true)
        job.cancel()
    }
}
