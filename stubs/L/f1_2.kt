// Stands in for androidx.compose.material3.RadioButtonColors under its minified name: selected, unselected, disabled selected, disabled unselected,
// as packed colours in the fields R8 named; hands on to the real RadioButtonColors that real() makes of them.
package L

import androidx.compose.material3.RadioButtonColors

class f1_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
) {
    fun real(): RadioButtonColors = RadioButtonColors(color(a), color(b), color(c), color(d))
}
