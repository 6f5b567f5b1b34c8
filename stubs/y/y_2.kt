// Stands in for androidx.compose.foundation.lazy.LazyListState under its R8 name: the real class itself
// (its only use is a Kotlin parameter type).
package y

typealias y_2 = androidx.compose.foundation.lazy.LazyListState
