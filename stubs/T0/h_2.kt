// Stands in for androidx.compose.ui.text.style.ResolvedTextDirection under its minified name (Kotlin callers
// only): the real type itself.
package T0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
