@file:JvmName("PrivateKeyEncoderKt")

package app.vault.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The back row at the top of the settings, import and support lists.
@Composable
fun render(strings: AppStrings, onBack: () -> Any?) {
    TextButton(onClick = { onBack() }, modifier = Modifier.padding(vertical = 4.dp)) {
        Text("← " + Translations.translate(strings, "back"), color = Color(AppTheme.checkColor.toULong()))
    }
}
