// Stands in for androidx.compose.ui.graphics.RadialGradient(colors, stops, center, radius, tileMode) under its
// minified name (its constructor is internal); hands on to the real Brush.radialGradient.
package h0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class L_2(colors: List<*>, stops: List<*>?, center: Long, radius: Float, tileMode: Int) : ShaderBrush() {
    private val real: ShaderBrush = run {
        val cs = colors.map { (it as v).color() }
        val mode = when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        val at = g0.c_2.offset(center)
        if (stops == null) {
            Brush.radialGradient(cs, at, radius, mode)
        } else {
            // Extra stops are dropped here and too few throw at once, unlike Compose, which
            // rejects any length mismatch only when it makes the shader.
            Brush.radialGradient(*Array(cs.size) { (stops[it] as Number).toFloat() to cs[it] }, center = at, radius = radius, tileMode = mode)
        } as ShaderBrush
    }

    override fun createShader(size: Size): Shader = real.createShader(size)

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun equals(other: Any?): Boolean = other is L_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
