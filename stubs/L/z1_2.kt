// Stands in for androidx.compose.material3.SliderColors under its minified name: thumb, active track, active tick, inactive track, inactive tick, and the same five disabled,
// as packed colours in the fields R8 named; hands on to the real SliderColors that real() makes of them.
package L

import androidx.compose.material3.SliderColors

class z1_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
) {
    fun real(): SliderColors = SliderColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j))
}
