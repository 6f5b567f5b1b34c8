// Stands in for the onCompletion lambda of activity-compose's PredictiveBackHandler (an R8 lambda
// class: captured flag, continuation slot, arity): marks the progress flow as collected. It is the
// compiled form of a suspend (FlowCollector, Throwable?) -> Unit and never suspends.
package app.ui.widgets

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CollectedFlagAction(private val collected: Q2.q_2, continuation: Continuation<*>?, arity: Int) :
    Function3<FlowCollector<Any?>, Throwable?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable?, completion: Continuation<Unit>): Any? {
        collected.E = true
        return Unit
    }
}
