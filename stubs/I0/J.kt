// Stands in for androidx.compose.ui.text.TextStyle's R8-outlined copy$default and constructor under its minified name
// (the callers change only colour, size, weight, font family, letter spacing and line height); hands on
// to the real TextStyle.copy. Colour and text units arrive packed, as the decompiled callers hold them.
@file:JvmName("J")

package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** mask: copy$default's bit set, one bit per parameter of the 24-parameter copy left at its default. */
fun a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else unpackTextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else unpackTextUnit(letterSpacing),
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else unpackTextUnit(lineHeight),
)

/**
 * TextStyle's default-argument constructor as R8 outlined it (colour, size, weight, family, letter spacing,
 * text align, line height); mask: one bit per parameter of the 24-parameter constructor left at its default.
 */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = a(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, null, null, mask)

/** TextUnit's packed form: the unit type in bits 32-39 (1 = sp, 2 = em, 0 = unspecified), the float below. */
internal fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
