// Stands in for the boxed androidx.compose.ui.text.style.TextAlign under its minified name (Java cannot call
// its box-impl); box(value) hands back the real boxed TextAlign
// for that int value (nullable, so Kotlin boxes it; JvmName keeps the name).
package T0

import androidx.compose.ui.text.style.TextAlign

object i_2 {
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
}
