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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.audit.InspectionResult
import app.audit.IssueKind
import app.audit.SecurityIssue
import app.vault2.NavDestination
import app.vault2.NavigationResult
import java.text.DateFormat
import java.util.Date

// Helpers of the vault screens: issue keys, key-value rows, the recovery confirmations, the
// navigation items and what a back press does.
object VaultUiUtils {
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
                val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(confirmedAt))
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
}
