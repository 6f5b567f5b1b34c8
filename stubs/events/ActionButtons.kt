// Stands in for androidx.compose.ui.input.key.KeyEventType's equals-impl0 under a humanized name
// (0 Unknown, 1 KeyUp, 2 KeyDown).
package events

object ActionButtons {
    @JvmStatic
    fun sameType(first: Int, second: Int): Boolean = first == second
}
