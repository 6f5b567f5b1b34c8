// Stands in for androidx.compose.ui.text.AndroidParagraph(intrinsics, maxLines, ellipsis, constraints) under a
// humanized name (constraints packed in a long); hands on to the real paragraph through TextParagraphs.
package app.textlayout;

import androidx.compose.ui.text.Paragraph;
import app.paragraph.ParagraphMeasure;

public final class TextParagraph {
    public final Paragraph real;

    public TextParagraph(ParagraphMeasure intrinsics, int maxLines, boolean ellipsis, long constraints) {
        real = TextParagraphs.create(intrinsics.real, maxLines, ellipsis, constraints);
    }
}
