// Stands in for androidx.compose.material3.NavigationBarItemColors under its minified name: selected icon, selected text, indicator, unselected icon, unselected text, disabled icon, disabled text,
// as packed colours in the fields R8 named; hands on to the real NavigationBarItemColors that real() makes of them.
package L

import androidx.compose.material3.NavigationBarItemColors

class u0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
) {
    fun real(): NavigationBarItemColors = NavigationBarItemColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g))
}
