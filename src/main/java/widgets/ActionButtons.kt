// The small rows, buttons and field colours of the vault screens, and the backup and settings
// sections built from them: one holder (top-level functions, so the Java callers' $changed words
// count no receiver), imported under many package names by its callers.
@file:JvmName("ActionButtons")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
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
import app.audit.QrTransferProgress
import app.vault.ui.AppStrings
import app.vault.ui.AppTheme
import app.vault.ui.EntryDetailList
import app.vault.ui.FormSubmitAction
import app.vault.ui.OfflineAction
import app.vault.ui.ReplaceVaultScreenLambda
import app.vault.ui.Translations
import app.vault2.ActivityEvent
import app.vault2.BackupComparison
import app.vault2.BackupMode
import app.vault2.CredentialImportPreview
import app.vault2.CredentialImportReport
import app.vault2.RecoveryReport
import app.vault2.UpdateMigrationState
import app.vault2.VaultProfile
import app.vault2.WorkspaceImportPreview
import java.text.DateFormat
import java.util.Date

// Callbacks come from Java as raw FunctionN whose results vary (Unit, Boolean, String): hence Any?.
private typealias Act0 = () -> Any?
private typealias Act1 = (Any?) -> Any?
private typealias Act2 = (Any?, Any?) -> Any?
private typealias Act3 = (Any?, Any?, Any?) -> Any?

private fun tr(strings: AppStrings, key: String): String = Translations.translate(strings, key)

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

@Suppress("UNCHECKED_CAST")
private fun fieldColorsOf(composer: Composer): TextFieldColors =
    (fieldColors as (Composer, Int) -> TextFieldColors).invoke(composer, 0)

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

@Composable
private fun Line(text: String, color: Long = AppTheme.onSurfaceColor) {
    Text(text, color = col(color), style = MaterialTheme.typography.bodySmall)
}

@Composable
private fun Action(label: String, enabled: Boolean = true, primary: Boolean = false, onClick: () -> Unit) {
    if (primary) {
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}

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

@Composable
private fun Chips(options: List<Pair<String, Boolean>>, onPick: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        options.forEachIndexed { i, (label, selected) -> FilterChip(selected = selected, onClick = { onPick(i) }, label = { Text(label) }) }
    }
}

// ---- field colours ----
fun textFieldColors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
fun textInputColors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
fun colors(composer: Composer): TextFieldColors = fieldColorsOf(composer)
fun contentPadding(composer: Composer): TextFieldColors = fieldColorsOf(composer)

// ---- plain helpers ----
// Moves an onboarding step state to the given step.
fun applyTimeout(state: MutableIntState, step: Int) {
    state.intValue = step
}

// ---- rows ----
@Composable fun infoRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, modifier = Modifier.weight(1f), color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        Text(value, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable fun titleRow(title: String, subtitle: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
    }
}

@Composable fun switchRow(label: String, description: String, isEnabled: Boolean, onChange: Act1) =
    Toggle(label, description, isEnabled) { onChange(it) }

@Composable fun SwitchRow(label: String, description: String, isEnabled: Boolean, onChange: Act1) =
    Toggle(label, description, isEnabled) { onChange(it) }

// The onboarding's consent step: the legal texts, the acceptance switch, then back and continue
// (continue only once accepted).
@Composable fun switchRow(strings: AppStrings, accepted: Boolean, onAcceptedChange: Act1, onBack: Act0, onNext: Act0) {
    val texts = Translations.getLegalTexts(strings)
    Section(texts.first()) {
        for (text in texts.subList(1, texts.size - 1)) Line("• " + text)
        Toggle(texts.last(), null, accepted) { onAcceptedChange(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onBack() }) { Text(tr(strings, "back")) }
            Button(onClick = { onNext() }, enabled = accepted) { Text(tr(strings, "continue")) }
        }
    }
}

// A settings card that acts when tapped.
@Composable fun SettingsCard(title: String, body: String, color: Long, onClick: Act0) {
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

@Composable fun actionRow(strings: AppStrings, onClick: Act0) =
    Action(tr(strings, "continue"), primary = true) { onClick() }

// A dated row; tapping it runs the action.
@Composable fun actionRow(title: String, subtitle: String, timestamp: Long, onClick: Act0) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(subtitle, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        if (timestamp > 0) Text(date(timestamp), color = col(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
    }
}

// Title and value; the row hands its value to the action.
@Composable fun ActionRow(label: String, value: String, onSelect: Act1) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(vertical = 8.dp)) {
        Text(label, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(value, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
    }
}

// An exposed item: open it, mark it handled, copy, or dismiss.
@Composable fun ActionRow(strings: AppStrings, title: String, subtitle: String, handled: Boolean, onOpen: Act0, onHandledChange: Act1, onCopy: Act0, onDismiss: Act0) {
    Section(title, subtitle) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = handled, onCheckedChange = { onHandledChange(it) })
            Text(tr(strings, "show_secret"), color = col(AppTheme.onSurfaceColor))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onOpen() }) { Text(tr(strings, "open_entry")) }
            TextButton(onClick = { onCopy() }) { Text(tr(strings, "copy_note")) }
            TextButton(onClick = { onDismiss() }) { Text(tr(strings, "hide_now")) }
        }
    }
}

@Composable fun actionButton(title: String, detail: String, enabled: Boolean, timestamp: Long, onDetails: Act0) {
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onDetails() }.padding(vertical = 8.dp)) {
        Text(title, color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Text(detail, color = col(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        if (timestamp > 0) Text(date(timestamp), color = col(AppTheme.warningColor), style = MaterialTheme.typography.labelSmall)
    }
}

@Composable fun Toolbar(titleRes: Int) {
    Text(stringResource(titleRes), modifier = Modifier.padding(vertical = 8.dp), color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}

// ---- button groups ----
@Composable fun ConfirmButtons(strings: AppStrings, onConfirm: Act0, onDismiss: Act0) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onDismiss() }) { Text(tr(strings, "cancel")) }
        Button(onClick = { onConfirm() }) { Text(tr(strings, "confirm_now")) }
    }
}

// A line of text and its submit and cancel buttons.
@Composable fun InputButtons(strings: AppStrings, onSubmit: Act1, onCancel: Act0) {
    var text by remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Field(tr(strings, "vault_name"), text, { text = it })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onCancel() }) { Text(tr(strings, "cancel")) }
            Button(onClick = { onSubmit(text.trim()) }, enabled = text.isNotBlank()) { Text(tr(strings, "save_changes")) }
        }
    }
}

@Composable fun confirmButtons(strings: AppStrings, enabled: Boolean, index: Int, onConfirm: Act1, onReject: Act1, onDismiss: Act0) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onDismiss() }) { Text(tr(strings, "cancel")) }
        OutlinedButton(onClick = { onReject(index) }, enabled = enabled) { Text(tr(strings, "recovery_not_confirmed")) }
        Button(onClick = { onConfirm(index) }, enabled = enabled) { Text(tr(strings, "confirm_now")) }
    }
}

@Composable fun buttons(strings: AppStrings, onFirst: Act0, onSecond: Act0) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onFirst() }) { Text(tr(strings, "back")) }
        Button(onClick = { onSecond() }) { Text(tr(strings, "continue")) }
    }
}

// A switch, then a primary action and the slot's own action.
@Composable fun Buttons(strings: AppStrings, checked: Boolean, onCheckedChange: Act1, onAction: Act0, onSecondary: Act0) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Toggle(tr(strings, "expert_mode"), tr(strings, "expert_mode_body"), checked) { onCheckedChange(it) }
        Action(tr(strings, "continue"), primary = true) { onAction() }
        Action(tr(strings, "cancel")) { onSecondary() }
    }
}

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
        Toggle(tr(strings, "support_enable_reminders"), null, enabled) { onValueChange(it) }
        if (expanded) Action(tr(strings, "support_open_wallet")) { onSelect(true) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onDismiss() }) { Text(tr(strings, "support_not_now")) }
            Button(onClick = { onConfirm() }) { Text(tr(strings, "support_continue_wallet")) }
        }
    }
}

// The language picker: every language under its own name.
@Composable fun optionSelector(strings: AppStrings, onSelect: Act1) {
    Section(tr(strings, "language")) {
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
// Vault profiles: switch to one, delete one, rename the active one, add one.
@Composable fun itemList(strings: AppStrings, profiles: List<*>, active: VaultProfile?, onSwitch: Act1, onDelete: Act1, onRename: Act2, onAdd: Act0) {
    var name by remember(active?.id) { mutableStateOf(active?.name ?: "") }
    Section(tr(strings, "vault_profiles"), tr(strings, "vault_profiles_body")) {
        for (p in profiles.filterIsInstance<VaultProfile>()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    p.name, modifier = Modifier.weight(1f).clickable { onSwitch(p) }.padding(vertical = 8.dp),
                    color = col(if (p.id == active?.id) AppTheme.checkColor else AppTheme.onSurfaceColor),
                )
                if (p.id != active?.id) TextButton(onClick = { onDelete(p) }) { Text(tr(strings, "delete")) }
            }
        }
        if (active != null) {
            Field(tr(strings, "vault_name"), name, { name = it })
            Action(tr(strings, "rename_vault"), enabled = name.isNotBlank()) { onRename(active.id, name.trim()) }
        }
        Action(tr(strings, "add")) { onAdd() }
    }
}

// ---- forms ----
// A name and a note, with the rehearsal action below.
@Composable fun Content(strings: AppStrings, title: String, subtitle: String, spacing: Float, onTitleChange: Act1, onSubtitleChange: Act1, onSelect: Act0, onRehearse: Act0) {
    Column(modifier = Modifier.padding(vertical = spacing.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Field(tr(strings, "vault_name"), title, { onTitleChange(it) })
        Field(tr(strings, "notes"), subtitle, { onSubtitleChange(it) })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onSelect() }) { Text(tr(strings, "back")) }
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
        Field("1", first, { onFirstChange(it) }, enabled = enabled)
        Field("2", second, { onSecondChange(it) }, enabled = enabled)
        Field("3", third, { onThirdChange(it) }, enabled = enabled)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onBack() }) { Text(tr(strings, "back")) }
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
        optionSelector(strings, onLanguageChange)
        Section(tr(strings, "settings")) {
            Toggle(tr(strings, "privacy_mode"), tr(strings, "privacy_mode_body"), privacyMode, enabled) { onPrivacyChange(it) }
            Toggle(tr(strings, "expert_mode"), tr(strings, "expert_mode_body"), expertMode, enabled) { onExpertChange(it) }
            Action(tr(strings, "open_autofill_settings")) { onOpenAutofill() }
            Action(tr(strings, "enable_reminders")) { onEnableReminders() }
        }
        Section(tr(strings, "vault_profiles")) {
            for (p in profiles.filterIsInstance<VaultProfile>()) {
                Text(
                    p.name, modifier = Modifier.fillMaxWidth().clickable { onProfileSwitch(p) }.padding(vertical = 8.dp),
                    color = col(if (p.id == active?.id) AppTheme.checkColor else AppTheme.onSurfaceColor),
                )
            }
        }
    }
}

// The import and activity part of the settings: previews to commit or cancel, the last
// report, the activity log.
@Composable fun Content(
    strings: AppStrings, activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, importedCount: Int,
    onImportCredentials: Act0, onImportNotes: Act0, onSelectFormat: Act2, onCommitCredentials: Act0, onCancelCredentials: Act0,
    onCommitWorkspace: Act0, onCancelWorkspace: Act0, onClearHistory: Act0, onReset: Act0, onClose: Act0,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ImportPart(strings, credentialPreview, importReport, workspacePreview, onImportCredentials, onImportNotes,
            onCommitCredentials, onCancelCredentials, onCommitWorkspace, onCancelWorkspace)
        if (importedCount > 0) Line(tr(strings, "workspace_imported_count").replace("{count}", importedCount.toString()), AppTheme.successColor)
        ActivityPart(strings, activityLog)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onClearHistory() }) { Text(tr(strings, "clear_selection")) }
            TextButton(onClick = { onReset() }) { Text(tr(strings, "reset_filters")) }
            TextButton(onClick = { onClose() }) { Text(tr(strings, "close")) }
        }
    }
}

@Composable
private fun ImportPart(
    strings: AppStrings, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?, workspacePreview: WorkspaceImportPreview?,
    onImportCredentials: Act0, onImportNotes: Act0, onCommitCredentials: Act0, onCancelCredentials: Act0, onCommitWorkspace: Act0, onCancelWorkspace: Act0,
) {
    Section(tr(strings, "import_title"), tr(strings, "import_body")) {
        if (credentialPreview != null) {
            Text(tr(strings, "import_preview"), color = col(AppTheme.checkColor))
            Line(
                tr(strings, "import_preview_counts").replace("{total}", credentialPreview.total.toString())
                    .replace("{ready}", credentialPreview.ready.toString()).replace("{duplicates}", credentialPreview.duplicates.toString()),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onCancelCredentials() }) { Text(tr(strings, "cancel")) }
                Button(onClick = { onCommitCredentials() }, enabled = credentialPreview.ready > 0) { Text(tr(strings, "import")) }
            }
        } else {
            Action(tr(strings, "import")) { onImportCredentials() }
        }
        if (importReport != null) {
            Line(
                tr(strings, "import_report_counts").replace("{imported}", importReport.importedCount.toString())
                    .replace("{duplicates}", importReport.duplicateCount.toString()).replace("{invalid}", "0"),
                AppTheme.successColor,
            )
        }
        HorizontalDivider()
        Text(tr(strings, "workspace_import_title"), color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        if (workspacePreview != null) {
            Line(tr(strings, "workspace_import_preview_count").replace("{count}", workspacePreview.items.size.toString()).replace("{format}", workspacePreview.format))
            for (w in workspacePreview.warnings) Line(w, AppTheme.pendingColor)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onCancelWorkspace() }) { Text(tr(strings, "cancel")) }
                Button(onClick = { onCommitWorkspace() }, enabled = workspacePreview.items.isNotEmpty()) { Text(tr(strings, "import")) }
            }
        } else {
            Action(tr(strings, "import")) { onImportNotes() }
        }
    }
}

@Composable
private fun ActivityPart(strings: AppStrings, activityLog: List<*>) {
    Section(tr(strings, "activity_log_title"), tr(strings, "activity_log_body")) {
        for (e in activityLog.filterIsInstance<ActivityEvent>().take(50)) {
            Line(date(e.timestamp) + " · " + e.code + (if (e.target.isNullOrEmpty()) "" else " · " + e.target))
        }
    }
}

// ---- the backup section ----
// The first commit's backup list (EntryDetailList: schedule, QR transfer, export, verification,
// rehearsal, compare and merge, update notice, generations); expert mode adds its advanced tools
// (QR transfer, salvage) and technical details (generations, conflicts), and unlockPending (a
// guarded operation running) holds its rehearsal buttons. An offline action picked there waits
// in the list's shared state for the backup's master password and recovery key: the recovery form
// (ReplaceVaultScreenLambda) takes the list's place until FormSubmitAction hands them on.
@Composable fun BackupSection(
    strings: AppStrings, expertMode: Boolean, scheduleDays: Int, folderConfigured: Boolean, lastAutomaticAt: Long,
    automaticFailed: Boolean, lastVerifiedAt: Long, comparison: BackupComparison?, generations: List<*>,
    recoveryReport: RecoveryReport?, migration: UpdateMigrationState?,
    exportVault: Act0, selectBackupFolder: Act0, changeSchedule: Act1, runBackupNow: Act0, multipartFrames: Act0,
    selectImport: Act2, importQrCameraTransfer: Act3, qrMatrix: Act1, exportGeneration: Act1, selectForVerification: Act3,
    selectQrImport: Act2, selectForComparison: Act2, selectForMerge: Act2, selectForSalvage: Act2,
    unlockPending: Boolean, rehearsalRunning: Boolean, startRehearsal: Act0, completeRehearsal: Act2, copyReport: Act1,
) {
    fun state(initial: Any?) = O.b0_2(mutableStateOf(initial))
    val action = remember { state(null) }
    val page = remember { state(0) }
    val credentials = remember { state(null) }
    val progress = remember { state(QrTransferProgress(0, 0, false)) }
    val status = remember { state("") }
    val frames = remember { state(emptyList<String>()) }
    val mode = action.value as OfflineAction?
    if (mode != null) {
        val password = remember(mode) { state("") }
        val groups = remember(mode) { state(List(14) { "" }) }
        val submit = FormSubmitAction(
            mode, selectImport, selectQrImport, selectForComparison, selectForMerge, selectForSalvage, selectForVerification,
            groups, password, action, credentials, progress, status,
        )
        // The form body scrolls itself; the buttons stay below it.
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.weight(1f, fill = false)) { ReplaceVaultScreenLambda(strings, mode, password, groups).l(O.p_2.wrap(currentComposer), 0) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { action.value = null }) { Text(tr(strings, "cancel")) }
                ReplaceVaultScreenLambda(groups, P2.e_2 { _, _ -> submit.invoke() }, password, strings).l(O.p_2.wrap(currentComposer), 0)
            }
        }
        return
    }
    val list = EntryDetailList(
        expertMode, recoveryReport, generations, strings, migration, automaticFailed, folderConfigured,
        lastAutomaticAt, scheduleDays, changeSchedule, P2.Action { selectBackupFolder() }, P2.Action { runBackupNow() },
        importQrCameraTransfer, P2.Action { multipartFrames() }, page, action, qrMatrix, credentials, progress, status, frames,
        P2.Action { exportVault() }, lastVerifiedAt, unlockPending, rehearsalRunning, P2.Action { startRehearsal() }, completeRehearsal,
        copyReport, comparison, exportGeneration,
    )
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        list.invoke(this)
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
@Composable fun SettingsSection(
    strings: AppStrings, busy: Boolean, privacyMode: Boolean, clipboardTimeout: Int, profiles: List<*>, active: VaultProfile?,
    activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, failedUnlocks: Int, query: String, unlockPolicy: BackupMode?,
    quickUnlockEnabled: Boolean, guardEnabled: Boolean, hardwareKeyEnabled: Boolean,
    changeLanguage: Act1, changePrivacyMode: Act1, changeClipboardTimeout: Act1, switchProfile: Act1, createProfile: Act1,
    renameProfile: Act2,
    verifyAdditional: Act0, enableQuickUnlock: Act0, disableQuickUnlock: Act0, enableAdditional: Act0, disableAdditional: Act0,
    enableHardwareKey: Act0, disableHardwareKey: Act0, openAutofillSettings: Act0,
    selectCredentialImport: Act2, selectNotesImport: Act0,
    commitCredentialImport: Act0, cancelCredentialImport: Act0, commitWorkspaceImport: Act0, cancelWorkspaceImport: Act0,
    enableReminders: Act0,
) {
    var newProfile by remember { mutableStateOf("") }
    var renameTo by remember(active?.id) { mutableStateOf(active?.name ?: "") }
    var importPassword by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        optionSelector(strings, changeLanguage)
        Section(tr(strings, "settings")) {
            Toggle(tr(strings, "privacy_mode"), tr(strings, "privacy_mode_body"), privacyMode, !busy) { changePrivacyMode(it) }
            Text(tr(strings, "clipboard_timeout"), color = col(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
            val seconds = listOf(15, 30, 60, 120)
            Chips(seconds.map { "$it s" to (it == clipboardTimeout) }) { changeClipboardTimeout(seconds[it]) }
        }
        Section(tr(strings, "unlock_modes_title"), if (failedUnlocks > 0) failedUnlocks.toString() else null) {
            Toggle(tr(strings, "quick_unlock_title"), tr(strings, "quick_unlock_body"), quickUnlockEnabled, !busy) {
                if (it) enableQuickUnlock() else disableQuickUnlock()
            }
            if (unlockPolicy == BackupMode.Strict) {
                Toggle(tr(strings, "verify_biometrics"), null, guardEnabled, !busy) { if (it) enableAdditional() else disableAdditional() }
                if (guardEnabled) Action(tr(strings, "verify_biometrics"), !busy) { verifyAdditional() }
            }
            Toggle(tr(strings, "hardware_key_title"), tr(strings, "hardware_key_body"), hardwareKeyEnabled, !busy) {
                if (it) enableHardwareKey() else disableHardwareKey()
            }
        }
        Section(tr(strings, "autofill_title"), tr(strings, "autofill_body")) {
            Action(tr(strings, "open_autofill_settings")) { openAutofillSettings() }
        }
        Section(tr(strings, "reminders_title"), tr(strings, "reminders_body")) {
            Action(tr(strings, "enable_reminders")) { enableReminders() }
        }
        Section(tr(strings, "vault_profiles"), tr(strings, "vault_profiles_body")) {
            for (p in profiles.filterIsInstance<VaultProfile>()) {
                Text(
                    p.name, modifier = Modifier.fillMaxWidth().clickable(enabled = !busy) { switchProfile(p.id) }.padding(vertical = 8.dp),
                    color = col(if (p.id == active?.id) AppTheme.checkColor else AppTheme.onSurfaceColor),
                )
            }
            if (active != null) {
                Field(tr(strings, "vault_name"), renameTo, { renameTo = it })
                Action(tr(strings, "rename_vault"), !busy && renameTo.isNotBlank()) { renameProfile(active.id, renameTo.trim()) }
            }
            Field(tr(strings, "add"), newProfile, { newProfile = it })
            Action(tr(strings, "add"), !busy && newProfile.isNotBlank()) {
                createProfile(newProfile.trim())
                newProfile = ""
            }
        }
        // A KDBX file needs its password; the other formats ignore it.
        Section(tr(strings, "import_title")) {
            Field(tr(strings, "master_password"), importPassword, { importPassword = it }, secret = true)
            val formats = listOf("csv" to "import_csv", "bitwarden" to "import_bitwarden", "kdbx" to "import_kdbx", "chrome" to "import_chrome", "firefox" to "import_firefox", "1pux" to "import_1pux")
            for ((format, key) in formats) {
                Action(tr(strings, key), !busy) { selectCredentialImport(format, importPassword.toCharArray()) }
            }
        }
        ImportPart(strings, credentialPreview, importReport, workspacePreview, {}, selectNotesImport,
            commitCredentialImport, cancelCredentialImport, commitWorkspaceImport, cancelWorkspaceImport)
        ActivityPart(strings, if (query.isEmpty()) activityLog else activityLog.filter { it.toString().contains(query, ignoreCase = true) })
    }
}

// The restart form of SettingsSection, under the name R8 gave it.
@Composable fun FormContent(
    strings: AppStrings, busy: Boolean, privacyMode: Boolean, clipboardTimeout: Int, profiles: List<*>, active: VaultProfile?,
    activityLog: List<*>, credentialPreview: CredentialImportPreview?, importReport: CredentialImportReport?,
    workspacePreview: WorkspaceImportPreview?, failedUnlocks: Int, query: String, unlockPolicy: BackupMode?,
    quickUnlockEnabled: Boolean, guardEnabled: Boolean, hardwareKeyEnabled: Boolean,
    changeLanguage: Act1, changePrivacyMode: Act1, changeClipboardTimeout: Act1, switchProfile: Act1, createProfile: Act1,
    renameProfile: Act2,
    verifyAdditional: Act0, enableQuickUnlock: Act0, disableQuickUnlock: Act0, enableAdditional: Act0, disableAdditional: Act0,
    enableHardwareKey: Act0, disableHardwareKey: Act0, openAutofillSettings: Act0,
    selectCredentialImport: Act2, selectNotesImport: Act0,
    commitCredentialImport: Act0, cancelCredentialImport: Act0, commitWorkspaceImport: Act0, cancelWorkspaceImport: Act0,
    enableReminders: Act0,
) = SettingsSection(
    strings, busy, privacyMode, clipboardTimeout, profiles, active, activityLog, credentialPreview, importReport, workspacePreview,
    failedUnlocks, query, unlockPolicy, quickUnlockEnabled, guardEnabled, hardwareKeyEnabled, changeLanguage, changePrivacyMode,
    changeClipboardTimeout, switchProfile, createProfile, renameProfile, verifyAdditional, enableQuickUnlock, disableQuickUnlock,
    enableAdditional, disableAdditional, enableHardwareKey, disableHardwareKey, openAutofillSettings, selectCredentialImport,
    selectNotesImport, commitCredentialImport, cancelCredentialImport, commitWorkspaceImport, cancelWorkspaceImport, enableReminders,
)
