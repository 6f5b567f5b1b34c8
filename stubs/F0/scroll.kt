// Stand-ins for Compose ui's internal scroll-capture candidate search under minified names: m_2 = one
// scrollable candidate (node, depth, bounds, coordinates), k_2 = the consumer collecting them.
package F0

import androidx.compose.ui.layout.LayoutCoordinates

class m_2(@JvmField val a: G0.p_2, @JvmField val b: Int, @JvmField val c: g0.d_2, @JvmField val d: LayoutCoordinates)

fun interface k_2 {
    fun a(candidate: m_2)
}
