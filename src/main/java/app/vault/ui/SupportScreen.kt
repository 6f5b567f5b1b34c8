package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
            TextCard(null, Translations.translate(strings, "support_main_title"), Translations.translate(strings, "support_main_body"), AppTheme.successColor)
            if (actions.selfDeclared) {
                TextCard(null, Translations.translate(strings, "support_thanks_title"), Translations.translate(strings, "support_thanks_body"), AppTheme.successColor)
                LabelButton(Translations.translate(strings, "support_forget"), Modifier, true, { actions.onForget.invoke() }, 2)
            } else {
                LabelButton(Translations.translate(strings, "support_i_helped"), Modifier, true, { actions.onDeclare.invoke() }, 1)
                StatusTextLine(Translations.translate(strings, "support_declaration_note"), AppTheme.warningColor)
            }
            if (actions.remindersDisabled) {
                LabelButton(Translations.translate(strings, "support_enable_reminders"), Modifier, true, { actions.onEnableReminders.invoke() }, 2)
            } else {
                LabelButton(Translations.translate(strings, "support_never_remind"), Modifier, true, { actions.onDisableReminders.invoke() }, 2)
            }
            StatusTextLine(Translations.translate(strings, "donation_warning"), AppTheme.pendingColor)
            LabelButton(Translations.translate(strings, "copy_donation_address"), Modifier, true, { copyDonationAddress() }, 0)
            LabelButton(Translations.translate(strings, "open_peldario_website"), Modifier, true, { openOfficialUrl("https://product.example/") }, 2)
        }
    }
}
