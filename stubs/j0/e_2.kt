// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name. The real one is
// sealed, so this is a parallel base whose subclasses (j0.g_2 Fill, j0.h_2 Stroke) hand on the real style.
package j0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

abstract class e_2 {
    abstract fun drawStyle(): DrawStyle

    companion object {
        /** The real Stroke; cap and join come as their int values. */
        @JvmStatic
        fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?): DrawStyle = Stroke(
            width = width,
            miter = miter,
            cap = strokeCap(cap),
            join = when (join) {
                1 -> StrokeJoin.Round
                2 -> StrokeJoin.Bevel
                else -> StrokeJoin.Miter
            },
            pathEffect = pathEffect,
        )

        @JvmStatic
        fun strokeCap(cap: Int): StrokeCap = when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        /** The blend mode whose int value this is. */
        @JvmStatic
        fun blendMode(value: Int): BlendMode = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
                Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
                Multiply, Hue, Saturation, Color, Luminosity)
        }.first { it.hashCode() == value }
    }
}
