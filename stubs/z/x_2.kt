// Stands in for androidx.compose.foundation.lazy.grid.LazyGridState under its R8 name: the real class itself
// (its only use is a Kotlin parameter type).
package z

typealias x_2 = androidx.compose.foundation.lazy.grid.LazyGridState
