// Stand-ins for Compose ui's semantics internals under their minified names, as the merged app.importer
// helpers read them: p_2 = SemanticsNode (g() its children, d its unmerged config, c() its coordinator),
// s_2/i_2 = SemanticsProperties/SemanticsActions keys (the real keys), h_2 = ScrollAxisRange.
package G0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

/** E = the configuration's entries by key. */
class Config(@JvmField val E: MutableMap<Any?, Any?> = LinkedHashMap())

class p_2(
    @JvmField val d: Config = Config(),
    @JvmField val children: List<p_2> = emptyList(),
    @JvmField val coordinates: LayoutCoordinates? = null,
    @JvmField val visible: Boolean = true,
) {
    fun g(includeReplaced: Boolean, includeFake: Boolean, includeDeactivated: Boolean): List<p_2> = children

    fun c(): LayoutCoordinates? = coordinates
}

object s_2 {
    @JvmField val i: Any = SemanticsProperties.InvisibleToUser
    @JvmField val p: Any = SemanticsProperties.VerticalScrollAxisRange
}

object i_2 {
    @JvmField val e: Any = SemanticsActions.ScrollByOffset
}

/** a = value, b = max value, c = reverse scrolling. */
class h_2(@JvmField val a: Function0<Float>, @JvmField val b: Function0<Float>, @JvmField val c: Boolean)
