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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import app.audit.RecoveryTwinReport
import app.audit.SecurityIssue
import app.audit.SecurityReport
import app.audit.AssuranceReportFactory
import app.audit.SolanaGuardianReport
import androidx.compose.ui.platform.LocalContext
import app.vault2.GuardianProfile
import app.vault2.RecoveryEvidence
import app.vault2.VaultRepairReport
import app.vault2.NavDestination
import app.vault2.NavigationResult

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

    // One recovery confirmation (KeyBackupItemLambda's item): RecoveryCardContent draws when it
    // was confirmed and the button that confirms it now (onChange gets the key; off while locked).
    @JvmStatic
    @Composable
    fun showLabelButton(strings: AppStrings, key: String, confirmedAt: Long, locked: Boolean, onChange: (Any?) -> Any?) {
        val body = RecoveryCardContent(strings, key, confirmedAt, locked, P2Adapters.c2(onChange))
        Widgets.MCard(Modifier.fillMaxWidth()) { body.invoke(this, O.p_2.wrap(currentComposer), 0) }
    }

    // One security finding (ListItemsLambda's row): RemediationCard draws its kind, the item's
    // title, the advice, the penalty and the priority; tapping it opens the item (onClick gets its id).
    @JvmStatic
    @Composable
    fun NavItemRow(strings: AppStrings, issue: SecurityIssue, onClick: (String) -> Any?) {
        val body = RemediationCard(Translations.translate(strings, toIssueKey(issue.kind)), AppTheme.warningColor, issue, strings)
        Widgets.MCard(Modifier.fillMaxWidth().clickable(enabled = issue.itemId.isNotEmpty()) { onClick(issue.itemId) }) {
            body.invoke(this, O.p_2.wrap(currentComposer), 0)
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
        NavigationDestination(0, NavDestination.About, Translations.translate(strings, "about_mastr_nav")),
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

    // The security center (VaultSectionsContent ordinal 2): VaultTabContent lays out the tab
    // chips and the chosen tab's sections. This host keeps what its items edit (the chosen tab's
    // name, the transaction text, the new profile's name) and the offline proof of the installed
    // package; expert mode shows the repair section, the busy flag is the running unlock.
    @JvmStatic
    @Composable
    fun GuardianRecoveryScreen(
        strings: AppStrings,
        expertMode: Boolean,
        unlockPending: Boolean,
        hardwareKeyEnabled: Boolean,
        securityReport: SecurityReport?,
        repairReport: VaultRepairReport?,
        guardianReport: SolanaGuardianReport?,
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
        val context = LocalContext.current
        val tab = remember { O.b0_2(mutableStateOf<Any?>(VaultTab.Overview.name)) }
        val transaction = remember { O.b0_2(mutableStateOf<Any?>("")) }
        val profileName = remember { O.b0_2(mutableStateOf<Any?>("")) }
        val proof = remember(context) { AssuranceReportFactory.buildReport(context) }
        // The selected profile is what ProfileDiff compares the report with; the profile rows mark
        // those whose fingerprint is the analysed transaction's.
        val selected = guardianProfiles.filterIsInstance<GuardianProfile>().firstOrNull { it.id == selectedProfileId }
        val content = VaultTabContent(
            VaultTab.valueOf(tab.value as String), securityReport, expertMode, guardianProfiles, selected,
            guardianReport, recoveryReport, hardwareKeyEnabled, activityLog, proof, strings, P2Adapters.c2(changeExpertMode), tab,
            unlockPending, P2Adapters.a(runSecurityScan), P2Adapters.c2(openEntry), P2Adapters.a(repairVaultIntegrity),
            repairReport, transaction, P2Adapters.c2(analyzeGuardian), P2Adapters.c2(selectGuardianProfile), guardianReport?.fingerprint,
            P2Adapters.c2(deleteGuardianProfile), profileName, P2Adapters.c2(saveGuardianProfile), recoveryEvidence,
            P2Adapters.c2(confirmRecoveryEvidence), entries,
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            content.a(this)
        }
    }

    // The offline tools (VaultSectionsContent ordinal 3): the first commit's tool list
    // (SetupLazyColumnContent: the tool cards, each tool's inputs and buttons, the result cards and
    // the tool help) over the states its items read and write. The activity's pickers, the phrase
    // check, the QR matrix and the trusted address book are the actions it hands on; expert mode shows
    // long inspection values whole.
    @JvmStatic
    @Composable
    fun TrustedAddressesScreen(
        strings: AppStrings,
        expertMode: Boolean,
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
            source, salt, P2.c_2.of(qrMatrix), jwtKey, scope, trustedAddresses, P2.e_2.of(validatePhrase), addressName, P2.f_2.of(saveTrustedAddress), expertMode, helpTool)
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
                    selected = (if (destination == NavDestination.Donate) NavDestination.About else destination) == item.section,
                    onClick = { onNavigate(item.section) },
                    icon = { Text(item.label.take(1)) },
                    label = { Text(item.label, maxLines = 1) },
                )
            }
        }
    }
}
