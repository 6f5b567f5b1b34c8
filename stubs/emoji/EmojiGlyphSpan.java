// Stands in for androidx.emoji2.text.TypefaceEmojiSpan over the rasterizer stand-in; it is one.
package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.TypefaceEmojiSpan;

/**
 * This extends ReplacementSpan, not EmojiSpan, so a span lookup by the androidx.emoji2 EmojiSpan
 * type misses it, though it measures and draws through a real TypefaceEmojiSpan.
 */
public final class EmojiGlyphSpan extends ReplacementSpan {
    public final TypefaceEmojiSpan real;

    public EmojiGlyphSpan(EmojiGlyph glyph) {
        this.real = new TypefaceEmojiSpan(glyph.real);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return real.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        real.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
