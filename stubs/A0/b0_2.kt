// Stands in for Compose ui's internal semantics visibility test (SemanticsNode not transparent / hidden)
// under its minified name.
package A0

object b0_2 {
    @JvmStatic
    fun y(node: G0.p_2): Boolean = node.visible
}
