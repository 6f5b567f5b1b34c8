// Stands in for androidx.emoji2.text.EmojiCompat.SpanFactory; it is that interface.
package graphics;

import androidx.emoji2.text.EmojiCompat;

public interface SpanFactory extends EmojiCompat.SpanFactory {
}
