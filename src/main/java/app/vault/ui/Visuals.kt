package app.vault.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.vault2.TrackerPoint

// Drawn pictures of the detail blocks: a QR code and a tracker's trend chart.
object Visuals {
    // A QR matrix as the view model's qrMatrix makes it (rows of '1' dark and '0' light modules),
    // one pixel a module with the 4-module light border readers need, scaled up without smoothing
    // by a whole number, so that every module is as large as the others.
    @JvmStatic @Composable fun QrCode(matrix: String, description: String, modifier: Modifier?) {
        val bitmap = remember(matrix) {
            val rows = matrix.split('\n')
            val size = rows.size + 8
            val pixels = IntArray(size * size) { i ->
                val dark = rows.getOrNull(i / size - 4)?.getOrNull(i % size - 4) == '1'
                if (dark) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
            android.graphics.Bitmap.createBitmap(pixels, size, size, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap()
        }
        val side = with(LocalDensity.current) { (220.dp.roundToPx() / bitmap.width).coerceAtLeast(1).times(bitmap.width).toDp() }
        Image(bitmap, contentDescription = description, modifier = (modifier ?: Modifier).size(side), filterQuality = FilterQuality.None)
    }

    // Daily values as a thin line and their moving average as a thick one, scaled to the box.
    @JvmStatic @Composable fun TrendChart(points: List<TrackerPoint>, modifier: Modifier) {
        val valueColor = color(AppTheme.subtle)
        val averageColor = color(AppTheme.accent)
        Canvas(modifier.fillMaxWidth()) {
            if (points.size < 2) return@Canvas
            val first = points.first().epochDay
            val span = (points.last().epochDay - first).coerceAtLeast(1L).toFloat()
            val values = points.flatMap { listOf(it.value, it.movingAverage) }
            val low = values.min()
            val range = (values.max() - low).takeIf { it > 0.0 } ?: 1.0
            fun at(day: Long, v: Double) = Offset((day - first) / span * size.width, size.height - ((v - low) / range).toFloat() * size.height)
            fun line(pick: (TrackerPoint) -> Double) = Path().apply {
                points.forEachIndexed { i, p -> at(p.epochDay, pick(p)).let { if (i == 0) moveTo(it.x, it.y) else lineTo(it.x, it.y) } }
            }
            drawPath(line { it.value }, valueColor, style = Stroke(width = 1.dp.toPx()))
            drawPath(line { it.movingAverage }, averageColor, style = Stroke(width = 3.dp.toPx()))
        }
    }
}
