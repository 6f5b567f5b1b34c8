// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer and holds the real one; flags are its
// cached state as EmojiProcessor reads it (bit 4 = prefers the system's rendering, bits 1-2 =
// glyph absent/present).
package emoji;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class EmojiGlyph {
    public final TypefaceEmojiRasterizer real;
    public final int flags;

    public EmojiGlyph(TypefaceEmojiRasterizer real) {
        this.real = real;
        this.flags = (real.isPreferredSystemRender() ? 4 : 0) | real.getHasGlyph();
    }
}
