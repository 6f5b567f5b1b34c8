package app.vault

import app.vault.ui.Translations
import app.vault2.ItemOrganization
import app.vault2.ItemKind
import app.vault2.ScreenshotImage
import app.vault2.SecretDetails
import app.vault2.NavDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The icon is released whether saving succeeds or fails.
private suspend fun VaultViewModel.createEntry(
    title: String,
    icon: ScreenshotImage?,
    kind: ItemKind,
    tags: String,
    category: ItemOrganization,
    details: SecretDetails,
    onComplete: () -> Unit,
) {
    try {
        val now = currentTimeSeconds()
        val vaultId = vaultSource.name()
        withContext(Dispatchers.Default) {
            // icon is released in finally, so saveRecord must not keep it past this call.
            saveRecord(vaultId, kind, tags, icon, now, category, details)
        }
        refreshEntries()
        checkEntryMilestone(this)
        recordEvent(this, "entry_created")
        navigateTo(NavDestination.Vault)
        // title is used as the translation key.
        setSupportMessage(Translations.translate(appStrings(), title))
        // Skipped when saving throws.
        onComplete()
    } finally {
        icon?.release()
    }
}
