/*
 * Provides the building blocks of the entry and settings screens: static wrappers that Java
 * screens call, rows that show an entry's fields, TOTP codes and attachments, and a renderer for a
 * PDF's first page. Many public functions are aliases that pass their arguments unchanged to one
 * composable, so several names draw the same row. Values come from SecretDetails and VaultItem,
 * and labels are looked up through Translations. Secrets are handled in two places. SecretEntry
 * keeps password dots in a per-details held state. AttachmentEntry loads bytes into a state that a
 * LaunchedEffect reads, then turns them into a bitmap and clears them.
 */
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
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.attachment.CommonHelpers
import app.vault.AttachmentPreviewJob
import app.vault.VaultViewModel
import app.vault2.SessionDestination
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.json.JSONObject
import java.util.Base64
import app.audit.QrPayloadParser
import app.audit.TotpConfig
import app.vault2.VaultItem
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import app.vault2.PortableAttachment
import androidx.compose.runtime.currentComposer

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

    /**
     * Reads the state's current value. When this is called during composition, the caller
     * recomposes whenever the flag changes.
     */
    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    // rememberScrollState() for the Java screens (R8 dropped its $changed argument), and the
    // scroll modifiers that take it. The card rows of the vault list call theirs "insets".
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    /**
     * Same scroll state as rememberScroll; the name is the only difference.
     */
    @JvmStatic fun rememberInsets(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    /**
     * Adds vertical scrolling driven by the given state.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    /**
     * Identical to verticalScroll; both names apply a vertical scroll.
     */
    @JvmStatic fun scrollModifier(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    /**
     * Adds horizontal scrolling driven by the given state.
     */
    @JvmStatic fun withHorizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
    /**
     * Despite its name, this adds only horizontal scrolling, the same as withHorizontalScroll.
     */
    @JvmStatic fun applyInsets(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    // A link with its explanation; the whole row opens it.
    @JvmStatic @Composable fun LinkRow(title: String, body: String, onClick: () -> Unit) {
        // clickable comes before padding, so the padded area around the text also responds to
        // taps.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
            // The title uses checkColor and the body uses warningColor; the other rows in this
            // object follow the same pairing.
            Text(title, color = color(AppTheme.checkColor), style = MaterialTheme.typography.titleSmall)
            Text(body, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * Plain body text in the surface text colour.
     */
    @JvmStatic @Composable fun CardText(text: String) {
        Text(text, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
    }

    // A labelled value; monospace for keys, hashes and file names.
    @JvmStatic @Composable fun LabeledValue(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)
    /**
     * Alias of LabeledValue; it draws the same Value column.
     */
    @JvmStatic @Composable fun labeledValue(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)
    /**
     * Another alias of LabeledValue.
     */
    @JvmStatic @Composable fun detailRow(label: String, value: String, monospace: Boolean = false) = Value(label, value, monospace)

    // A label with its action as a text button beside it.
    @JvmStatic @Composable fun LabeledAction(label: String, action: String, onClick: () -> Any?) {
        // The label takes weight(1f), so it fills whatever width the button leaves, and the button
        // stays at the end of the row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = { onClick() }) { Text(action) }
        }
    }

    // An entry's stored fields, each with a copy button (onCopy gets the label and the value).
    @JvmStatic @Composable fun SecretDetailsContent(strings: AppStrings, details: SecretDetails, onCopy: (String, String) -> Any?) {
        // Fields are shown in a fixed order: username, password, url, notes.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for ((key, value) in listOf("username" to details.username, "password" to details.password, "url" to details.url, "notes" to details.notes)) {
                // Empty fields get no row. For example, details that hold only a password and
                // notes produce two rows.
                if (value.isEmpty()) continue
                val label = Translations.translate(strings, key)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // In this view the password always shows as dots, but the copy button below
                    // still hands the real value to onCopy.
                    Box(modifier = Modifier.weight(1f)) { Value(label, if (key == "password") "••••••••" else value, false) }
                    TextButton(onClick = { onCopy(label, value) }) { Text(Translations.translate(strings, "copy")) }
                }
            }
        }
    }

    // The vault item row under the names the lists use (selected, compact, grid; tap, long press).
    @JvmStatic @Composable fun itemCard(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    /**
     * itemRow, listItem and vaultItemContent are aliases of itemCard; all of them draw
     * VaultItemCard.
     */
    @JvmStatic @Composable fun itemRow(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    @JvmStatic @Composable fun listItem(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)
    @JvmStatic @Composable fun vaultItemContent(item: app.vault2.VaultItem, strings: AppStrings, selected: Boolean, compact: Boolean = false, grid: Boolean = false, onClick: () -> Any?, onLongClick: () -> Any?) = VaultItemCard(item, strings, selected, compact, grid, onClick, onLongClick)

    // Select all, clear, and favourite, trash and restore of the selected items.
    @JvmStatic @Composable fun SelectionActions(strings: AppStrings, selection: Set<*>, selectAll: () -> Any?, clear: () -> Any?, favorite: () -> Any?, trash: () -> Any?, restore: () -> Any?) =
        SelectionBar(strings, selection, selectAll, clear, favorite, trash, restore)

    /**
     * Passes every argument through to ItemListScreen in the same order.
     */
    @JvmStatic @Composable fun listScreen(
        strings: AppStrings, items: List<*>, title: String, state: app.vault2.VaultPresentationState,
        onQueryChange: (Any?) -> Any?, onClear: () -> Any?, onApply: () -> Any?,
        onSortChange: (Any?) -> Any?, onViewModeChange: (Any?) -> Any?, onFilterChange: (Any?) -> Any?,
        onItemSelect: (Any?) -> Any?, selectedIds: Set<*>, showSearch: Boolean, showFilters: Boolean, onReset: () -> Any?,
    ) = ItemListScreen(strings, items, title, state, onQueryChange, onClear, onApply, onSortChange, onViewModeChange, onFilterChange, onItemSelect, selectedIds, showSearch, showFilters, onReset)

    // A labelled multi-line text field; maxLength caps the input.
    @JvmStatic @Composable fun LabeledItem(strings: AppStrings, label: String, value: String, onValueChange: (String) -> Any?, maxLength: Int = Int.MAX_VALUE) = LimitedTextField(label, value, onValueChange, maxLength)
    /**
     * Same text field as LabeledItem, under a second name.
     */
    @JvmStatic @Composable fun NoteField(strings: AppStrings, label: String, value: String, onValueChange: (String) -> Any?, maxLength: Int = Int.MAX_VALUE) = LimitedTextField(label, value, onValueChange, maxLength)

    // A setting's title and explanation with a switch showing its state.
    @JvmStatic @Composable fun InfoRow(title: String, subtitle: String, enabled: Boolean = false) = SwitchInfoRow(title, subtitle, enabled)

    // An error shown in place, and a hint line.
    @JvmStatic @Composable fun showDialog(message: String) = TextCard(null, null, message, AppTheme.errorColor)
    /**
     * A single status line in the warning colour, not a dialog.
     */
    @JvmStatic @Composable fun showPrompt(message: String) = StatusTextLine(message, AppTheme.warningColor)

    /**
     * Only the title and onBack reach TitledScreen.
     */
    @JvmStatic @Composable fun titledScreen(@Suppress("UNUSED_PARAMETER") key: Int, title: String, onBack: () -> Any?) = TitledScreen(title, onBack)

    /**
     * Shows CreatorImage with the given description.
     */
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
    /**
     * Same page as scanResultList, under a second name.
     */
    @JvmStatic @Composable fun EntryList(
        strings: AppStrings, entries: List<*>, selectedCount: Int, total: Int, page: Int, pageSize: Int, state: app.vault2.VaultPresentationState,
        expanded: Boolean, onExpandedChange: (Any?) -> Any?, onOpen: (Any?) -> Any?, onMore: () -> Any?,
    ) = ItemPage(strings, entries, selectedCount, total, page, pageSize, state, expanded, onExpandedChange, onOpen, onMore)

    /**
     * Hands the text, title and optional modifier to ShareText.
     */
    @JvmStatic @Composable fun share(text: String, title: String, modifier: Modifier?) = ShareText(text, title, modifier)

    /**
     * The shared label-over-value column used by most rows here. The label is small and muted; the
     * value can be set in monospace.
     */
    @Composable
    private fun Value(label: String, value: String, monospace: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            Text(value, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium, fontFamily = if (monospace) FontFamily.Monospace else null)
        }
    }

    // A dated row that does nothing when tapped (the modifier places it).
    @JvmStatic @Composable fun listRow(title: String, subtitle: String, timestamp: Long, modifier: Modifier) {
        // The caller's modifier is applied first, and full width and padding are chained after it.
        Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(title, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
            // A timestamp of 0 or below hides the date line; any positive value goes to formatDate
            // as epoch seconds.
            if (timestamp > 0) Text(formatDate(timestamp), color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
        }
    }

    // A label and its value; the row hands the value to onSelect.
    @JvmStatic @Composable fun ActionItem(label: String, value: String, onSelect: (Any?) -> Any?) = ValueChoice(label, value, onSelect)
    @JvmStatic @Composable fun ActionOption(label: String, value: String, onSelect: (Any?) -> Any?) = ValueChoice(label, value, onSelect)

    /**
     * Tapping the row hands the value string, not the label, to onSelect.
     */
    @Composable
    internal fun ValueChoice(label: String, value: String, onSelect: (Any?) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(vertical = 8.dp)) {
            Text(label, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
            Text(value, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
    }

    // One numbered cell of a grid; the text under the number is empty unless the cell is selected.
    @JvmStatic @Composable fun GridCell(number: Int, text: String, onClick: () -> Any?) {
        // heightIn keeps each cell at least 48 dp tall even when it shows only the number.
        Column(modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onClick() }.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(number.toString(), color = color(AppTheme.checkColor), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            // With empty text the cell shows just its number.
            if (text.isNotEmpty()) Text(text, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
        }
    }

    // An entry of the vault list: its title, the user name once decrypted, and trailing actions.
    @JvmStatic @Composable fun ItemRow(strings: AppStrings, item: VaultItem, details: SecretDetails?, onClick: () -> Any?, trailing: @Composable RowScope.() -> Unit) {
        // The whole row is the tap target; trailing content sits after the weighted text column.
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(item.title, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
                // Before the details are decrypted, details is null and the folder is shown. Once
                // decrypted, a non-empty user name replaces it, and an empty one falls back to the
                // folder again.
                val subtitle = details?.username?.takeIf { it.isNotEmpty() } ?: item.folder
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
                if (item.favorite) Text(Translations.translate(strings, "favorite"), color = color(AppTheme.checkColor), style = MaterialTheme.typography.labelSmall)
            }
            // Trailing content is drawn in the row's scope, so it can use weights or alignment.
            trailing()
        }
    }

    // A file attachment: name, type, size and digest; the reveal reads it from the opened entry
    // (AttachmentPreviewJob hands its bytes over and logs the preview) and shows its card
    // (GuardianScreenLambda: text or a PDF's first page) and a picture (LoadBitmapJob), until the
    // bytes are wiped 20 s later.
    @JvmStatic @Composable fun AttachmentEntry(strings: AppStrings, details: SecretDetails) {
        // The payload is the JSON that PortableAttachment.toPayload writes into the notes.
        val attachment = remember(details) { runCatching { JSONObject(details.notes) }.getOrNull() }
        // Uses the activity-scoped VaultViewModel instance. The context must be a
        // ComponentActivity, otherwise this cast throws.
        val viewModel = ViewModelProvider(LocalContext.current as ComponentActivity)[VaultViewModel::class.java]
        // All three states are keyed on details, so opening different details starts again with no
        // bytes, bitmap or parsed attachment.
        val bytes = remember(details) { mutableStateOf<ByteArray?>(null) }
        val bitmap = remember(details) { mutableStateOf<Bitmap?>(null) }
        val loaded = remember(details) { mutableStateOf<PortableAttachment?>(null) }
        val scope = rememberCoroutineScope()
        // The effect restarts whenever the bytes state changes. It first drops the old picture,
        // decodes a new one if bytes are present, and then runs ClearBytesAfterDelay. When the
        // bytes go back to null, it runs again without decoding.
        LaunchedEffect(bytes.value) {
            bitmap.value = null
            bytes.value?.let { LoadBitmapJob(it, bitmap)() }
            ClearBytesAfterDelay(bytes)()
        }
        // The column is always drawn with its title, even when the notes are not attachment JSON.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Translations.translate(strings, "attachments_title"), color = color(AppTheme.checkColor), style = MaterialTheme.typography.titleMedium)
            // This returns from the Column lambda only, so a payload that fails to parse leaves
            // just the title.
            if (attachment == null) return@Column
            val fileName = attachment.optString("file_name")
            val mediaType = attachment.optString("media_type")
            // The size is the decoded length of the base64 data. For example, 8 characters with
            // two padding characters give 4 bytes, shown as "4 B".
            Value(fileName, mediaType + " · " + Base64.getDecoder().decode(attachment.optString("data")).size + " B", false)
            Value("SHA-256", attachment.optString("sha256"), true)
            // While no bytes are loaded, only the reveal button is offered. Once
            // AttachmentPreviewJob stores them, the card and picture replace it.
            val shown = bytes.value
            if (shown == null) {
                // The entry id comes from the current navigation state, which must be a
                // SessionDestination; without an id the tap does nothing.
                TextButton(onClick = {
                    val id = (viewModel.navigationState.value as SessionDestination).entryId ?: return@TextButton
                    scope.launch {
                        // Parsing runs on the IO dispatcher. The parsed attachment goes into
                        // loaded for the card, and its bytes are the result. Any throwable becomes
                        // the failure box that AttachmentPreviewJob tells apart from bytes.
                        val result = withContext(Dispatchers.IO) { try { CommonHelpers.parseAttachment(details).also { loaded.value = it }.bytes } catch (e: Throwable) { S2.a.I(e) } }
                        // The callback stores the bytes in the state, which restarts the
                        // LaunchedEffect above and swaps the button for the preview.
                        AttachmentPreviewJob(result as Serializable, viewModel, id, P2.c_2 { bytes.value = it as ByteArray }, null).l(this, null)
                    }
                }) { Text(Translations.translate(strings, "show_secret")) }
            } else {
                // The card content is invoked directly with the current composer and no changed
                // flags, and is passed the parsed attachment.
                Widgets.MCard(Modifier.fillMaxWidth()) { GuardianScreenLambda(strings, loaded.value, 4).invoke(this, O.p_2.wrap(currentComposer), 0) }
                // The picture appears only once LoadBitmapJob has produced a bitmap for the
                // current bytes.
                bitmap.value?.let { Image(it.asImageBitmap(), fileName, modifier = Modifier.fillMaxWidth()) }
            }
        }
    }

    // An entry's user name, password (dots until revealed), address and notes, each copyable.
    // In privacy mode the reveal switch is not offered: the password shows while it is held, each
    // hold logged as a reveal.
    @JvmStatic @Composable fun SecretEntry(strings: AppStrings, details: SecretDetails, revealed: Boolean, privacyMode: Boolean, onToggleReveal: () -> Any?, onCopy: (Any?, Any?) -> Any?, title: String? = null) {
        // Uses the activity-scoped VaultViewModel instance, which the hold gesture needs to record
        // reveals.
        val viewModel = ViewModelProvider(LocalContext.current as ComponentActivity)[VaultViewModel::class.java]
        // The held flag is keyed on details, so switching entries never carries over a held
        // password.
        val held = remember(details) { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (title != null) Text(title, color = color(AppTheme.checkColor), style = MaterialTheme.typography.titleMedium)
            for ((key, value) in listOf("username" to details.username, "password" to details.password, "url" to details.url, "notes" to details.notes)) {
                // Null and empty fields are skipped alike.
                if (value.isNullOrEmpty()) continue
                val label = Translations.translate(strings, key)
                // For example, with revealed true and privacy mode off, the password shows. With
                // privacy mode on, it stays hidden whatever revealed says, except while it is
                // held. Fields other than the password are never hidden.
                val hidden = key == "password" && (!revealed || privacyMode) && !held.value
                // The hold gesture is attached only to the password row in privacy mode. Keying it
                // on details restarts the detector for new details.
                val hold = if (key != "password" || !privacyMode) Modifier else Modifier.pointerInput(details) {
                    // Each press records the event before the password is shown, then
                    // tryAwaitRelease suspends until release or cancellation. held resets either
                    // way. The navigation state must be a SessionDestination with an entry id, or
                    // the !! throws.
                    detectTapGestures(onPress = {
                        viewModel.recordItemEvent((viewModel.navigationState.value as SessionDestination).entryId!!, "secret_revealed", "detail", "secret_details")
                        held.value = true
                        tryAwaitRelease()
                        held.value = false
                    })
                }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The password value is set in monospace; the other fields are not.
                    Box(modifier = Modifier.weight(1f).then(hold)) { Value(label, if (hidden) "••••••••" else value, key == "password") }
                    // Copy always hands over the real value, even while it shows as dots.
                    TextButton(onClick = { onCopy(label, value) }) { Text(Translations.translate(strings, "copy")) }
                }
            }
            // The toggle appears only when a password exists and privacy mode is off; its text
            // follows revealed.
            if (!details.password.isNullOrEmpty() && !privacyMode) {
                TextButton(onClick = { onToggleReveal() }) { Text(Translations.translate(strings, if (revealed) "hide_password" else "show_secret")) }
            }
        }
    }

    // The current one-time code of a TOTP entry with the seconds it stays valid; tapping copies it.
    @JvmStatic @Composable fun A(strings: AppStrings, details: SecretDetails, onCopy: (Any?, Any?) -> Any?) {
        // Starts at the current epoch second; ClockTicker, run by the effect below, writes later
        // values into this state.
        val clock = remember { mutableStateOf<Long?>(System.currentTimeMillis() / 1000L) }
        // Keyed on details, so the ticker restarts when another entry is shown.
        LaunchedEffect(details) { ClockTicker(clock)() }
        // A null clock is treated as second 0.
        val now = clock.value ?: 0L
        // Missing secret, issuer or user name become empty strings; digits and period are passed
        // as stored.
        val config = TotpConfig(details.totpSecret ?: "", details.totpIssuer ?: "", details.username ?: "", details.totpDigits, details.totpPeriod)
        // Any exception from totpCode gives null, which shows the totp_invalid line instead of a
        // code.
        val value = runCatching { QrPayloadParser.totpCode(config, now) }.getOrNull()
        val label = Translations.translate(strings, "totp_account")
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            if (!details.totpIssuer.isNullOrEmpty()) Text(details.totpIssuer, color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            if (value == null) {
                Text(Translations.translate(strings, "totp_invalid"), color = color(AppTheme.warningColor))
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(value.code, modifier = Modifier.weight(1f), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.headlineSmall, fontFamily = FontFamily.Monospace)
                    // The seconds before the code changes, e.g. "12 s", recomputed whenever the
                    // clock state changes.
                    Text(value.secondsRemaining.toString() + " s", color = color(AppTheme.warningColor))
                    // Copy hands over the translated account label with the current code.
                    TextButton(onClick = { onCopy(label, value.code) }) { Text(Translations.translate(strings, "copy")) }
                }
            }
        }
    }

    // The empty vault: what can be stored, and the add button.
    @JvmStatic @Composable fun launch(strings: AppStrings, onAdd: () -> Any?) {
        // Centred content with 16 dp padding and 8 dp between its lines.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(Translations.translate(strings, "add_anything_title"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleMedium)
            Text(Translations.translate(strings, "add_anything_body"), color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            TextButton(onClick = { onAdd() }) { Text(Translations.translate(strings, "add")) }
        }
    }

    // The first page of a PDF attachment, drawn by the platform's renderer from a private temporary
    // copy that is deleted at once; nothing is shown when the document cannot be opened.
    @JvmStatic @Composable fun pdfPreview(strings: AppStrings, bytes: ByteArray) {
        // The cache directory from this context holds the temporary copy.
        val context = LocalContext.current
        // Keyed on the array instance, so the page is rendered once per byte array, not on every
        // recomposition.
        val page = remember(bytes) {
            // Any failure, from writing the file to rendering, makes the page null, and nothing is
            // drawn.
            runCatching {
                // The renderer needs a seekable file descriptor, so the bytes are first written to
                // a temporary file in the cache directory.
                val file = File.createTempFile("preview", ".pdf", context.cacheDir)
                try {
                    file.writeBytes(bytes)
                    // use closes the page, then the renderer, then the descriptor, in reverse
                    // order of opening, whether rendering succeeds or fails.
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> PdfRenderer(fd).use { renderer ->
                        renderer.openPage(0).use { first ->
                            val bitmap = Bitmap.createBitmap(first.width, first.height, Bitmap.Config.ARGB_8888)
                            // The renderer draws onto the bitmap as it is, so it is filled white
                            // first to keep transparent page areas from showing through.
                            bitmap.eraseColor(android.graphics.Color.WHITE)
                            // The bitmap has the page's own width and height, so the page is drawn
                            // at that size.
                            first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // The pair carries the bitmap and the document's page count, read
                            // before the renderer is closed.
                            bitmap to renderer.pageCount
                        }
                    } }
                } finally {
                    // Runs after the descriptor is closed, whether opening or rendering failed or
                    // not.
                    file.delete()
                }
            }.getOrNull()
        }
        // A null page means the document could not be opened or rendered.
        if (page != null) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Image(page.first.asImageBitmap(), null, modifier = Modifier.fillMaxWidth())
                // Shows the position of the shown page, e.g. "1 / 3" for a three-page document.
                Text("1 / ${page.second}", color = color(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
