// Stands in for androidx.compose.ui.text.android.selection.WordIterator (internal to Compose) under a
// humanized name: iterator = the platform word BreakIterator over the text, checkOffset = its offset check.
package segment;

import java.text.BreakIterator;
import java.util.Locale;

public final class WordBreaker {
    public final Object iterator;
    private final int start;
    private final int end;

    public WordBreaker(CharSequence text, int start, int end, Locale locale) {
        BreakIterator words = BreakIterator.getWordInstance(locale);
        words.setText(text.subSequence(0, end).toString());
        this.iterator = words;
        this.start = start;
        this.end = end;
    }

    public void checkOffset(int offset) {
        if (offset < start || offset > end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + start + " , " + end + "]");
        }
    }
}
