package app.vault.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.vault2.VaultItem

// The vault cards' outline and the line under an entry's title.
object CardUtils {
    // Java passes the width in dp and the colour as the packed Long of a Compose Color.
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(Dp(width), Color(color.toULong()), shape)

    // The entry's kind, then its folder when it has one.
    @JvmStatic
    fun subtitle(entry: VaultItem, strings: AppStrings): String {
        val kind = VaultScreens.kindLabel(strings, entry.kind)
        return if (entry.folder.isNullOrBlank()) kind else kind + " · " + entry.folder
    }
}
