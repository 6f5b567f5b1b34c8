// Stands in for a foundation-internal text modifier element (humanized name) made from (state, options,
// flag, size, style). No public counterpart: the plainest Modifier.Element, holding what it was made of.
package app.support

import androidx.compose.ui.Modifier

class SupportModifierElement(
    @JvmField val state: ElementState?,
    @JvmField val options: ElementOptions?,
    @JvmField val flag: Boolean,
    @JvmField val size: Any?,
    @JvmField val style: Any?,
) : Modifier.Element
