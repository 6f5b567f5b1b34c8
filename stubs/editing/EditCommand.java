// Stands in for androidx.compose.ui.text.input.EditCommand under a humanized name (applyTo), over the
// humanized EditBuffer that the app's decompiled EditProcessor (MultiHolder.apply) uses.
package editing;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
