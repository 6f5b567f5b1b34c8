// Stands in for androidx.compose.ui.text.input.TextFieldValue under a humanized name, as CommonHelpers'
// decompiled ExtractedText code reads it (value.text, selection packed in a long).
package app.input;

public final class TextFieldState {
    public final Text value;
    public final long selection;

    public TextFieldState(String text, long selection) {
        this.value = new Text(text);
        this.selection = selection;
    }

    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
