// Stands in for androidx.compose.ui.node.LayoutNodeDrawScope / ContentDrawScope under its minified name
// (a() = drawContent); an adapter over the real scope Compose hands to drawWithContent lambdas.
package z0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class F_2(@JvmField val content: ContentDrawScope) : j0.d_2(content) {
    /** drawContent */
    fun a() = content.drawContent()

    companion object {
        @JvmStatic
        fun wrap(scope: Any?): F_2 = scope as? F_2 ?: F_2(scope as ContentDrawScope)
    }
}
