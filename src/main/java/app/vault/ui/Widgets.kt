package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The entry detail blocks' buttons, headers, hints and card, under the names ComposeBlockLambda calls.
object Widgets {
    @JvmStatic @Composable fun PrimaryButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) = LabelButton(label, modifier, enabled, onClick, 0)
    @JvmStatic @Composable fun SecondaryButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) = LabelButton(label, modifier, enabled, onClick, 1)

    @JvmStatic @Composable fun HintText(text: String, color: Long = AppTheme.hint) =
        Text(text, color = color(color), style = MaterialTheme.typography.bodySmall)

    @JvmStatic @Composable fun LoadingText(text: String) = Loading(text)

    // A title in the accent colour over a subtitle.
    @JvmStatic @Composable fun SectionHeader(title: String, subtitle: String, color: Long = AppTheme.accent) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = color(color), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = color(AppTheme.subtle), style = MaterialTheme.typography.bodySmall)
        }
    }

    // The card's content runs in its column: the blocks passed to every MCard read their ColumnScope receiver.
    @JvmStatic @Composable fun MCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier = modifier.padding(vertical = 4.dp), colors = CardDefaults.cardColors(containerColor = color(AppTheme.surfaceColor))) {
            Column(modifier = Modifier.padding(16.dp), content = content)
        }
    }

    // Two switches over a count with its minus and plus steppers (the tool options block, d4.l_2.n).
    @JvmStatic @Composable fun ToolOptions(first: Boolean, second: Boolean, onFirst: (Boolean) -> Unit, onSecond: (Boolean) -> Unit, onLess: () -> Unit, onMore: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Switch(checked = first, onCheckedChange = onFirst)
            Switch(checked = second, onCheckedChange = onSecond)
            TextButton(onClick = onLess) { Text("\u2212") }
            TextButton(onClick = onMore) { Text("+") }
        }
    }
}
