package app.vault.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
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

    @Composable
    private fun Value(label: String, value: String, monospace: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            Text(value, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, fontFamily = if (monospace) FontFamily.Monospace else null)
        }
    }
}
