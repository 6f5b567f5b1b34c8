// Stands in for androidx.compose.ui.graphics.GraphicsLayerScope under its minified setter names (h/g/w =
// rotationZ/rotationY/translationY, as PortraitMotion's fields feed them; i/p = scaleX/Y, c =
// shadowElevation); an adapter over the real scope that Compose hands to graphicsLayer blocks.
package h0

import androidx.compose.ui.graphics.GraphicsLayerScope

class O_2(@JvmField val scope: GraphicsLayerScope) {
    fun h(value: Float) { scope.rotationZ = value }

    fun g(value: Float) { scope.rotationY = value }

    fun w(value: Float) { scope.translationY = value }

    fun i(value: Float) { scope.scaleX = value }

    fun p(value: Float) { scope.scaleY = value }

    fun c(value: Float) { scope.shadowElevation = value }

    companion object {
        @JvmStatic
        fun wrap(scope: Any?): O_2 = scope as? O_2 ?: O_2(scope as GraphicsLayerScope)
    }
}
