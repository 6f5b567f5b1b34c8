package app.vault.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.vault2.SecretDetails
import java.text.DateFormat
import java.util.Date

// Rows, values and helpers of the entry and settings screens. (Not the activity dispatcher of
// app.peldario.actions, which shares the name.)
object ActivityAction {
    // Vault timestamps are epoch seconds.
    @JvmStatic
    fun formatDate(epochSeconds: Long): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(epochSeconds * 1000L))

    // The selection with the id added, or removed when it was selected.
    @JvmStatic
    fun updatedSelection(id: String, selectedIds: Set<String>): LinkedHashSet<String> =
        LinkedHashSet(selectedIds).also { if (!it.remove(id)) it.add(id) }

    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    // rememberScrollState() for the Java screens (R8 dropped its $changed argument), and the
    // scroll modifiers that take it. The card rows of the vault list call theirs "insets".
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    @JvmStatic fun rememberInsets(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun scrollModifier(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun withHorizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
    @JvmStatic fun applyInsets(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    // A link with its explanation; the whole row opens it.
    @JvmStatic @Composable fun LinkRow(title: String, body: String, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            Text(title, color = color(AppTheme.checkColor), style = MaterialTheme.typography.titleSmall)
            Text(body, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
    }

    @JvmStatic @Composable fun CardText(text: String) {
        Text(text, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
    }

    // A labelled value; monospace for keys, hashes and file names.
    @JvmStatic @Composable fun LabeledValue(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)
    @JvmStatic @Composable fun labeledValue(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)
    @JvmStatic @Composable fun detailRow(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)

    // A label with its action as a text button beside it.
    @JvmStatic @Composable fun LabeledAction(label: String, action: String, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = { onClick() }) { Text(action) }
        }
    }

    // An entry's stored fields, each with a copy button (onCopy gets the label and the value).
    @JvmStatic @Composable fun SecretDetailsContent(strings: AppStrings, details: SecretDetails, onCopy: (String, String) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for ((key, value) in listOf("username" to details.username, "password" to details.password, "url" to details.url, "notes" to details.notes)) {
                if (value.isEmpty()) continue
                val label = Translations.translate(strings, key)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) { Value(label, if (key == "password") "••••••••" else value, false) }
                    TextButton(onClick = { onCopy(label, value) }) { Text(Translations.translate(strings, "copy")) }
                }
            }
        }
    }

    @Composable
    private fun Value(label: String, value: String, monospace: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            Text(value, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, fontFamily = if (monospace) FontFamily.Monospace else null)
        }
    }
}
