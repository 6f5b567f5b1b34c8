// Stands in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics(text, style, spanStyles,
// placeholders, fontFamilyResolver, density) under a humanized name; hands on to the real one (internal to
// Compose, reachable from Java).
package app.paragraph;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import app.recovery.FontResolver;
import app.textlayout.TextAppearance;
import app.units.ScreenDensity;
import java.util.List;

public final class ParagraphMeasure {
    public final AndroidParagraphIntrinsics real;

    public ParagraphMeasure(String text, TextAppearance style, List spanStyles, List placeholders, FontResolver resolver, ScreenDensity density) {
        real = new AndroidParagraphIntrinsics(text, style.real, spanStyles, placeholders, resolver, density);
    }
}
