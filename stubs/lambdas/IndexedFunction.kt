// Stands in for an R8 lambda class (new(kind, mapper)) from androidx.compose.animation's
// EnterExitTransition: kinds 1 and 2 are the offset lambdas of slideInVertically and
// slideOutVertically, IntOffset(0, mapper(fullSize.height)), handed to the real slideIn/slideOut.
package lambdas

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class IndexedFunction(private val kind: Int, private val mapper: Any) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fullSize: IntSize): IntOffset =
        IntOffset(0, ((mapper as (Any?) -> Any?)(fullSize.height) as Number).toInt())
}
