package app.vault.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.vault2.ItemKind
import app.vault2.VaultItem

// The vault cards' outline and the line under an entry's title.
object CardUtils {
    // Java passes the width in dp and the colour as the packed Long of a Compose Color.
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(Dp(width), Color(color.toULong()), shape)

    // The entry's kind, then its folder when it has one.
    @JvmStatic
    fun subtitle(entry: VaultItem, strings: AppStrings): String {
        val kind = Translations.translate(strings, when (entry.kind) {
            ItemKind.Wallet -> "wallet_entry"
            ItemKind.Credential -> "credential_entry"
            ItemKind.Passkey -> "passkey_entry"
            ItemKind.SecureNote -> "secure_note_entry"
            ItemKind.Task -> "task"
            ItemKind.Journal -> "journal"
            ItemKind.Totp -> "totp_entry"
            else -> "custom_entry"
        })
        return if (entry.folder.isNullOrBlank()) kind else kind + " · " + entry.folder
    }
}
