// Stands in for androidx.compose.ui.text.input.TextFieldValue(annotatedString, selection, composition)
// under a humanized name, as the app's decompiled EditProcessor builds it (selection packed in a long).
package editing;

import text.StyledText;
import text.TextSpan;

public final class FieldValue {
    public final StyledText text;
    public final long selection;
    public final TextSpan composition;

    public FieldValue(StyledText text, long selection, TextSpan composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
