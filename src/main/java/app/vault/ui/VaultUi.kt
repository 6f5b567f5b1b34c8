package app.vault.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.vault2.ChainCatalog
import app.vault2.ItemKind
import app.vault2.VaultItem

// Helpers of the vault item rows.
object VaultUi {
    // A border of width dp in the packed colour, as the Java rows pass them.
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    // A wallet shows its chain and word count (as the reveal card does); other items their folder, or their kind.
    @JvmStatic
    fun itemSubtitle(item: VaultItem, strings: AppStrings): String = when {
        item.kind == ItemKind.Wallet -> ChainCatalog.findChain(item.chainId).name + " · " + item.wordCount + " " + Translations.translate(strings, "words")
        !item.folder.isNullOrEmpty() -> item.folder
        else -> item.kind.name
    }
}
