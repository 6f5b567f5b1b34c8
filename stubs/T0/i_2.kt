// Stands in for the boxed androidx.compose.ui.text.style.TextAlign under its minified name (Java cannot call
// its box-impl); box(value) hands back the real boxed TextAlign
// for that int value (typed Any, so Kotlin boxes it and keeps the name).
package T0

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    @JvmStatic
    fun box(value: Int): Any = TextAlign.values().first { it.hashCode() == value }
}
