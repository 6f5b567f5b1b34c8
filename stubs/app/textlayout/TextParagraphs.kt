// Helper of app.textlayout.TextParagraph: builds the real AndroidParagraph, whose Constraints parameter is an
// inline class Java cannot pass (unpacked here from the long the callers hold).
package app.textlayout

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics

object TextParagraphs {
    @JvmStatic
    fun create(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
        androidx.compose.ui.text.Paragraph(intrinsics, U0.a.constraints(constraints), maxLines, ellipsis)
}
