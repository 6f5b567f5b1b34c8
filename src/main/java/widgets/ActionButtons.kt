// The small rows, buttons and field colours of the vault screens, and the backup and settings
// sections built from them: one holder (top-level functions, so the Java callers' $changed words
// count no receiver), imported under many package names by its callers.
@file:JvmName("ActionButtons")

package widgets

import base.KeyedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.mainthread.DispatchFunction
import app.vault.DefaultValueFactory
import app.audit.QrTransferProgress
import app.vault.ui.AppStrings
import app.vault.ui.BackupSectionContent
import app.vault.ui.ButtonBarContent
import app.vault.ui.ListItemLambda
import app.vault.ui.ImportSummary
import app.vault.ui.LabelledTextContent
import app.vault.ui.LazyListContent
import app.vault.ui.ListItems
import app.vault.ui.P2Adapters
import app.vault.ui.PasswordLazyListBuilder
import app.vault.ui.SettingsComposables
import app.vault.ui.SettingsList
import app.vault.ui.SettingsListContent
import app.vault.ui.SeekerInfoContent
import app.vault.ui.SecurityStatusRefresher
import app.audit.DeviceSecurityReport
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.vault.ui.SettingsSection as SettingsPage
import app.vault.ui.StateSetterAction
import app.vault.ui.ResetFormAction
import app.vault.ui.ToolCatalog
import app.vault.ui.UnlockAction
import app.vault.ui.VaultDialogContent
import app.vault.ui.VaultLazyColumnContent
import app.vault.ui.AppTheme
import app.vault.ui.EntryDetailList
import app.vault.ui.FormSubmitAction
import app.vault.ui.OfflineAction
import app.vault.ui.ReplaceVaultScreenLambda
import app.vault.ui.ScenarioContent
import app.vault.ui.Translations
import app.vault2.BackupComparison
import app.vault2.BackupMode
import app.vault2.CredentialImportPreview
import app.vault2.CredentialImportReport
import app.vault2.RecoveryReport
import app.vault2.UpdateMigrationState
import app.vault2.VaultProfile
import app.vault2.WorkspaceImportPreview
import java.text.DateFormat
import org.json.JSONObject
import java.util.Date

// Callbacks come from Java as raw FunctionN whose results vary (Unit, Boolean, String): hence Any?.
private typealias Act0 = () -> Any?
private typealias Act1 = (Any?) -> Any?
private typealias Act2 = (Any?, Any?) -> Any?
private typealias Act3 = (Any?, Any?, Any?) -> Any?

private fun tr(strings: AppStrings, key: String): String = Translations.translate(strings, key)

/**
 * The theme keeps colours as packed Long values. Reading the same 64 bits as ULong and passing
 * them to Color's value constructor gives back that colour unchanged, so no channel conversion
 * happens here.
 */
private fun col(packed: Long): Color = Color(packed.toULong())

// Vault timestamps are epoch seconds; 0 means never.
private fun date(epochSeconds: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(epochSeconds * 1000L))

// Text field colours are composable reads of the theme; Java calls them with only the composer
// (R8 dropped the unused $changed), so the composable lambda is invoked with that composer directly.
private val fieldColors: @Composable () -> TextFieldColors = {
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = col(AppTheme.onSurfaceColor),
        unfocusedTextColor = col(AppTheme.onSurfaceColor),
        focusedBorderColor = col(AppTheme.checkColor),
        unfocusedBorderColor = col(AppTheme.dividerColor),
        focusedLabelColor = col(AppTheme.checkColor),
        unfocusedLabelColor = col(AppTheme.warningColor),
        cursorColor = col(AppTheme.checkColor),
    )
}

/**
 * The cast holds because a composable lambda without parameters runs as a function of the composer
 * and a changed word; 0 passes no stability information. Giving fieldColors a parameter would
 * break this cast at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun fieldColorsOf(composer: Composer): TextFieldColors =
    (fieldColors as (Composer, Int) -> TextFieldColors).invoke(composer, 0)

/**
 * The card used by most sections here: the title in the accent colour, then the body when one is
 * given, then the slot content, 8 dp apart. A null body leaves no empty text, so the content sits
 * right under the title.
 */
@Composable
private fun Section(title: String, body: String? = null, content: @Composable () -> Unit = {}) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = col(AppTheme.surfaceColor)),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = col(AppTheme.checkColor), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            if (body != null) Text(body, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
            content()
        }
    }
}

/**
 * The colour is a packed Long like the theme constants, so callers pass AppTheme values directly;
 * it defaults to the normal text colour.
 */
@Composable
private fun Line(text: String, color: Long = AppTheme.onSurfaceColor) {
    Text(text, color = col(color), style = MaterialTheme.typography.bodySmall)
}

/**
 * Primary actions are filled buttons and the others are outlined; both take the full width, so
 * stacked actions line up the same.
 */
@Composable
private fun Action(label: String, enabled: Boolean = true, primary: Boolean = false, onClick: () -> Unit) {
    if (primary) {
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}

/**
 * A controlled single-line field: it shows only the value passed in, so typing changes nothing
 * until onValueChange leads the caller to pass the new text back. secret both masks the characters
 * and asks for a password keyboard.
 */
@Composable
private fun Field(label: String, value: String, onValueChange: (String) -> Unit, secret: Boolean = false, enabled: Boolean = true) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        enabled = enabled,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = if (secret) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
        colors = fieldColors(),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The text column takes the weighted width, which keeps the switch at the row's end whatever the
 * text length. enabled affects only the switch, and a null body leaves just the title.
 */
@Composable
private fun Toggle(title: String, body: String?, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
            if (body != null) Text(body, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

/**
 * Chips holds no selection of its own: each chip's state comes from its pair, and a tap reports
 * the chip's index in options for the caller to act on.
 */
@Composable
private fun Chips(options: List<Pair<String, Boolean>>, onPick: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        options.forEachIndexed { i, (label, selected) -> FilterChip(selected = selected, onClick = { onPick(i) }, label = { Text(label) }) }
    }
}

// ---- field colours ----
fun textFieldColors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
/**
 * The same colours under further names; each one runs the shared lambda through fieldColorsOf.
 */
fun textInputColors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
fun colors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
fun contentPadding(composer: Composer): TextFieldColors = fieldColorsOf(composer)

// ---- plain helpers ----
// Moves an onboarding step state to the given step.
fun applyTimeout(state: MutableIntState, step: Int) {
    // The step is stored as given; any range rule belongs to the caller.
    state.intValue = step
}

// ---- rows ----
@Composable fun infoRow(label: String, value: String) {
    // The label takes all the width the value leaves, so a long value narrows the label rather
    // than being cut.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, modifier = Modifier.weight(1f), color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        Text(value, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A title over a subtitle in the muted colour, with no action.
 */
@Composable fun titleRow(title: String, subtitle: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The Java callback gets the new Boolean, and whatever it returns is dropped; SwitchRow below is
 * the same row under another name.
 */
@Composable fun switchRow(label: String, description: String, isEnabled: Boolean, onChange: Act1) =
    Toggle(label, description, isEnabled) { onChange(it) }

@Composable fun SwitchRow(label: String, description: String, isEnabled: Boolean, onChange: Act1) =
    Toggle(label, description, isEnabled) { onChange(it) }

// The onboarding's consent step: the legal texts, the acceptance switch, then back and continue
// (continue only once accepted).
@Composable fun switchRow(strings: AppStrings, accepted: Boolean, onAcceptedChange: Act1, onBack: Act0, onNext: Act0) {
    // The legal texts are read by position: the first is the card title, the last labels the
    // switch, and all those between become bullets. Five texts give a title, three bullets and the
    // switch label. At least two are needed, since with only one, subList(1, 0) throws.
    val texts = Translations.getLegalTexts(strings)
    Section(texts.first()) {
        // subList(1, size - 1) excludes the last index, which is why the switch label never also
        // appears as a bullet.
        for (text in texts.subList(1, texts.size - 1)) Line("• " + text)
        Toggle(texts.last(), null, accepted) { onAcceptedChange(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Back is always enabled, so the user can leave before accepting.
            TextButton(onClick = { onBack() }) { Text(tr(strings, "back")) }
            // Continue stays disabled until the switch has been turned on and the caller has
            // passed accepted back as true.
            Button(onClick = { onNext() }, enabled = accepted) { Text(tr(strings, "continue")) }
        }
    }
}

// A settings card that acts when tapped.
@Composable fun SettingsCard(title: String, body: String, color: Long, onClick: Act0) {
    // The whole card is the tap target; only the title takes the given colour, while the body
    // keeps the normal text colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = col(AppTheme.surfaceColor)),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = col(color), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(body, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * A single full-width primary continue button.
 */
@Composable fun actionRow(strings: AppStrings, onClick: Act0) =
    Action(tr(strings, "continue"), primary = true) { onClick() }

// A dated row; tapping it runs the action.
@Composable fun actionRow(title: String, subtitle: String, timestamp: Long, onClick: Act0) {
    // clickable comes before padding, so the touch area includes the 8 dp above and below the
    // text.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(subtitle, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        // A timestamp of 0 means never, so no date line is drawn. Positive seconds are shown
        // through date(): for example, 86400 shows as one day after the epoch in the device's time
        // zone.
        if (timestamp > 0) Text(date(timestamp), color = col(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
    }
}

// Title and value; the row hands its value to the action.
@Composable fun ActionRow(label: String, value: String, onSelect: Act1) {
    // The tap hands the shown value itself to onSelect, so one callback can serve many rows.
    Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(vertical = 8.dp)) {
        Text(label, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(value, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
    }
}

// An exposed item: open it, mark it handled, copy, or dismiss.
@Composable fun ActionRow(strings: AppStrings, title: String, subtitle: String, handled: Boolean, onOpen: Act0, onHandledChange: Act1, onCopy: Act0, onDismiss: Act0) {
    Section(title, subtitle) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox shows handled as passed in; it flips only when the caller passes the
            // new value back after onHandledChange.
            Checkbox(checked = handled, onCheckedChange = { onHandledChange(it) })
            Text(tr(strings, "show_secret"), color = col(AppTheme.onSurfaceColor))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each button runs only its own callback; none of them changes handled.
            TextButton(onClick = { onOpen() }) { Text(tr(strings, "open_entry")) }
            TextButton(onClick = { onCopy() }) { Text(tr(strings, "copy_note")) }
            TextButton(onClick = { onDismiss() }) { Text(tr(strings, "hide_now")) }
        }
    }
}

/**
 * When enabled is false, only the tap is turned off; the texts and the date still show.
 */
@Composable fun actionButton(title: String, detail: String, enabled: Boolean, timestamp: Long, onDetails: Act0) {
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onDetails() }.padding(vertical = 8.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(detail, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        if (timestamp > 0) Text(date(timestamp), color = col(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The title comes from a string resource id, unlike the other rows, which take AppStrings keys.
 */
@Composable fun Toolbar(titleRes: Int) {
    Text(stringResource(titleRes), modifier = Modifier.padding(vertical = 8.dp), color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}

// ---- button groups ----
@Composable fun ConfirmButtons(strings: AppStrings, onConfirm: Act0, onDismiss: Act0) {
    // Cancel sits on the left as a text button, and confirm on the right as the filled one.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onDismiss() }) { Text(tr(strings, "cancel")) }
        Button(onClick = { onConfirm() }) { Text(tr(strings, "confirm_now")) }
    }
}

// A line of text and its submit and cancel buttons.
@Composable fun InputButtons(strings: AppStrings, onSubmit: Act1, onCancel: Act0) {
    // The typed text lives in remember, so it survives recomposition but starts empty again each
    // time the buttons enter composition.
    var text by remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The field is labelled with the vault name key, and every edit replaces text, which
        // recomposes the buttons below.
        Field(tr(strings, "vault_name"), text, { text = it })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onCancel() }) { Text(tr(strings, "cancel")) }
            // Submit is disabled while the text is blank, and it hands on the trimmed text, so a
            // submitted name is never empty or padded: "  Home " arrives as "Home".
            Button(onClick = { onSubmit(text.trim()) }, enabled = text.isNotBlank()) { Text(tr(strings, "save_changes")) }
        }
    }
}

/**
 * index is passed unchanged to both callbacks, so one pair of callbacks can serve a list of rows.
 * enabled gates confirm and reject but never cancel.
 */
@Composable fun confirmButtons(strings: AppStrings, enabled: Boolean, index: Int, onConfirm: Act1, onReject: Act1, onDismiss: Act0) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onDismiss() }) { Text(tr(strings, "cancel")) }
        OutlinedButton(onClick = { onReject(index) }, enabled = enabled) { Text(tr(strings, "recovery_not_confirmed")) }
        Button(onClick = { onConfirm(index) }, enabled = enabled) { Text(tr(strings, "confirm_now")) }
    }
}

/**
 * Back is outlined and continue is filled, and each runs only its own callback.
 */
@Composable fun buttons(strings: AppStrings, onFirst: Act0, onSecond: Act0) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onFirst() }) { Text(tr(strings, "back")) }
        Button(onClick = { onSecond() }) { Text(tr(strings, "continue")) }
    }
}

// A switch, then a primary action and the slot's own action.
@Composable fun Buttons(strings: AppStrings, checked: Boolean, onCheckedChange: Act1, onAction: Act0, onSecondary: Act0) {
    // The expert switch shows checked as passed in; the continue action is primary, and cancel
    // runs onSecondary.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Toggle(tr(strings, "expert_mode"), tr(strings, "expert_mode_body"), checked) { onCheckedChange(it) }
        Action(tr(strings, "continue"), primary = true) { onAction() }
        Action(tr(strings, "cancel")) { onSecondary() }
    }
}

/**
 * Codes 0 and 1 here, and 2 and 3 in secondaryActions, do not overlap, so a single handler can
 * serve both groups.
 */
@Composable fun primaryActions(strings: AppStrings, onAction: Act1) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Action(tr(strings, "export_backup"), primary = true) { onAction(0) }
        Action(tr(strings, "multipart_qr_create")) { onAction(1) }
    }
}

@Composable fun secondaryActions(strings: AppStrings, onAction: Act1) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Action(tr(strings, "import")) { onAction(2) }
        Action(tr(strings, "multipart_qr_import")) { onAction(3) }
    }
}

// The support prompt's choices: reminders on or off, open, dismiss.
@Composable fun SupportActionsContent(strings: AppStrings, enabled: Boolean, expanded: Boolean, onValueChange: Act1, onSelect: Act1, onConfirm: Act0, onDismiss: Act0) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The reminders switch shows enabled as passed in and reports each flip through
        // onValueChange.
        Toggle(tr(strings, "support_enable_reminders"), null, enabled) { onValueChange(it) }
        // The open action appears only while expanded, and it always passes true to onSelect.
        if (expanded) Action(tr(strings, "support_open_wallet")) { onSelect(true) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Not now and continue run onDismiss and onConfirm; neither of them touches the
            // switch.
            TextButton(onClick = { onDismiss() }) { Text(tr(strings, "support_not_now")) }
            Button(onClick = { onConfirm() }) { Text(tr(strings, "support_continue_wallet")) }
        }
    }
}

// The language picker: every language under its own name.
@Composable fun optionSelector(strings: AppStrings, onSelect: Act1) {
    Section(tr(strings, "language")) {
        // Every AppStrings value gets a row. The one equal to strings, the current language, is
        // bold in the accent colour, and a tap passes the chosen value itself.
        for (language in AppStrings.values()) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(language) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(language.displayName, color = col(if (language == strings) AppTheme.checkColor else AppTheme.onSurfaceColor), fontWeight = if (language == strings) FontWeight.Bold else null)
            }
        }
    }
}

// ---- profiles ----
// The Vaults page of the settings: the profiles (ListItemLambda kind 0: a tap on another one switches
// to it; the open one is labelled active; each renames through StartProfileRenameAction, which fills the profile
// being renamed and the name), then adding one (the flag), each in a dialog that asks for the name
// (VaultDialogContent kinds 5 and 6 read the profile being renamed, null for a new one, and the name;
// ResetFormAction kind 10 closes it, clearing the flag, the profile and the name).
@Composable fun itemList(strings: AppStrings, profiles: List<*>, active: VaultProfile?, onSwitch: Act1, onCreate: Act1, onRename: Act2, onBack: Act0) {
    // All three states are remembered with the page, so a half-typed name survives recomposition
    // of the list.
    val editing = remember { O.b0_2(mutableStateOf<Any?>(false)) }
    val renamed = remember { O.b0_2(mutableStateOf<Any?>(null)) }
    val name = remember { O.b0_2(mutableStateOf<Any?>("")) }
    // close is rebuilt on each composition from the same three states, so dismissing and saving
    // clear the same ones.
    val close = ResetFormAction(editing, renamed, name, 10)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The first row carries onBack, the same way each settings page's first row goes back.
        row(BackupSectionContent(17, P2Adapters.a(onBack), strings))
        row(SettingsListContent(strings, 27))
        // Profile rows appear only when there is an active profile; without one, the page shows
        // just the back row, the header and the add row.
        if (active != null) items(profiles.size) { ListItemLambda(profiles, active, P2Adapters.c2(onSwitch), strings, renamed, name).invoke(this, it, O.p_2.wrap(currentComposer), 0) }
        // The last row starts adding by setting editing. renamed stays null, which is how save
        // tells a new profile from a rename.
        row(BackupSectionContent(24, P2.a { editing.value = true }, strings))
    }
    // The dialog is open while a new profile is being added or a profile is being renamed; close
    // clears both conditions.
    if (editing.value == true || renamed.value != null) {
        // The typed name is trimmed. A null renamed means a new profile; otherwise the rename goes
        // by the profile's id, so "  Work " typed for profile p calls onRename(p.id, "Work").
        // close runs afterwards, so the dialog shuts whatever the callback did.
        val save = {
            val profile = renamed.value as VaultProfile?
            val newName = (name.value as String).trim()
            if (profile == null) onCreate(newName) else onRename(profile.id, newName)
            close.b()
        }
        // Dismissing outside the buttons runs close, which clears all three states.
        AlertDialog(
            onDismissRequest = { close.b() },
            title = { VaultDialogContent(renamed, strings, 5).l(O.p_2.wrap(currentComposer), 0) },
            text = { VaultDialogContent(name, strings, 6).l(O.p_2.wrap(currentComposer), 0) },
            confirmButton = { ButtonBarContent(1, save, strings).invoke(O.p_2.wrap(currentComposer), 0) },
            dismissButton = { ScenarioContent(1, editing, renamed, name, strings).l(O.p_2.wrap(currentComposer), 0) },
        )
    }
}

// A row of the app's Java lists (their LazyItemScope content lambdas).
private fun LazyListScope.row(content: Function3<Any?, Any?, Any?, Any?>) = item { content.invoke(this, O.p_2.wrap(currentComposer), 0) }

// ---- forms ----
// A name and a note, with the rehearsal action below.
@Composable fun Content(strings: AppStrings, title: String, subtitle: String, spacing: Float, onTitleChange: Act1, onSubtitleChange: Act1, onSelect: Act0, onRehearse: Act0) {
    // spacing is taken as dp of vertical padding: for example, 12f gives 12 dp above and below.
    Column(modifier = Modifier.padding(vertical = spacing.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Both fields show only the texts passed in and report each edit through their callbacks.
        Field(tr(strings, "vault_name"), title, { onTitleChange(it) })
        Field(tr(strings, "notes"), subtitle, { onSubtitleChange(it) })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onSelect() }) { Text(tr(strings, "back")) }
            // The rehearsal action sits beside back, filled so that it reads as the main step.
            Button(onClick = { onRehearse() }) { Text(tr(strings, "rehearsal_start")) }
        }
    }
}

// Three groups of the recovery key (4 characters each) checked in a rehearsal step.
@Composable fun actionButtons(
    strings: AppStrings, first: String, second: String, third: String,
    onFirstChange: Act1, onSecondChange: Act1, onThirdChange: Act1, enabled: Boolean, onBack: Act0, onSubmit: Act0,
) {
    Section(tr(strings, "rehearsal_verify_factors"), tr(strings, "recovery_key")) {
        // The fields are labelled 1 to 3 and are disabled together when enabled is false.
        Field("1", first, { onFirstChange(it) }, enabled = enabled)
        Field("2", second, { onSecondChange(it) }, enabled = enabled)
        Field("3", third, { onThirdChange(it) }, enabled = enabled)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onBack() }) { Text(tr(strings, "back")) }
            // Finish needs enabled and exactly four characters in each group: "ABCD", "EFGH",
            // "IJK" keeps it disabled, and so would a fifth character in any group.
            Button(onClick = { onSubmit() }, enabled = enabled && first.length == 4 && second.length == 4 && third.length == 4) {
                Text(tr(strings, "rehearsal_finish"))
            }
        }
    }
}

// Privacy and expert switches, then the vault profiles.
@Composable fun actionButtons(
    strings: AppStrings, privacyMode: Boolean, expertMode: Boolean, enabled: Boolean,
    onPrivacyChange: Act1, onOpenAutofill: Act0, onExpertChange: Act1, onEnableReminders: Act0, onLanguageChange: Act1,
    profiles: List<*>, active: VaultProfile?, onProfileSwitch: Act1, itemContent: Act3?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The language picker comes first and passes the chosen AppStrings value to
        // onLanguageChange.
        optionSelector(strings, onLanguageChange)
        Section(tr(strings, "settings")) {
            // enabled gates both switches together; the two actions below stay enabled.
            Toggle(tr(strings, "privacy_mode"), tr(strings, "privacy_mode_body"), privacyMode, enabled) { onPrivacyChange(it) }
            Toggle(tr(strings, "expert_mode"), tr(strings, "expert_mode_body"), expertMode, enabled) { onExpertChange(it) }
            Action(tr(strings, "open_autofill_settings")) { onOpenAutofill() }
            Action(tr(strings, "enable_reminders")) { onEnableReminders() }
        }
        Section(tr(strings, "vault_profiles")) {
            // Elements that are not VaultProfile are skipped. The active profile is found by id,
            // so a different instance with the same id is still highlighted.
            for (p in profiles.filterIsInstance<VaultProfile>()) {
                // Each name is its own tap target and passes the whole profile, not just its id,
                // to onProfileSwitch.
                Text(
                    p.name, modifier = Modifier.fillMaxWidth().clickable { onProfileSwitch(p) }.padding(vertical = 8.dp),
                    color = col(if (p.id == active?.id) AppTheme.checkColor else AppTheme.onSurfaceColor),
                )
            }
        }
    }
}

// The Integrations page of the settings (advanced modules): autofill, the credential and notes
// imports, the credential provider, attachments, reminders and the activity log, as
// PasswordLazyListBuilder lists them. The KDBX row opens the file's password dialog (its state is the
// list's import options state); a credential import's preview asks to import or cancel.
@Composable fun Content(
    strings: AppStrings, activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, importedCount: Int,
    onBack: Act0, openAutofillSettings: Act0, selectCredentialImport: Act2, selectNotesImport: Act0, commitWorkspaceImport: Act0,
    cancelWorkspaceImport: Act0, selectAttachment: Act0, enableReminders: Act0, commitCredentialImport: Act0, cancelCredentialImport: Act0,
) {
    // The KDBX dialog's open flag and typed password are remembered here so that they outlive
    // recomposition of the list.
    val kdbxOpen = remember { O.b0_2(mutableStateOf<Any?>(false)) }
    val kdbxPassword = remember { O.b0_2(mutableStateOf<Any?>("")) }
    // The builder gets the callbacks wrapped for its Java side and the shared KDBX open flag; the
    // credential preview and its dialog stay here.
    val list = PasswordLazyListBuilder(
        workspacePreview, importedCount, importReport, strings, P2Adapters.a(onBack), P2Adapters.a(openAutofillSettings),
        P2Adapters.e2(selectCredentialImport), kdbxOpen, P2Adapters.a(selectNotesImport), P2Adapters.a(commitWorkspaceImport),
        P2Adapters.a(cancelWorkspaceImport), P2Adapters.a(selectAttachment), P2Adapters.a(enableReminders), activityLog,
    )
    // The builder adds the list's rows into this LazyColumn's scope.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { list.a(this) }
    // The preview dialog shows whenever a preview is passed in, and dismissing it cancels the
    // import.
    if (credentialPreview != null) {
        // Inside, the import button is enabled only when the preview counts more than zero ready
        // entries; the dismiss button cancels through ButtonBarContent kind 0.
        AlertDialog(
            onDismissRequest = { cancelCredentialImport() },
            title = { LabelledTextContent(strings, 29).invoke(O.p_2.wrap(currentComposer), 0) },
            text = { LazyColumn { DispatchFunction(5, credentialPreview, strings).invoke(this) } },
            confirmButton = {
                TextButton({ commitCredentialImport() }, enabled = credentialPreview.ready > 0) {
                    ImportSummary(strings, credentialPreview, 0).invoke(this, O.p_2.wrap(currentComposer), 0)
                }
            },
            dismissButton = { ButtonBarContent(0, cancelCredentialImport, strings).invoke(O.p_2.wrap(currentComposer), 0) },
        )
    }
    // Dismissing from outside the buttons clears only the open flag and leaves kdbxPassword as it
    // was.
    if (kdbxOpen.value == true) {
        // UnlockAction kind 1 receives the typed password, the open flag and
        // selectCredentialImport, so confirming is handled there rather than in this function.
        AlertDialog(
            onDismissRequest = { kdbxOpen.value = false },
            title = { LabelledTextContent(strings, 27).invoke(O.p_2.wrap(currentComposer), 0) },
            text = { VaultDialogContent(kdbxPassword, strings, 4).l(O.p_2.wrap(currentComposer), 0) },
            confirmButton = { ButtonBarContent(1, UnlockAction(1, kdbxPassword, kdbxOpen, selectCredentialImport), strings).invoke(O.p_2.wrap(currentComposer), 0) },
            dismissButton = { VaultDialogContent(kdbxOpen, strings, 7).l(O.p_2.wrap(currentComposer), 0) },
        )
    }
}


// ---- the backup section ----
// The first commit's backup list (EntryDetailList: schedule, QR transfer, export, verification,
// rehearsal, compare and merge, update notice, generations); expert mode adds its advanced tools
// (QR transfer, salvage) and technical details (generations, conflicts), and unlockPending (a
// guarded operation running) holds its rehearsal buttons. An offline action picked there waits
// in the list's shared state for the backup's master password and recovery key: the recovery form
// (ReplaceVaultScreenLambda) takes the list's place until FormSubmitAction hands them on, or its
// cancel (ScenarioContent kind 0) drops the action and empties the form.
@Composable fun BackupSection(
    strings: AppStrings, expertMode: Boolean, scheduleDays: Int, folderConfigured: Boolean, lastAutomaticAt: Long,
    automaticFailed: Boolean, lastVerifiedAt: Long, comparison: BackupComparison?, generations: List<*>,
    recoveryReport: RecoveryReport?, migration: UpdateMigrationState?,
    exportVault: Act0, selectBackupFolder: Act0, changeSchedule: Act1, runBackupNow: Act0, multipartFrames: Act0,
    selectImport: Act2, importQrCameraTransfer: Act3, qrMatrix: Act1, exportGeneration: Act1, selectForVerification: Act3,
    selectQrImport: Act2, selectForComparison: Act2, selectForMerge: Act2, selectForSalvage: Act2,
    unlockPending: Boolean, rehearsalRunning: Boolean, startRehearsal: Act0, completeRehearsal: Act2, copyReport: Act1,
) {
    // These shared states are created once through remember. They sit above the form branch, so
    // the page, progress, status, frames and rehearsal ticks survive while the form replaces the
    // list.
    fun state(initial: Any?) = O.b0_2(mutableStateOf(initial))
    val action = remember { state(null) }
    val page = remember { state(0) }
    val credentials = remember { state(null) }
    val progress = remember { state(QrTransferProgress(0, 0, false)) }
    val status = remember { state("") }
    val frames = remember { state(emptyList<String>()) }
    // There are three rehearsal ticks, all false at first, and they reach the rows below through
    // SettingsComposables.rehearsalTicks rather than as arguments.
    val rehearsal = remember { List(3) { state(false) } }
    // The pending action decides which of the two screens is drawn in this composition.
    val mode = action.value as OfflineAction?
    if (mode != null) {
        // Keyed on mode, so picking another action starts from an empty password and fourteen
        // empty groups, while the same action keeps what was typed across recompositions.
        val password = remember(mode) { state("") }
        val groups = remember(mode) { state(List(14) { "" }) }
        // Built anew on each composition from the state objects, so it reads the current password
        // and groups when it runs.
        val submit = FormSubmitAction(
            mode, selectImport, selectQrImport, selectForComparison, selectForMerge, selectForSalvage, selectForVerification,
            groups, password, action, credentials, progress, status,
        )
        // The form body scrolls itself; the buttons stay below it.
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight with fill false lets the form use at most the height left after the button
            // row without being stretched, so the buttons stay on screen however long the form
            // grows.
            Box(Modifier.weight(1f, fill = false)) { ReplaceVaultScreenLambda(strings, mode, password, groups).l(O.p_2.wrap(currentComposer), 0) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cancel comes first in the row, and the submit button second.
                ScenarioContent(0, action, password, groups, strings).l(O.p_2.wrap(currentComposer), 0)
                // The two arguments the submit button passes are ignored; submit reads what it
                // needs from the states.
                ReplaceVaultScreenLambda(groups, P2.e_2 { _, _ -> submit.invoke() }, password, strings).l(O.p_2.wrap(currentComposer), 0)
            }
        }
        // Nothing below is composed while an action waits; the list returns once the action state
        // is null again.
        return
    }
    // The list gets the shared state objects rather than their values, so what its rows write to
    // them, such as a picked action, changes this section.
    val list = EntryDetailList(
        expertMode, recoveryReport, generations, strings, migration, automaticFailed, folderConfigured,
        lastAutomaticAt, scheduleDays, changeSchedule, P2.Action { selectBackupFolder() }, P2.Action { runBackupNow() },
        importQrCameraTransfer, P2.Action { multipartFrames() }, page, action, qrMatrix, credentials, progress, status, frames,
        P2.Action { exportVault() }, lastVerifiedAt, unlockPending, rehearsalRunning, P2.Action { startRehearsal() }, completeRehearsal,
        copyReport, comparison, exportGeneration,
    )
    // The ticks are provided around the whole list, so any row inside can read them.
    CompositionLocalProvider(SettingsComposables.rehearsalTicks provides rehearsal) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            list.invoke(this)
        }
    }
}

// The restart form of BackupSection, under the name R8 gave it.
@Composable fun Content(
    strings: AppStrings, expertMode: Boolean, scheduleDays: Int, folderConfigured: Boolean, lastAutomaticAt: Long,
    automaticFailed: Boolean, lastVerifiedAt: Long, comparison: BackupComparison?, generations: List<*>,
    recoveryReport: RecoveryReport?, migration: UpdateMigrationState?,
    exportVault: Act0, selectBackupFolder: Act0, changeSchedule: Act1, runBackupNow: Act0, multipartFrames: Act0,
    selectImport: Act2, importQrCameraTransfer: Act3, qrMatrix: Act1, exportGeneration: Act1, selectForVerification: Act3,
    selectQrImport: Act2, selectForComparison: Act2, selectForMerge: Act2, selectForSalvage: Act2,
    unlockPending: Boolean, rehearsalRunning: Boolean, startRehearsal: Act0, completeRehearsal: Act2, copyReport: Act1,
) = BackupSection(
    strings, expertMode, scheduleDays, folderConfigured, lastAutomaticAt, automaticFailed, lastVerifiedAt, comparison, generations,
    recoveryReport, migration, exportVault, selectBackupFolder, changeSchedule, runBackupNow, multipartFrames, selectImport,
    importQrCameraTransfer, qrMatrix, exportGeneration, selectForVerification, selectQrImport, selectForComparison, selectForMerge,
    selectForSalvage, unlockPending, rehearsalRunning, startRehearsal, completeRehearsal, copyReport,
)

// ---- the settings section ----
// The settings pages (SettingsSection): the menu, whose cards hand their page on (DispatchFunction
// kind 4), and each page's list, whose first row goes back to the menu (StateSetterAction kind 0).
// The vault summary (JSON) gives the security page's encryption card its KDF and cipher settings.
@Composable fun SettingsSection(
    strings: AppStrings, expertMode: Boolean, privacyMode: Boolean, clipboardTimeout: Int, profiles: List<*>, active: VaultProfile?,
    activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, importedCount: Int, vaultSummary: String, unlockPolicy: BackupMode?,
    quickUnlockEnabled: Boolean, guardEnabled: Boolean, hardwareKeyEnabled: Boolean,
    changeLanguage: Act1, changePrivacyMode: Act1, changeClipboardTimeout: Act1, createProfile: Act1, switchProfile: Act1,
    renameProfile: Act2,
    enableQuickUnlock: Act0, disableQuickUnlock: Act0, enableAdditional: Act0, disableAdditional: Act0,
    enableHardwareKey: Act0, disableHardwareKey: Act0, openAutofillSettings: Act0, selectAttachment: Act0,
    selectCredentialImport: Act2, selectNotesImport: Act0,
    commitCredentialImport: Act0, cancelCredentialImport: Act0, commitWorkspaceImport: Act0, cancelWorkspaceImport: Act0,
    enableReminders: Act0,
) {
    // The current page comes from DefaultValueFactory kind 26 as a mutable state. remember keeps
    // that one state across recompositions, and every branch below switches on it.
    @Suppress("UNCHECKED_CAST")
    val page = remember { DefaultValueFactory(26).invoke() as MutableState<Any?> }
    // back is passed to each list page's first row, and as the back action of the Vaults and
    // Integrations pages.
    val back = StateSetterAction(0, page)
    // The help page's search text, opened question and opened topic.
    val help = remember { List(3) { O.b0_2(mutableStateOf<Any?>(if (it == 0) "" else null)) } }
    // Kept outside the Device branch, so a report read earlier stays in place when the page is
    // opened again.
    val deviceReport = remember { mutableStateOf<DeviceSecurityReport?>(null) }
    val context = LocalContext.current
    // LaunchedEffect with the Unit key runs once each time the Device page enters composition;
    // leaving the page cancels it, and coming back starts a new read.
    if (page.value == SettingsPage.Device) LaunchedEffect(Unit) { SecurityStatusRefresher(deviceReport, context)() }
    // Vaults and Integrations build their own screens; every other page shares the one LazyColumn
    // below.
    when (page.value) {
        // back::b gives the Vaults page the same back action as the first rows of the list pages.
        SettingsPage.Vaults -> itemList(strings, profiles, active, switchProfile, createProfile, renameProfile, back::b)
        SettingsPage.Integrations -> Content(
            strings, activityLog, credentialPreview, importReport, workspacePreview, importedCount, back::b, openAutofillSettings,
            selectCredentialImport, selectNotesImport, commitWorkspaceImport, cancelWorkspaceImport, selectAttachment, enableReminders,
            commitCredentialImport, cancelCredentialImport,
        )
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (page.value) {
                // A menu card writes its page straight into page, which recomposes this section
                // onto that page.
                SettingsPage.Menu -> DispatchFunction(4, strings, P2Adapters.c2 { page.value = it }).invoke(this)
                // A summary that is not valid JSON reaches SettingsList as null rather than
                // throwing out of composition.
                SettingsPage.Protection -> SettingsList(
                    back, unlockPolicy, strings, runCatching { JSONObject(vaultSummary) }.getOrNull(), quickUnlockEnabled, P2Adapters.a(disableQuickUnlock), P2Adapters.a(enableQuickUnlock),
                    guardEnabled, P2Adapters.a(disableAdditional), P2Adapters.a(enableAdditional),
                    hardwareKeyEnabled, P2Adapters.a(disableHardwareKey), P2Adapters.a(enableHardwareKey),
                ).a(this)
                // Privacy gets its current values and the two change callbacks, adapted for its
                // Java side.
                SettingsPage.Privacy -> VaultLazyColumnContent(strings, back, privacyMode, P2Adapters.c2(changePrivacyMode), clipboardTimeout, P2Adapters.c2(changeClipboardTimeout)).a(this)
                SettingsPage.Language -> {
                    // The same back row and a header row open both the Language and Device pages.
                    row(BackupSectionContent(17, back, strings))
                    row(SettingsListContent(strings, 17))
                    // One row per AppStrings entry, in declaration order; ListItems gets
                    // changeLanguage for the taps.
                    val languages = ListItems(AppStrings.entries, P2Adapters.c2(changeLanguage), strings)
                    // items draws only the rows in view, and each index goes to ListItems along
                    // with the composer.
                    items(AppStrings.entries.size) { languages.h(this, it, O.p_2.wrap(currentComposer), 0) }
                }
                // The device report (SeekerInfoContent: device, Seeker security, the app's signature); the
                // pending card until SecurityStatusRefresher has read it.
                SettingsPage.Device -> {
                    row(BackupSectionContent(17, back, strings))
                    row(SettingsListContent(strings, 8))
                    // Read once here, so the null check and the cards use the same report.
                    val report = deviceReport.value
                    // Until the refresher has stored a report, only the pending card shows; after
                    // that, three cards follow, variants 1, 3 and 5 in that order.
                    if (report == null) row(SettingsListContent(strings, 10)) else for (variant in listOf(1, 3, 5)) row(SeekerInfoContent(strings, report, variant))
                }
                // The guide's eight questions (numbered, with their answers) above the tools' instructions.
                else -> LazyListContent((1..8).map { KeyedValue(it, Pair(tr(strings, "faq_q$it"), tr(strings, "faq_a$it"))) }, ToolCatalog.tools, strings, back, help[0], help[1], help[2], false).a(this)
            }
        }
    }
}

// The restart form of SettingsSection, under the name R8 gave it.
@Composable fun FormContent(
    strings: AppStrings, expertMode: Boolean, privacyMode: Boolean, clipboardTimeout: Int, profiles: List<*>, active: VaultProfile?,
    activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, importedCount: Int, vaultSummary: String, unlockPolicy: BackupMode?,
    quickUnlockEnabled: Boolean, guardEnabled: Boolean, hardwareKeyEnabled: Boolean,
    changeLanguage: Act1, changePrivacyMode: Act1, changeClipboardTimeout: Act1, createProfile: Act1, switchProfile: Act1,
    renameProfile: Act2,
    enableQuickUnlock: Act0, disableQuickUnlock: Act0, enableAdditional: Act0, disableAdditional: Act0,
    enableHardwareKey: Act0, disableHardwareKey: Act0, openAutofillSettings: Act0, selectAttachment: Act0,
    selectCredentialImport: Act2, selectNotesImport: Act0,
    commitCredentialImport: Act0, cancelCredentialImport: Act0, commitWorkspaceImport: Act0, cancelWorkspaceImport: Act0,
    enableReminders: Act0,
) = SettingsSection(
    strings, expertMode, privacyMode, clipboardTimeout, profiles, active, activityLog, credentialPreview, importReport, workspacePreview,
    importedCount, vaultSummary, unlockPolicy, quickUnlockEnabled, guardEnabled, hardwareKeyEnabled, changeLanguage, changePrivacyMode,
    changeClipboardTimeout, createProfile, switchProfile, renameProfile, enableQuickUnlock, disableQuickUnlock,
    enableAdditional, disableAdditional, enableHardwareKey, disableHardwareKey, openAutofillSettings, selectAttachment, selectCredentialImport,
    selectNotesImport, commitCredentialImport, cancelCredentialImport, commitWorkspaceImport, cancelWorkspaceImport, enableReminders,
)
