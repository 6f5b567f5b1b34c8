// Stands in for androidx.compose.ui.text.input.TextFieldValue's members that Java cannot reach (the TextRange
// selection is an inline class: packed in a long here, start in the high 32 bits); hands on to the real class.
package O0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object z_2 {
    /** getSelection, packed. */
    @JvmStatic
    fun b(value: TextFieldValue): Long = I0.I_2.pack(value.selection)

    /** TextFieldValue(text, selection, composition) with its default-argument mask (bit 2: no composition). */
    @JvmStatic
    fun create(text: String, selection: Long, mask: Int): TextFieldValue =
        TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else I0.I_2.range(selection))
}
