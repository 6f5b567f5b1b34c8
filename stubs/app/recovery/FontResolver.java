// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver under a humanized name; extends the real one.
package app.recovery;

import androidx.compose.ui.text.font.FontFamily;

public interface FontResolver extends FontFamily.Resolver {
}
