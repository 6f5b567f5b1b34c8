// Stands in for androidx.compose.ui.input.pointer.InternalPointerEvent under a humanized name (changes = the
// pointer changes by id), for the decompiled hit-path tracker in AppStateHolder.
package app.pointer

class PointerEvent(@JvmField val changes: Any?)
