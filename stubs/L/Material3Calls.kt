// Small @Composable helpers through which the material3 stand-ins of package L (L.j1_2 and others) hand on
// to the real material3 composables: content slots get the project's composer, colours arrive as packed
// longs, Dp as floats. Parameter order and defaults are the real ones, so the Java callers' $changed and
// $default bits mean what they say.
@file:JvmName("Material3Calls")

package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.SelectableChipColors
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun textButton(
    onClick: Function0<*>,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = ButtonDefaults.textShape,
    colors: ButtonColors? = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<in RowScope, in Composer, in Int, *>,
) {
    // A null modifier, shape, colours or content padding falls back to Modifier or the
    // ButtonDefaults value here, where the real TextButton takes none of these as null.
    TextButton(
        { onClick.invoke() }, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape,
        colors ?: ButtonDefaults.textButtonColors(), elevation, border,
        contentPadding ?: ButtonDefaults.TextButtonContentPadding, interactionSource,
    ) { content.invoke(this, projectComposer(currentComposer), 0) }
}

@Composable
fun iconButton(
    onClick: Function0<*>,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: Function2<in Composer, in Int, *>,
) {
    // A null modifier or null colours get Modifier or IconButtonDefaults.iconButtonColors(), where
    // the real IconButton accepts neither as null.
    IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource) {
        content.invoke(projectComposer(currentComposer), 0)
    }
}

@Composable
fun switchColors(checkedThumbColor: Long, checkedTrackColor: Long): SwitchColors =
    SwitchDefaults.colors(checkedThumbColor = color(checkedThumbColor), checkedTrackColor = color(checkedTrackColor))

@Composable
fun checkboxColors(checkedColor: Long, uncheckedColor: Long): CheckboxColors =
    CheckboxDefaults.colors(checkedColor = color(checkedColor), uncheckedColor = color(uncheckedColor))

/** SnackbarHost(hostState) with the default modifier and snackbar where the caller passes null. */
@Composable
fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<in SnackbarData, in Composer, in Int, *>?) {
    // A null snackbar gives SnackbarHost's own default, which the real function reaches only by
    // leaving the argument out, as its snackbar is not nullable.
    if (snackbar == null) {
        SnackbarHost(hostState, modifier ?: Modifier)
    } else {
        SnackbarHost(hostState, modifier ?: Modifier) { snackbar.invoke(it, projectComposer(currentComposer), 0) }
    }
}

@Composable
fun filterChipColors(containerColor: Long, labelColor: Long, selectedContainerColor: Long, selectedLabelColor: Long): SelectableChipColors =
    FilterChipDefaults.filterChipColors(
        containerColor = color(containerColor), labelColor = color(labelColor),
        selectedContainerColor = color(selectedContainerColor), selectedLabelColor = color(selectedLabelColor),
    )

@Composable
fun filterChipBorder(enabled: Boolean, selected: Boolean, borderColor: Long, selectedBorderColor: Long): BorderStroke =
    FilterChipDefaults.filterChipBorder(enabled, selected, borderColor = color(borderColor), selectedBorderColor = color(selectedBorderColor))

/** Icon(painter, contentDescription, modifier, tint) with the tint packed. */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, color(tint))
}

@Composable
fun outlinedTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()
