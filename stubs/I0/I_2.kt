// Stands in for androidx.compose.ui.text.TextRange's getters under their minified name (the range packed in
// a long, start in the high 32 bits, as the decompiled callers hold it); hands on to the real TextRange.
package I0

import androidx.compose.ui.text.TextRange

object I_2 {
    /** TextRange.max */
    @JvmStatic
    fun d(packed: Long): Int = range(packed).max

    /** TextRange.min */
    @JvmStatic
    fun e(packed: Long): Int = range(packed).min

    /** TextRange.reversed */
    @JvmStatic
    fun f(packed: Long): Boolean = range(packed).reversed

    /** TextRange.start */
    @JvmStatic
    fun start(packed: Long): Int = range(packed).start

    /** TextRange.end */
    @JvmStatic
    fun end(packed: Long): Int = range(packed).end

    /** TextRange.collapsed */
    @JvmStatic
    fun collapsed(packed: Long): Boolean = range(packed).collapsed

    /** TextRange.toString */
    @JvmStatic
    fun format(packed: Long): String = range(packed).toString()

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun of(start: Int, end: Int): Long = pack(TextRange(start, end))

    @JvmStatic
    fun range(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())

    @JvmStatic
    fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
