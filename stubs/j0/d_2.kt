// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name and member names
// (sizes, offsets and colours packed in longs, as the decompiled callers hold them). Compose hands draw
// lambdas the real scope; callers take it through wrap, and this adapter hands every call on to it.
package j0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Dp

open class d_2(@JvmField val scope: DrawScope) : DrawScope by scope {
    /** getSize */
    fun f(): Long = g0.f_2.pack(scope.size)

    /** getCenter */
    fun A(): Long = g0.c_2.pack(scope.center)

    /** Dp.toPx */
    fun T(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode) */
    fun O(brush: Brush, radius: Float, center: Long, alpha: Float, style: e_2, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawCircle(brush, radius, g0.c_2.offset(center), alpha, style.drawStyle(), colorFilter, e_2.blendMode(blendMode))

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode) */
    fun j0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: e_2,
           colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, g0.c_2.offset(topLeft), g0.f_2.size(size),
            alpha, style.drawStyle(), colorFilter, e_2.blendMode(blendMode))

    /** getDrawContext */
    fun g0(): DrawContext = scope.drawContext

    companion object {
        /** DrawContext.size, packed. */
        @JvmStatic
        fun size(context: DrawContext): Long = g0.f_2.pack(context.size)

        /** DrawTransform.rotate(degrees, pivot) with the pivot packed. */
        @JvmStatic
        fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, g0.c_2.offset(pivot))

        /** The end of withTransform: restores the canvas and the size saved before it. */
        @JvmStatic
        fun restore(context: DrawContext, previousSize: Long) {
            context.canvas.restore()
            context.size = g0.f_2.size(previousSize)
        }

        /** The scope a draw lambda was handed: this adapter itself if it already is one. */
        @JvmStatic
        fun wrap(scope: Any?): d_2 = scope as? d_2 ?: d_2(scope as DrawScope)

        /** drawPath$default(path, brush, alpha, style, colorFilter, blendMode): mask bits leave the rest at default. */
        @JvmStatic
        fun X(scope: d_2, path: Path, brush: Brush, alpha: Float, style: e_2?, mask: Int) =
            scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, style?.takeIf { mask and 8 == 0 }?.drawStyle()
                ?: androidx.compose.ui.graphics.drawscope.Fill)

        /** drawCircle$default(color, radius, center, alpha, style, ...): mask bits leave parameters at default. */
        @JvmStatic
        fun k(scope: d_2, color: Long, radius: Float, center: Long, style: e_2, mask: Int) =
            scope.drawCircle(
                Color(color.toULong()),
                if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else g0.c_2.offset(center),
                style = if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else style.drawStyle(),
            )

        /** drawLine$default(color, start, end, strokeWidth, cap, ...): mask bits leave parameters at default. */
        @JvmStatic
        fun r(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.drawLine(
                Color(color.toULong()), g0.c_2.offset(start), g0.c_2.offset(end),
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) StrokeCap.Butt else e_2.strokeCap(cap),
            )
    }
}
