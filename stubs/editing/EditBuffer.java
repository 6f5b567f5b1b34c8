// Stands in for androidx.compose.ui.text.input.EditingBuffer (internal to Compose) under a humanized name:
// gapBuffer = the text being edited, selectionStart/End, and the composition range (null when none).
package editing;

import text.TextSpan;

public final class EditBuffer {
    public final StringBuilder gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        gapBuffer = new StringBuilder(text);
        selectionStart = I0.I_2.e(selection);
        selectionEnd = I0.I_2.d(selection);
    }

    public TextSpan getComposition() {
        return compositionStart == -1 ? null : new TextSpan(util.Ranges.pack(compositionStart, compositionEnd));
    }
}
