// Stands in for androidx.compose.ui.text.AnnotatedString(text, spanStyles, mask) under a humanized name; the
// real one is final, so this wraps it (real).
package text;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import java.util.List;

public final class StyledText {
    public final AnnotatedString real;

    /** mask bit 2 leaves the span styles at their default (none). */
    public StyledText(String text, List spanStyles, int mask) {
        real = new AnnotatedString(text, (mask & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles,
                Collections.emptyList());
    }

    @Override
    public String toString() {
        return real.getText();
    }
}
