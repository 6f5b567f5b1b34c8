package app.vault.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.audit.InspectionResult
import app.audit.IssueKind
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import app.audit.RecoveryScenario
import app.audit.RecoveryTwinReport
import app.audit.SecurityIssue
import app.audit.SecurityReport
import app.vault2.ActivityEvent
import app.vault2.VaultItem
import app.vault2.GuardianProfile
import app.vault2.RecoveryEvidence
import app.vault2.VaultRepairReport
import app.vault2.NavDestination
import app.vault2.NavigationResult
import java.text.DateFormat
import java.util.Date

// Helpers of the vault screens: issue keys, key-value rows, the recovery confirmations, the
// navigation items and what a back press does.
object VaultUiUtils {
    // The profile bar of the vault: switch profile, open the vault, lock.
    @JvmStatic @Composable fun ShowSecurityScaffold(strings: AppStrings, enabled: Boolean, profiles: List<*>, active: app.vault2.VaultProfile, selectProfile: (String) -> Any?, openEntry: () -> Any?, lock: () -> Any?) =
        ProfileBar(strings, enabled, profiles, active, selectProfile, openEntry, lock)

    private fun color(packed: Long): Color = Color(packed.toULong())

    // The translation key of an issue kind's label (and, after "remediation_", of its advice).
    @JvmStatic
    fun toIssueKey(kind: IssueKind): String = when (kind) {
        IssueKind.WeakPassword -> "weak_password"
        IssueKind.ReusedPassword -> "reused_password"
        IssueKind.SimilarPassword -> "similar_password"
        IssueKind.OldCredential -> "old_password"
        IssueKind.CommonDefault -> "common_default_password"
        IssueKind.MissingTotp -> "missing_totp"
        IssueKind.MissingRecovery -> "missing_recovery"
        IssueKind.ExpiredEntry -> "expired_entry"
        IssueKind.ExpiringEntry -> "expiring_entry"
        IssueKind.BackupOverdue -> "backup_overdue"
    }

    @JvmStatic
    fun kindKey(kind: IssueKind): String = toIssueKey(kind)

    // Two ints in one long, the first in the high half.
    @JvmStatic
    fun packFloatPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    @JvmStatic
    @Composable
    fun KeyValueRow(label: String, value: String) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
            Text(value, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium)
        }
    }

    // One recovery confirmation (recovery_confirm_<key>): when it was confirmed, and a button
    // that confirms it now (onChange gets the key).
    @JvmStatic
    @Composable
    fun showLabelButton(strings: AppStrings, key: String, confirmedAt: Long, enabled: Boolean, onChange: (String) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Translations.translate(strings, "recovery_confirm_$key"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodyMedium)
            if (confirmedAt <= 0L) {
                Text(Translations.translate(strings, "recovery_not_confirmed"), color = color(AppTheme.pendingColor), style = MaterialTheme.typography.bodySmall)
            } else {
                val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(confirmedAt * 1000))
                Text(Translations.translateWithPlaceholders(strings, "recovery_confirmed_at", kotlin.Pair("timestamp", time)), color = color(AppTheme.successColor), style = MaterialTheme.typography.bodySmall)
            }
            OutlinedButton(onClick = { onChange(key) }, enabled = enabled) { Text(Translations.translate(strings, "confirm_now")) }
        }
    }

    // One security finding: the item's title, what is wrong and the advice; tapping it opens the
    // item (onClick gets its id).
    @JvmStatic
    @Composable
    fun NavItemRow(strings: AppStrings, issue: SecurityIssue, onClick: (String) -> Any?) {
        val key = toIssueKey(issue.kind)
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick(issue.itemId) }, colors = CardDefaults.cardColors(containerColor = color(AppTheme.surfaceColor))) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(issue.title, color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
                Text(Translations.translate(strings, key), color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
                Text(Translations.translate(strings, "remediation_$key"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    // The card of an inspection result: InspectionContent's body (kind 0) draws its lines.
    @JvmStatic
    @Composable
    fun showInfoCard(strings: AppStrings, result: InspectionResult, showFull: Boolean) {
        val body = remember(strings, result, showFull) { InspectionContent(strings, result, showFull, 0) }
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), colors = CardDefaults.cardColors(containerColor = color(AppTheme.surfaceColor))) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                body.invoke(this, O.p_2.wrap(currentComposer), 0)
            }
        }
    }

    // The destinations of the main navigation, in their order.
    @JvmStatic
    fun buildNavItems(strings: AppStrings): List<NavigationDestination> = listOf(
        NavigationDestination(0, NavDestination.Vault, Translations.translate(strings, "nav_vault")),
        NavigationDestination(0, NavDestination.Add, Translations.translate(strings, "nav_add")),
        NavigationDestination(0, NavDestination.SecurityCenter, Translations.translate(strings, "nav_security_center")),
        NavigationDestination(0, NavDestination.OfflineTools, Translations.translate(strings, "nav_offline_tools")),
        NavigationDestination(0, NavDestination.BackupRecovery, Translations.translate(strings, "nav_backup_recovery")),
        NavigationDestination(0, NavDestination.Settings, Translations.translate(strings, "settings")),
    )

    // What a back press led to: a discard question, a hint that a second press exits, or the exit.
    @JvmStatic
    suspend fun handleBackAction(snackbarHost: SnackbarHostState, strings: AppStrings, activity: Activity, discardDialog: MutableState<*>, result: NavigationResult) {
        when (result) {
            NavigationResult.Navigated -> Unit
            @Suppress("UNCHECKED_CAST")
            NavigationResult.ConfirmDiscard -> (discardDialog as MutableState<Boolean>).value = true
            NavigationResult.ExitArmed -> snackbarHost.showSnackbar(Translations.translate(strings, "back_again_to_exit"))
            NavigationResult.Exit -> activity.finish()
        }
    }

    // The security center (VaultSectionsContent ordinal 2), one tab at a time: overview (score,
    // scan, issues, integrity repair), guardian (transaction check and saved profiles), recovery
    // (scenarios and the confirmations), exposure (secrets revealed, copied or filled).
    // The guardian report is passed untyped: its class is not built yet.
    @JvmStatic
    @Composable
    fun GuardianRecoveryScreen(
        strings: AppStrings,
        busy: Boolean,
        unlockPending: Boolean,
        hardwareKeyEnabled: Boolean,
        securityReport: SecurityReport?,
        repairReport: VaultRepairReport?,
        guardianReport: Any?,
        guardianProfiles: List<*>,
        selectedProfileId: String?,
        recoveryReport: RecoveryTwinReport,
        recoveryEvidence: RecoveryEvidence,
        activityLog: List<*>,
        entries: List<*>,
        changeExpertMode: (Any?) -> Any?,
        runSecurityScan: () -> Any?,
        repairVaultIntegrity: () -> Any?,
        openEntry: (Any?) -> Any?,
        analyzeGuardian: (Any?) -> Any?,
        selectGuardianProfile: (Any?) -> Any?,
        saveGuardianProfile: (Any?) -> Any?,
        deleteGuardianProfile: (Any?) -> Any?,
        confirmRecoveryEvidence: (Any?) -> Any?,
    ) {
        val tab = remember { mutableStateOf(VaultTab.Overview) }
        val transaction = remember { mutableStateOf("") }
        val profileName = remember { mutableStateOf("") }
        val enabled = !busy && !unlockPending
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                ScrollableTabRow(selectedTabIndex = tab.value.ordinal) {
                    for (t in VaultTab.entries) {
                        Tab(tab.value == t, { tab.value = t }, text = { Text(Translations.translate(strings, "security_tab_" + t.name.lowercase())) })
                    }
                }
            }
            when (tab.value) {
                VaultTab.Overview -> {
                    item {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            if (securityReport != null) {
                                Text(Translations.translate(strings, "security_score") + ": " + securityReport.score, style = MaterialTheme.typography.titleLarge)
                            }
                            Button({ runSecurityScan() }, enabled = enabled) { Text(Translations.translate(strings, "security_scan")) }
                        }
                    }
                    val issues = securityReport?.issues.orEmpty().filterIsInstance<SecurityIssue>()
                    items(issues.size) { i ->
                        val issue = issues[i]
                        Card(Modifier.fillMaxWidth().clickable(enabled = issue.itemId.isNotEmpty()) { openEntry(issue.itemId) }) {
                            Column(Modifier.padding(12.dp)) {
                                Text(Translations.translate(strings, toIssueKey(issue.kind)), style = MaterialTheme.typography.titleSmall)
                                if (issue.title.isNotEmpty()) Text(issue.title, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                    item {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            OutlinedButton({ repairVaultIntegrity() }, enabled = enabled) { Text(Translations.translate(strings, "vault_repair_action")) }
                            if (repairReport != null) {
                                Text(
                                    Translations.translateWithPlaceholders(
                                        strings, "vault_repair_counts", kotlin.Pair("intact", repairReport.intactRecords),
                                        kotlin.Pair("removed", repairReport.removedRecords), kotlin.Pair("revisions", repairReport.removedRevisions),
                                    ),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
                VaultTab.Guardian -> {
                    item {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            OutlinedTextField(transaction.value, { transaction.value = it }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(strings, "guardian_input")) })
                            Button({ analyzeGuardian(transaction.value) }, enabled = enabled && transaction.value.isNotBlank()) { Text(Translations.translate(strings, "guardian_analyze")) }
                            if (guardianReport != null) {
                                OutlinedTextField(profileName.value, { profileName.value = it }, Modifier.fillMaxWidth(), label = { Text(Translations.translate(strings, "guardian_profile_name")) })
                                OutlinedButton({ saveGuardianProfile(profileName.value) }, enabled = enabled && profileName.value.isNotBlank()) { Text(Translations.translate(strings, "guardian_save_profile")) }
                            }
                        }
                    }
                    val profiles = guardianProfiles.filterIsInstance<GuardianProfile>()
                    items(profiles.size) { i ->
                        val profile = profiles[i]
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            RadioButton(profile.id == selectedProfileId, { selectGuardianProfile(profile.id) })
                            Text(profile.name, Modifier.weight(1f))
                            TextButton({ deleteGuardianProfile(profile.id) }, enabled = enabled) { Text(Translations.translate(strings, "delete")) }
                        }
                    }
                }
                VaultTab.Recovery -> {
                    item { Text(Translations.translate(strings, "recovery_score") + ": " + recoveryReport.score, style = MaterialTheme.typography.titleLarge) }
                    val scenarios = recoveryReport.scenarios.filterIsInstance<RecoveryScenario>()
                    items(scenarios.size) { i ->
                        KeyValueRow(Translations.translate(strings, "recovery_scenario_" + scenarios[i].id), scenarios[i].status.name)
                    }
                    item {
                        Column {
                            showLabelButton(strings, "master_password", recoveryEvidence.masterPasswordConfirmedAt, enabled, confirmRecoveryEvidence)
                            showLabelButton(strings, "recovery_key_separate", recoveryEvidence.recoveryKeySeparateAt, enabled, confirmRecoveryEvidence)
                            showLabelButton(strings, "second_backup_separate", recoveryEvidence.secondBackupSeparateAt, enabled, confirmRecoveryEvidence)
                            if (hardwareKeyEnabled) showLabelButton(strings, "hardware_fallback", recoveryEvidence.hardwareFallbackTestedAt, enabled, confirmRecoveryEvidence)
                        }
                    }
                }
                VaultTab.Exposure, VaultTab.Proof -> {
                    // The events that put a secret outside the vault.
                    val exposures = activityLog.filterIsInstance<ActivityEvent>().filter { it.code in EXPOSURE_CODES }
                    val titles = entries.filterIsInstance<VaultItem>().associate { it.id to it.title }
                    if (exposures.isEmpty()) item { Text(Translations.translate(strings, "exposure_empty")) }
                    items(exposures.size) { i ->
                        val event = exposures[i]
                        val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(event.timestamp * 1000))
                        KeyValueRow(titles[event.subjectId] ?: event.subjectId, Translations.translate(strings, if (event.code == "secret_revealed") "exposure_revealed" else if (event.code == "secret_copied") "exposure_copied" else "exposure_filled") + " \u00b7 " + time)
                    }
                }
            }
        }
    }

    private val EXPOSURE_CODES = setOf("secret_revealed", "secret_copied", "autofill_used", "credential_provider_used")

    // The offline tools (VaultSectionsContent ordinal 3): the first commit's tool list
    // (SetupLazyColumnContent: the tool cards, each tool's inputs and buttons, the result cards and
    // the tool help) over the states its items read and write. The activity's pickers, the phrase
    // check, the QR matrix and the trusted address book are the actions it hands on.
    @JvmStatic
    @Composable
    fun TrustedAddressesScreen(
        strings: AppStrings,
        busy: Boolean,
        validatePhrase: (Any?, Any?) -> Any?,
        selectInspectionFile: (Any?) -> Any?,
        selectSignatureTarget: (Any?, Any?, Any?, Any?) -> Any?,
        selectImageForSanitizing: () -> Any?,
        qrMatrix: (Any?) -> Any?,
        trustedAddresses: List<*>,
        saveTrustedAddress: (Any?, Any?, Any?) -> Any?,
    ) {
        val mode = rememberState(PassphraseMode.Payload)
        val input = rememberState("")
        val inspection = rememberState(null)
        val validation = rememberState(null)
        val fileFacts = rememberState(emptyMap<String, String>())
        val message = rememberState("")
        val path = rememberState("")
        val signature = rememberState("")
        val publicKey = rememberState("")
        val dataKind = rememberState(VaultOperationItem.Ndef)
        val seedTool = rememberState(VaultAccessItem.Derivation)
        val scheme = rememberState("")
        val derivationPath = rememberState("")
        val chain = rememberState("")
        val source = rememberState(SourceType.Url)
        val salt = rememberState("")
        val jwtKey = rememberState("")
        val addressName = rememberState("")
        val helpTool = rememberState(null)
        val scope = rememberCoroutineScope()
        val content = SetupLazyColumnContent(strings, mode, input, inspection, validation, fileFacts, message, P2.c_2.of(selectInspectionFile), path,
            P2.a { selectImageForSanitizing() }, signature, publicKey, P2.g_2.of(selectSignatureTarget), dataKind, seedTool, scheme, derivationPath, chain,
            source, salt, P2.c_2.of(qrMatrix), jwtKey, scope, trustedAddresses, P2.e_2.of(validatePhrase), addressName, P2.f_2.of(saveTrustedAddress), busy, helpTool)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) { content.a(this) }
    }

    @Composable
    private fun rememberState(initial: Any?) = remember { O.b0_2(mutableStateOf(initial)) }

    // The main navigation: a bar below the content on narrow screens (PrimaryContent), a rail
    // beside it on wide ones (SecondaryContent). The entry and donation destinations light up the
    // tab they belong to.
    @JvmStatic
    @Composable
    fun PrimaryContent(strings: AppStrings, destination: NavDestination, onNavigate: (Any?) -> Any?) {
        val selected = when (destination) {
            NavDestination.Add -> NavDestination.Vault
            NavDestination.Donate -> NavDestination.About
            else -> destination
        }
        NavigationBar {
            for (item in buildNavItems(strings)) {
                NavigationBarItem(
                    selected = selected == item.section,
                    onClick = { onNavigate(item.section) },
                    icon = { Text(item.label.take(1)) },
                    label = { Text(item.label, maxLines = 1) },
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun SecondaryContent(strings: AppStrings, destination: NavDestination, onNavigate: (Any?) -> Any?) {
        NavigationRail {
            for (item in buildNavItems(strings)) {
                NavigationRailItem(
                    selected = destination == item.section,
                    onClick = { onNavigate(item.section) },
                    icon = { Text(item.label.take(1)) },
                    label = { Text(item.label, maxLines = 1) },
                )
            }
        }
    }
}
