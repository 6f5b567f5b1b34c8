// Stands in for kotlinx.coroutines.channels.SendChannel under its R8 name (n = trySend, whose JVM name is
// mangled, so Java callers reach it through this Kotlin default); it is that interface.
package b3

import kotlinx.coroutines.channels.SendChannel

interface s_2 : SendChannel<Any?> {
    fun n(element: Any?): Any? = trySend(element)
}
