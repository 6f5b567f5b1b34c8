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

    // The vault item row under the names the lists use (selected, compact, grid; tap, long press).
    @JvmStatic @Composable fun itemCard(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    @JvmStatic @Composable fun itemRow(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    @JvmStatic @Composable fun listItem(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    @JvmStatic @Composable fun vaultItemContent(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)

    // Select all, clear, delete, export and share of the selected items.
    @JvmStatic @Composable fun SelectionActions(strings: AppStrings, selection: Set<*>, selectAll: () -> Any?, clear: () -> Any?, delete: () -> Any?, export: () -> Any?, share: () -> Any?) =
        SelectionBar(strings, selection, selectAll, clear, delete, export, share)

    @JvmStatic @Composable fun listScreen(
        strings: AppStrings, items: List<*>, title: String, state: app.vault2.VaultPresentationState,
        onQueryChange: (Any?) -> Any?, onClear: () -> Any?, onApply: () -> Any?,
        onSortChange: (Any?) -> Any?, onViewModeChange: (Any?) -> Any?, onFilterChange: (Any?) -> Any?,
        onItemSelect: (Any?) -> Any?, selectedIds: Set<*>, showSearch: Boolean, showFilters: Boolean, onReset: () -> Any?,
    ) = ItemListScreen(strings, items, title, state, onQueryChange, onClear, onApply, onSortChange, onViewModeChange, onFilterChange, onItemSelect, selectedIds, showSearch, showFilters, onReset)

    // A labelled multi-line text field; maxLength caps the input.
    @JvmStatic @Composable fun LabeledItem(strings: AppStrings, label: String, value: String, onValueChange: (String) -> Any?, maxLength: Int = Int.MAX_VALUE) = LimitedTextField(label, value, onValueChange, maxLength)
    @JvmStatic @Composable fun NoteField(strings: AppStrings, label: String, value: String, onValueChange: (String) -> Any?, maxLength: Int = Int.MAX_VALUE) = LimitedTextField(label, value, onValueChange, maxLength)

    // A setting's title and explanation with a switch showing its state.
    @JvmStatic @Composable fun InfoRow(title: String, subtitle: String, enabled: Boolean = false) = SwitchInfoRow(title, subtitle, enabled)

    // An error shown in place, and a hint line.
    @JvmStatic @Composable fun showDialog(message: String) = TextCard(null, null, message, AppTheme.errorColor)
    @JvmStatic @Composable fun showPrompt(message: String) = StatusTextLine(message, AppTheme.warningColor)

    @JvmStatic @Composable fun titledScreen(@Suppress("UNUSED_PARAMETER") key: Int, title: String, onBack: () -> Any?) = TitledScreen(title, onBack)

    @JvmStatic @Composable fun CreatorPortrait(description: String) = CreatorImage(description)

    // The editor of one item (null for a new one).
    @JvmStatic @Composable fun VaultForm(
        strings: AppStrings, item: app.vault2.VaultItem?, isNew: Boolean, onDismiss: () -> Any?, @Suppress("UNUSED_PARAMETER") onConfirm: (Any?, Any?) -> Any?,
        onNameChange: (Any?) -> Any?, onPasswordChange: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") onCancel: (Any?, Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") onKeyFileSelect: (Any?, Any?, Any?, Any?) -> Any?, onImport: () -> Any?, onExport: () -> Any?, onDelete: () -> Any?, onSave: () -> Any?,
        @Suppress("UNUSED_PARAMETER") onSubmitPassword: (Any?, Any?) -> Any?, errors: List<*>, onValidate: (Any?) -> Any?,
    ) = ItemForm(strings, item, isNew, onDismiss, onNameChange, onPasswordChange, onImport, onExport, onDelete, onSave, errors, onValidate)

    // A page of the item list (see ItemPage); the lists call it under both names.
    @JvmStatic @Composable fun scanResultList(
        strings: AppStrings, entries: List<*>, selectedCount: Int, total: Int, page: Int, pageSize: Int, state: app.vault2.VaultPresentationState,
        expanded: Boolean, onExpandedChange: (Any?) -> Any?, onOpen: (Any?) -> Any?, onMore: () -> Any?,
    ) = ItemPage(strings, entries, selectedCount, total, page, pageSize, state, expanded, onExpandedChange, onOpen, onMore)
    @JvmStatic @Composable fun EntryList(
        strings: AppStrings, entries: List<*>, selectedCount: Int, total: Int, page: Int, pageSize: Int, state: app.vault2.VaultPresentationState,
        expanded: Boolean, onExpandedChange: (Any?) -> Any?, onOpen: (Any?) -> Any?, onMore: () -> Any?,
    ) = ItemPage(strings, entries, selectedCount, total, page, pageSize, state, expanded, onExpandedChange, onOpen, onMore)

    @JvmStatic @Composable fun share(text: String, title: String, modifier: Modifier?) = ShareText(text, title, modifier)

    @Composable
    private fun Value(label: String, value: String, monospace: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            Text(value, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, fontFamily = if (monospace) FontFamily.Monospace else null)
        }
    }
}
