// Stands in for foundation's modifier functions that R8 merged into one holder in their own package:
// e = clickable, b = background(color, shape), f = combinedClickable with an interaction source and
// indication; hands on to the real ones. Colours arrive as packed longs; a Role arrives boxed (Any, so
// that the JVM name stays f).
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** clickable$default(enabled, onClickLabel, role = null, onClick): mask bit 0 = enabled, bit 1 = label at their defaults. */
fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
    ) { onClick.invoke() }

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

@OptIn(ExperimentalFoundationApi::class)
fun f(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Any?, onLongClickLabel: String?, onLongClick: Function0<*>?,
    onDoubleClick: Function0<*>?, onClick: Function0<*>,
): Modifier = modifier.combinedClickable(
    interactionSource, indication, enabled, onClickLabel, role as Role?, onLongClickLabel,
    onLongClick?.let { { it.invoke() } }, onDoubleClick?.let { { it.invoke() } },
) { onClick.invoke() }
