package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The support page: why support matters, the self-declaration, support reminders, the donation
// address and the official website.
object SupportScreen {
    @JvmStatic @Composable fun content(
        strings: AppStrings,
        openOfficialUrl: (String) -> Any?,
        // Opening a wallet app needs a chosen asset; the page offers the address copy instead.
        @Suppress("UNUSED_PARAMETER") openSupportWallet: (Any?) -> Any?,
        copyDonationAddress: () -> Any?,
        actions: SupportActions,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            fun t(key: String) = Translations.translate(strings, key)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(t(if (actions.selfDeclared) "support_thanks_title" else "support_main_title"), style = MaterialTheme.typography.titleMedium)
                    Text(t(if (actions.selfDeclared) "support_thanks_body" else "support_main_body"), style = MaterialTheme.typography.bodyMedium)
                }
            }
            if (actions.selfDeclared) {
                TextButton(onClick = { actions.onForget.invoke() }) { Text(t("support_forget")) }
            } else {
                OutlinedButton(onClick = { actions.onDeclare.invoke() }) { Text(t("support_i_helped")) }
                Text(t("support_declaration_note"), color = Color(AppTheme.warningColor.toULong()), style = MaterialTheme.typography.bodySmall)
            }
            if (actions.remindersDisabled) {
                TextButton(onClick = { actions.onEnableReminders.invoke() }) { Text(t("support_enable_reminders")) }
            } else {
                TextButton(onClick = { actions.onDisableReminders.invoke() }) { Text(t("support_never_remind")) }
            }
            Text(t("donation_warning"), color = Color(AppTheme.pendingColor.toULong()), style = MaterialTheme.typography.bodySmall)
            OutlinedButton(onClick = { copyDonationAddress() }) { Text(t("copy_donation_address")) }
            TextButton(onClick = { openOfficialUrl("https://product.example/") }) { Text(t("open_peldario_website")) }
        }
    }
}
