// Stands in for a Compose-internal owner of a suspending delayer (humanized name, no public
// counterpart; only DelayedEmitter/ThrottledCollector read it): the plainest holder, whose delayer
// waits with kotlinx.coroutines.delay.
package app.compose.runtime

class EmitterOwner(val delayer: Delayer = Delayer()) {
    class Delayer {
        suspend fun delayOnce(millis: Long) = kotlinx.coroutines.delay(millis)

        // Two slots, one of them zero at every call site: waits for their sum.
        suspend fun delay(first: Long, second: Long) = kotlinx.coroutines.delay(first + second)
    }
}
