// Stands in for androidx.compose.ui.input.pointer.PointerInputScope under a humanized name (Kotlin callers
// only): the real type itself.
package t0

typealias Flow = androidx.compose.ui.input.pointer.PointerInputScope
