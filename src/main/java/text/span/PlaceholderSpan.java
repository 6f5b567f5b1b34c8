/*
 * Replacement span that draws nothing and takes zero width, while shaping the line metrics of the
 * text it replaces. getSize must run first: it stores the paint's font metrics, marks the span
 * laid out and copies the metrics into the caller's FontMetricsInt. Until then getHeight throws
 * IllegalStateException, and getFontMetrics throws because the metrics are unset.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public int height;
    /**
     * Set by getSize and never reset, so getHeight works after the first measurement.
     */
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) return fontMetricsInt;
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    @Override
    public final void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {}

    public final int getHeight() {
        if (this.laidOut) return this.height;
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }

    @Override
    public final int getSize(
            Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Equal descent and ascent are rejected too, since the line height would be zero.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException(
                    "Invalid fontMetrics: line height can not be negative.");
        }
        // Width and height are reset to zero on every measurement.
        this.width = 0;
        this.height = 0;
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Height is zero here, so this caps ascent at 0; an ascent of 5 would become 0.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight();
            }
            // Top and bottom widen as needed so they still enclose the adjusted ascent and
            // descent.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        // laidOut was set above, so this always returns the width of 0.
        if (this.laidOut) return this.width;
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }
}
