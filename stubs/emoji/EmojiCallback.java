// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback: handleEmoji for each
// emoji found (false stops), getResult at the end.
package emoji;

public interface EmojiCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
