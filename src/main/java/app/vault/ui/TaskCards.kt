package app.vault.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault.TaskAction
import app.vault2.SecretDetails
import app.vault2.TaskStatus
import app.vault2.TaskWorkspace
import app.vault2.VaultItem

// A task entry's detail card (ComposeBlockLambda's task block through e2_2).
object TaskCards {
    /**
     * Title, status and priority, the due date and the description. "Complete task" is TaskAction's
     * completion (kind 9): a recurring task moves to its next occurrence, any other is completed;
     * the saver gets the title, the updated details and the item's organization. A task that
     * failed to decode shows its notes only.
     */
    @JvmStatic @Composable fun TaskCard(strings: AppStrings, task: TaskWorkspace?, details: SecretDetails?, onSave: P2.g_2, item: VaultItem) {
        val status = task?.status?.name ?: ""
        Widgets.SectionHeader(item.title, if (task == null) "" else status + " \u00b7 " + task.priority.name)
        Spacer(Modifier.height(8.dp))
        if (task != null && task.dueAt > 0L) {
            Text(Translations.translate(strings, "due_date") + ": " + EditorComponents.formatDate(task.dueAt), color = color(AppTheme.subtle), style = MaterialTheme.typography.bodySmall)
        }
        val body = task?.descriptionMarkdown ?: details?.notes ?: ""
        if (body.isNotBlank()) Text(body, color = color(AppTheme.body))
        if (task != null && task.status != TaskStatus.Completed) {
            if (details != null) Widgets.PrimaryButton(Translations.translate(strings, "complete_task")) { TaskAction(task, details, onSave, item).b() }
        }
    }
}
