// Stands in for androidx.compose.foundation.text.KeyboardOptions under its minified name, made the way the
// callers make it: capitalization, autoCorrectEnabled, keyboardType and imeAction with KeyboardOptions'
// $default mask (bit n set = parameter n at its default); hands on to the real KeyboardOptions, options.
package E

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class e0_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions.Default.copy(
        capitalization = if (mask and 1 != 0) KeyboardOptions.Default.capitalization else capitalization(capitalization),
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (mask and 4 != 0) KeyboardOptions.Default.keyboardType else keyboardType(keyboardType),
        imeAction = if (mask and 8 != 0) KeyboardOptions.Default.imeAction else imeAction(imeAction),
    )
}

private fun capitalization(value: Int) = when (value) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardType(value: Int) = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeAction(value: Int) = when (value) {
    1 -> ImeAction.Default
    2 -> ImeAction.None
    3 -> ImeAction.Go
    4 -> ImeAction.Search
    5 -> ImeAction.Send
    6 -> ImeAction.Previous
    7 -> ImeAction.Next
    8 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
