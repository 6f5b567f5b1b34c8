// Stands in for androidx.compose.ui.graphics.drawscope.Fill (a = the instance); hands on to the real Fill.
package j0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class g_2 private constructor() : e_2() {
    override fun drawStyle(): DrawStyle = Fill

    companion object {
        @JvmField
        val a = g_2()
    }
}
