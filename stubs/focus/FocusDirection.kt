// Stands in for the boxed androidx.compose.ui.focus.FocusDirection under a humanized name (a = its int value:
// 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit; the companion a = equals-impl0).
package focus

class FocusDirection(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is FocusDirection && other.a == a

    override fun hashCode(): Int = a

    companion object {
        @JvmStatic
        fun a(first: Int, second: Int): Boolean = first == second
    }
}
