package app.vault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The Java coroutine classes of this package are compiled suspend lambdas (Function2 of a scope
// and a continuation). The Kotlin callers run one with `Task(...)()`, in the current scope.
@Suppress("UNCHECKED_CAST")
internal suspend operator fun Function2<*, *, *>.invoke(): Any? =
    coroutineScope { (this@invoke as suspend CoroutineScope.() -> Any?).invoke(this) }
