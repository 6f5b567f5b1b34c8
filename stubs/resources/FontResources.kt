// Stands in for androidx.compose.ui.text.font.FontKt's Font(resId, weight) under a humanized name; hands on to it.
package resources

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object FontResources {
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
