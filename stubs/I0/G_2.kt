// Stands in for androidx.compose.ui.text.TextLayoutResult under its minified name: e = getLineForOffset,
// k = getWordBoundary (packed TextRange), a = getBidiRunDirection; hands on to the real result.
package I0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class G_2(@JvmField val real: TextLayoutResult) {
    fun e(offset: Int): Int = real.getLineForOffset(offset)

    fun k(offset: Int): Long = I_2.pack(real.getWordBoundary(offset))

    fun a(offset: Int): ResolvedTextDirection = real.getBidiRunDirection(offset)
}
