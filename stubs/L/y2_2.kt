// Stands in for androidx.compose.material3.TextKt (Text with a String) under its minified name; hands on
// to the real Text. Colour and text units arrive packed as the decompiled callers hold them (Color as its
// long value, TextUnit as its packed long, TextOverflow as its int); the parameter order matches Text's,
// so the callers' $changed and $default bits mean what they say. The packed-value conversions and the
// composer handed to project content lambdas, which the other stand-ins use too, live here.
@file:JvmName("y2_2")

package L

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextUnit.Unspecified in its packed form (no unit type, NaN value). */
internal const val UNSPECIFIED_TEXT_UNIT: Long = 0x7FC00000L

internal val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

/** TextUnit's packed form: unit type in bits 32-39 (1 = sp, 2 = em, else unspecified), the float below. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32 and 0xFF) {
        1L -> TextUnit(value, TextUnitType.Sp)
        2L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** The composer handed to project lambdas from content slots that the real runtime calls: the runtime adapter. */
internal fun projectComposer(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.Composer = O.p_2.wrap(composer)

internal fun color(value: Long): Color = Color(value.toULong())

/** TextOverflow's int: 2 = Ellipsis, 3 = Visible, otherwise Clip. */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text, modifier ?: Modifier, color(color), textUnit(fontSize), fontStyle, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign, textUnit(lineHeight), textOverflow(overflow), softWrap,
        maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
    )
}
