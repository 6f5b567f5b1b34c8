/*
 * Leading-margin span that adds no margin but, on an ellipsized last line, translates the canvas
 * right. The shift is the line start plus the ellipsis width, both computed by Sets helpers from
 * the layout and paint.
 */
package text.span;

import util.Sets;

import config.LayoutConfig;
import config.DefaultConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisAlignSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean isFirstLine,
            Layout layout) {
        // Without a layout or paint nothing can be measured, so nothing is shifted.
        if (layout == null || paint == null) return;

        int line = layout.getLineForOffset(start);

        // Only the layout's final line is checked, and only when it actually has ellipsized
        // characters.
        if (line == layout.getLineCount() - 1) {
            LayoutConfig layoutConfig = DefaultConfig.config;
            if (layout.getEllipsisCount(line) > 0) {

                float lineStart = Sets.getLineStart(layout, line, paint);
                float ellipsisWidth = Sets.getEllipsisWidth(layout, line, paint);
                float offset = lineStart + ellipsisWidth;

                // A zero offset skips the translate, so the canvas is left untouched.
                if (offset != 0) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(offset, 0f);
                }
            }
        }
    }

    /**
     * Zero margin keeps line wrapping unchanged; the shift happens only while drawing.
     */
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
