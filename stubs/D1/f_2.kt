// Stands in for Compose foundation's internal SelectionLayout under its minified name: b = whether the start
// handle moves, d = the selectable info (I.m_2), e() = the crossed status (1 = crossed).
package D1

class f_2(@JvmField val b: Boolean, @JvmField val d: Any?, private val crossed: Int) {
    fun e(): Int = crossed
}
