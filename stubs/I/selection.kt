// Stand-ins for Compose foundation's internal text-selection classes under their minified names (no public
// counterpart): O_2 = TextFieldSelectionManager, m_2 = SelectableInfo, n_2 = Selection.AnchorInfo,
// o_2 = Selection, j_2 = SelectionAdjustment, l_2 = OffsetProvider; N_2/P_2/Q_2/q_2/r_2/f_2 its lambdas.
// Plain holders: they carry what the merged app.importer helpers read.
package I

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.ResolvedTextDirection

/** The field's layout state: c() = its layout coordinates. */
class FieldState(@JvmField var coordinates: LayoutCoordinates? = null) {
    fun c(): LayoutCoordinates? = coordinates
}

/** The field value as the selection manager holds it: b = the selection as a packed TextRange. */
class FieldValue(@JvmField val b: Long)

class O_2 {
    @JvmField var d: FieldState? = null
    @JvmField var value: FieldValue = FieldValue(0L)
    @JvmField var startHandle: Long = 0L
    @JvmField var endHandle: Long = 0L

    /** Position of the start or end handle (a packed Offset). */
    fun i(isStartHandle: Boolean): Long = if (isStartHandle) startHandle else endHandle

    fun j(): FieldValue = value
}

class n_2(@JvmField val a: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)

class o_2(@JvmField val a: n_2, @JvmField val b: n_2, @JvmField val c: Boolean)

/** a = the anchor at an offset; b/c = raw start/end offsets, d = previous offset, e = text layout (I0.G_2). */
class m_2(@JvmField val selectableId: Long, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any) {
    fun a(offset: Int): n_2 = n_2((e as I0.G_2).a(offset), offset, selectableId)
}

/** Maps an offset to the range to select around it (a packed TextRange). */
fun interface j_2 {
    fun a(info: m_2, offset: Int): Long
}

/** Where a selection handle sits (a packed Offset). */
fun interface l_2 {
    fun a(): Long
}

/** The drag observer of one handle (E.s0_2). */
class N_2(@JvmField val manager: O_2, @JvmField val isStartHandle: Boolean) : E.s0_2

class P_2(@JvmField val manager: O_2, @JvmField val isStartHandle: Boolean) : l_2 {
    override fun a(): Long = manager.i(isStartHandle)
}

/** The pointer-input block of a handle: nothing to track without the real gesture detector. */
class Q_2(@JvmField val observer: Any?, @JvmField val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

/** The line of an offset. */
class r_2(private val info: m_2, private val offset: Int) : () -> Int {
    override fun invoke(): Int = (info.e as I0.G_2).e(offset)
}

/** The fallback anchor: the offset itself. */
class q_2(
    private val info: m_2,
    private val offset: Int,
    private val otherOffset: Int,
    private val layout: D1.f_2,
    private val line: Lazy<Any?>,
) : () -> n_2 {
    override fun invoke(): n_2 = info.a(offset)
}

/** The restart block of ImportHelpers.SelectionPanel; looked up by name like A.d0_2. */
class f_2(private val isStartHandle: Boolean, private val direction: Any?, private val manager: O_2, private val changed: Int) :
    (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, ignored: Int) {
        Class.forName("app.importer.ImportHelpersKt").methods.first { it.name == "SelectionPanel" }
            .invoke(null, isStartHandle, direction, manager, composer, O.d_2.Y(changed or 1))
    }
}
