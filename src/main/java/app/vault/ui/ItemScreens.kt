/*
 * Draws the vault's item cards, the batch and profile bars, searchable and paged item lists, the
 * item editor and offline tool pages as Compose functions. None of them holds vault data. Each one
 * reads what is passed in, such as items, a VaultPresentationState or a selection set. Each edit,
 * tap and action goes back through a callback, so nothing changes on screen until the caller
 * writes new values back. The only state kept here is text being typed (LimitedTextField and
 * ItemForm) and scroll positions. VaultItemCard is the one row that ItemListScreen and ItemPage
 * share, and the tint and t helpers turn packed theme colours and translation keys into Color and
 * text for all of them.
 */
package app.vault.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.vault2.BackupMode
import app.vault2.ItemKind
import app.vault2.SortType
import app.vault2.VaultFilters
import app.vault2.VaultItem
import app.vault2.VaultPresentationState
import app.vault2.VaultProfile
import app.vault2.ViewFilter

// The item rows, lists, forms and tool pages that the Java screens call under several holder names
// (ActivityAction, PrivateKeyEncoder, BackupToolbar, VaultUiUtils); the holders hand on to these.

private fun tint(packed: Long): Color = Color(packed.toULong())

/**
 * Every label in this file goes through this helper with a translation key. Only ToolPage wraps
 * the call in runCatching, so a key that fails to translate elsewhere is not caught here.
 */
private fun t(strings: AppStrings, key: String): String = Translations.translate(strings, key)

// One vault item: the first commit's card body (EntryCardContent: the kind's mark, title,
// subtitle and badges; slim in a grid). A tap opens it, a long press selects it.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun VaultItemCard(item: VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean, grid: Boolean, onClick: () -> Any?, onLongClick: () -> Any?) {
    // The body is built on each call from the kind's colour and the title's first character
    // upper-cased. For example, "bank" gives "B", and an empty title gives an empty mark because
    // take(1) of "" is "".
    val body = EntryCardContent(compact, item, strings, kindColor(item.kind), grid, selected, item.title.take(1).uppercase())
    // The body is handed to the card as its ColumnScope content through an unchecked cast. Both
    // gestures forward to the caller's lambdas, and their results are ignored.
    @Suppress("UNCHECKED_CAST")
    Widgets.MCard(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick() }, onClick = { onClick() }), body as @Composable ColumnScope.() -> Unit)
}

// The colour of a kind, as the card's kind badge shows it.
private fun kindColor(kind: ItemKind): Long = when (kind) {
    // This when is an expression with no else branch, so it must cover every ItemKind. A new kind
    // has to be added here or the file stops compiling. Kinds share colours in pairs, for example
    // Wallet and Totp both get successColor.
    ItemKind.Credential, ItemKind.Task -> AppTheme.checkColor
    ItemKind.Passkey, ItemKind.Journal -> AppTheme.errorColor
    ItemKind.SecureNote -> AppTheme.infoColor
    ItemKind.Wallet, ItemKind.Totp -> AppTheme.successColor
    ItemKind.Custom -> AppTheme.pendingColor
}

// The batch bar of a selection (OptionsPanel's actions): count, select all visible, clear, and
// favourite / trash / restore of the selected.
@Composable
internal fun SelectionBar(strings: AppStrings, selection: Set<*>, selectAll: () -> Any?, clear: () -> Any?, favorite: () -> Any?, trash: () -> Any?, restore: () -> Any?) {
    // The row scrolls sideways, so the buttons past the screen width stay reachable.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // The count placeholder of batch_selected is filled with the set's size, so three selected
        // ids read as count 3.
        Text(Translations.translateWithPlaceholders(strings, "batch_selected", kotlin.Pair("count", selection.size)), color = tint(AppTheme.onSurfaceColor))
        TextButton({ selectAll() }) { Text(t(strings, "select_visible")) }
        TextButton({ clear() }) { Text(t(strings, "clear_selection")) }
        // Favourite, trash and restore appear only while something is selected. Select visible and
        // clear stay even when the count is zero.
        if (selection.isNotEmpty()) {
            TextButton({ favorite() }) { Text(t(strings, "favorite")) }
            TextButton({ trash() }) { Text(t(strings, "move_to_trash")) }
            TextButton({ restore() }) { Text(t(strings, "restore")) }
        }
    }
}

// A searchable list of items: query, sort and view mode, the favourites filter, and the items.
@Composable
internal fun ItemListScreen(
    strings: AppStrings, items: List<*>, title: String, state: VaultPresentationState,
    onQueryChange: (Any?) -> Any?, onClear: () -> Any?, onApply: () -> Any?,
    onSortChange: (Any?) -> Any?, onViewModeChange: (Any?) -> Any?, onFilterChange: (Any?) -> Any?,
    onItemSelect: (Any?) -> Any?, selectedIds: Set<*>, showSearch: Boolean, showFilters: Boolean, onReset: () -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = tint(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleLarge)
        if (showSearch) {
            // The field shows state.query as given, so typed text appears only after the caller
            // stores it through onQueryChange. The × button appears only for a non-empty query,
            // and both the search and done keys call onApply.
            OutlinedTextField(
                value = state.query, onValueChange = { onQueryChange(it) }, modifier = Modifier.fillMaxWidth(), singleLine = true,
                label = { Text(t(strings, "search_vault")) },
                trailingIcon = { if (state.query.isNotEmpty()) TextButton({ onClear() }) { Text("×") } },
                keyboardActions = KeyboardActions(onSearch = { onApply() }, onDone = { onApply() }),
            )
        }
        if (showFilters) {
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                val sorts = SortType.entries
                // Each tap moves to the next SortType and wraps around at the end. With n entries,
                // the last ordinal n-1 gives n % n = 0, which is the first entry.
                TextButton({ onSortChange(sorts[(state.sort.ordinal + 1) % sorts.size]) }) { Text(state.sort.name) }
                // The view mode cycles through ViewFilter in the same wrapping way.
                val modes = ViewFilter.values()
                TextButton({ onViewModeChange(modes[(state.viewMode.ordinal + 1) % modes.size]) }) { Text(state.viewMode.name) }
                // New filters are built with favoritesOnly inverted and the other fields carried
                // over, then handed to onFilterChange. The state object itself is not changed
                // here.
                TextButton({ onFilterChange(VaultFilters.`copy$default`(state.filters, null, !state.filters.favoritesOnly, false, false, false, false, false, null, 4079)) }) {
                    Text((if (state.filters.favoritesOnly) "✓ " else "") + t(strings, "favorite"))
                }
                // The reset button shows only while the filters report themselves active.
                if (state.filters.active) TextButton({ onReset() }) { Text(t(strings, "reset_filters")) }
            }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Only VaultItem elements are listed, and each row is keyed by its id, so a row keeps
            // its slot when the list reorders. LazyColumn rejects duplicate keys, so ids must be
            // unique. Tap and long press both call onItemSelect, so here the two gestures act
            // alike.
            items(items.filterIsInstance<VaultItem>(), key = { it.id }) { item ->
                VaultItemCard(item, strings, item.id in selectedIds, state.viewMode == ViewFilter.Compact, false, { onItemSelect(item) }, { onItemSelect(item) })
            }
        }
    }
}

// A text field with its label; input longer than maxLength is refused whole (MaxLengthListener).
// The field keeps its cursor and selection; a value changed from outside replaces its text.
@Composable
internal fun LimitedTextField(label: String, value: String, onValueChange: (String) -> Any?, maxLength: Int) {
    // The holder is created only on the first composition, with the cursor placed after the
    // initial text. Later values from the caller are handled by the check below, not by this line.
    val field = remember { O.b0_2(mutableStateOf(TextFieldValue(value, TextRange(value.length)))) }
    val typed = field.value as TextFieldValue
    // The listener is rebuilt on each recomposition around the same remembered holder, so it
    // always reaches the latest onValueChange.
    val capped = MaxLengthListener(maxLength, field, P2.c_2.of(onValueChange))
    // When the caller's value differs from the held text, for example after it was cleared from
    // outside, a fresh value with the cursor at its end is shown instead. In that case the user's
    // selection is dropped.
    OutlinedTextField(
        value = if (typed.text == value) typed else TextFieldValue(value, TextRange(value.length)), onValueChange = { capped.a(it) }, modifier = Modifier.fillMaxWidth(),
        label = { Text(label) }, minLines = 2,
    )
}

/**
 * A row that only displays a setting: the title sits above a warning-coloured subtitle. The switch
 * mirrors enabled but has no change handler, so it cannot be toggled from here.
 */
@Composable
internal fun SwitchInfoRow(title: String, subtitle: String, enabled: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = tint(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
            Text(subtitle, color = tint(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = enabled, onCheckedChange = null)
    }
}

// A page title with its back button.
@Composable
internal fun TitledScreen(title: String, onBack: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The back arrow is a literal glyph rather than a translated label.
        TextButton({ onBack() }) { Text("←") }
        Text(title, color = tint(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * A fixed 96 dp person icon tinted with checkColor. The description text is what accessibility
 * services read for it.
 */
@Composable
internal fun CreatorImage(description: String) {
    Icon(Icons.Filled.Person, contentDescription = description, modifier = Modifier.size(96.dp), tint = tint(AppTheme.checkColor))
}

// One help topic in a card; OfflineHelpContent (kind 0) draws the card body.
@Composable
internal fun HelpTopicCard(strings: AppStrings, topic: OfflineHelpTopic, showLimits: Boolean) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), colors = CardDefaults.cardColors(containerColor = tint(AppTheme.surfaceColor))) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // OfflineHelpContent is called directly as a three-argument function, with the column
            // scope, the current composer and 0 as its changed flags.
            @Suppress("UNCHECKED_CAST")
            (OfflineHelpContent(topic, strings, showLimits) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
    }
}

// An offline tool page: its title, the tool's own content, and the actions of its toolbar.
@Composable
internal fun ToolPage(
    strings: AppStrings, toolId: String, mode: BackupMode, showHeader: Boolean, showFooter: Boolean, showDivider: Boolean,
    onCopy: () -> Any?, onShare: () -> Any?, onScan: () -> Any?, onSave: () -> Any?, onClear: () -> Any?, onExport: () -> Any?, onImport: () -> Any?,
    content: @Composable () -> Unit, onAction: () -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showHeader) {
            // Tool ids are translation keys where a title exists; otherwise the id itself shows.
            Text(runCatching { t(strings, toolId) }.getOrDefault(toolId), color = tint(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleLarge)
            // Only Strict mode adds a mode label under the title.
            if (mode == BackupMode.Strict) Text(mode.name, color = tint(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
        }
        // The tool's own content always sits between the header and the optional divider.
        content()
        if (showDivider) androidx.compose.material3.HorizontalDivider()
        if (showFooter) {
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Seven buttons appear in this fixed order whenever showFooter is set, and each
                // key also serves as the button's translation key.
                for ((key, action) in listOf("copy" to onCopy, "share" to onShare, "scan" to onScan, "save" to onSave, "clear" to onClear, "export" to onExport, "import" to onImport)) {
                    OutlinedButton({ action() }) { Text(t(strings, key)) }
                }
            }
        }
        // The back button is shown even when the header and footer are hidden, and it calls
        // onAction.
        TextButton({ onAction() }) { Text(t(strings, "back")) }
    }
}

// The editor of one item's name and password, with the errors of the last check and its actions.
@Composable
internal fun ItemForm(
    strings: AppStrings, item: VaultItem?, isNew: Boolean, onDismiss: () -> Any?,
    onNameChange: (Any?) -> Any?, onPasswordChange: (Any?) -> Any?,
    onImport: () -> Any?, onExport: () -> Any?, onDelete: () -> Any?, onSave: () -> Any?,
    errors: List<*>, onValidate: (Any?) -> Any?,
) {
    // Both fields are keyed on item?.id. Opening another item, or switching between no item and
    // one, resets the name to that item's title and clears the password. Recomposing with the same
    // id keeps what was typed.
    var name by remember(item?.id) { mutableStateOf(item?.title ?: "") }
    var password by remember(item?.id) { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Every name edit is also sent to onValidate, and the caller returns any problems through
        // errors. Password edits are not validated here.
        OutlinedTextField(name, { name = it; onNameChange(it); onValidate(it) }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(t(strings, "vault")) })
        OutlinedTextField(password, { password = it; onPasswordChange(it) }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(t(strings, "password")) }, visualTransformation = PasswordVisualTransformation())
        for (error in errors) Text(error.toString(), color = tint(AppTheme.errorColor), style = MaterialTheme.typography.bodySmall)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Save is enabled only when errors is empty and the name is not blank. A name of
            // spaces counts as blank.
            OutlinedButton({ onSave() }, enabled = errors.isEmpty() && name.isNotBlank()) { Text(t(strings, "save")) }
            TextButton({ onDismiss() }) { Text(t(strings, "cancel")) }
            TextButton({ onImport() }) { Text(t(strings, "import")) }
            TextButton({ onExport() }) { Text(t(strings, "export")) }
            // Delete is offered only for an item that already exists.
            if (!isNew) TextButton({ onDelete() }) { Text(t(strings, "delete"), color = tint(AppTheme.errorColor)) }
        }
    }
}

// The profile bar: the vault profiles (cards whose name EqualityLabelLambda colours when active; a tap
// on another selects it by id, StringCallbackAction), the support button (openEntry opens Donate) and
// the lock button, labelled by SettingsItemContent 18 and 19.
@Composable
internal fun ProfileBar(strings: AppStrings, enabled: Boolean, profiles: List<*>, active: VaultProfile, selectProfile: (String) -> Any?, openEntry: () -> Any?, lock: () -> Any?) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        for (profile in profiles.filterIsInstance<VaultProfile>()) {
            // Each profile gets its own tap action, built from selectProfile and the profile. A
            // profile cannot be tapped when the bar is disabled, or when its id matches the active
            // profile's id.
            val select = StringCallbackAction(P2.c_2 { selectProfile(it as String) }, profile, 0)
            Widgets.MCard(Modifier.clickable(enabled && profile.id != active.id) { select.b() }) { EqualityLabelLambda(profile, active, 0).k(this, O.p_2.wrap(currentComposer), 0) }
        }
        // The support button follows enabled, while the lock button stays tappable even when the
        // bar is disabled.
        TextButton({ openEntry() }, enabled = enabled) { SettingsItemContent(strings, 18).invoke(this, currentComposer, 0) }
        TextButton({ lock() }) { SettingsItemContent(strings, 19).invoke(this, currentComposer, 0) }
    }
}

// One page of items: the selection count, pageSize items from page (all when expanded), and a
// button that shows the rest; onMore asks for the next items when the list holds fewer than total.
@Composable
internal fun ItemPage(
    strings: AppStrings, entries: List<*>, selectedCount: Int, total: Int, page: Int, pageSize: Int, state: VaultPresentationState,
    expanded: Boolean, onExpandedChange: (Any?) -> Any?, onOpen: (Any?) -> Any?, onMore: () -> Any?,
) {
    val items = entries.filterIsInstance<VaultItem>()
    // A pageSize of 0 or less shows every item. Otherwise pages count from 0, so page 2 with
    // pageSize 10 shows items 20 to 29. A page past the end shows none, and a negative page makes
    // drop throw.
    val shown = if (expanded || pageSize <= 0) items else items.drop(page * pageSize).take(pageSize)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (selectedCount > 0) Text(Translations.translateWithPlaceholders(strings, "batch_selected", kotlin.Pair("count", selectedCount)), color = tint(AppTheme.onSurfaceColor))
        for (item in shown) {
            VaultItemCard(item, strings, item.id in state.selectedIds, state.viewMode == ViewFilter.Compact, false, { onOpen(item) }, { onOpen(item) })
        }
        // The expand button comes first. It shows while fewer items are on screen than are loaded,
        // for example 10 / 25. Only once all loaded items show, and fewer than total are loaded,
        // does the more button appear, for example 25 / 40.
        if (!expanded && shown.size < items.size) TextButton({ onExpandedChange(true) }) { Text("${shown.size} / ${items.size}") }
        else if (items.size < total) TextButton({ onMore() }) { Text("${items.size} / $total") }
    }
}

// A text to hand to another app: shown, with a button that opens the share sheet titled title.
@Composable
internal fun ShareText(text: String, title: String, modifier: Modifier?) {
    // The context is captured during composition and used later, when the button is clicked.
    val context = androidx.compose.ui.platform.LocalContext.current
    Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text, color = tint(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodySmall, fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace)
        OutlinedButton({
            // A plain-text send intent is wrapped in a chooser titled title.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity. The button is disabled while the text is empty.
            val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text)
            context.startActivity(android.content.Intent.createChooser(send, title).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }, enabled = text.isNotEmpty()) { Text(title) }
    }
}
