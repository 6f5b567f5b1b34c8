// Stands in for androidx.compose.ui.text.TextLayoutResult under a humanized name (layoutInput.text.text,
// lineOf = getLineForOffset, directionAt = getParagraphDirection, runDirectionAt = getBidiRunDirection);
// wraps the real result and hands every query on to it.
package app.textlayout;

import androidx.compose.ui.text.TextLayoutResult;
import app.direction.CursorRect;

public final class TextLayoutOutput {
    public final TextLayoutResult real;
    public final Input layoutInput;

    public TextLayoutOutput(TextLayoutResult real) {
        this.real = real;
        this.layoutInput = new Input(real.getLayoutInput().getText().getText());
    }

    public int lineOf(int offset) {
        return real.getLineForOffset(offset);
    }

    public CursorRect directionAt(int offset) {
        return CursorRect.of(real.getParagraphDirection(offset));
    }

    public CursorRect runDirectionAt(int offset) {
        return CursorRect.of(real.getBidiRunDirection(offset));
    }

    /** TextLayoutInput: text.text = the laid-out string. */
    public static final class Input {
        public final Text text;

        Input(String text) {
            this.text = new Text(text);
        }
    }

    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
