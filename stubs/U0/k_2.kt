// Stands in for androidx.compose.ui.unit.LayoutDirection under its minified name (Kotlin callers only): the
// real type itself.
package U0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
