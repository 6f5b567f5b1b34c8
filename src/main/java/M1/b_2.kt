package M1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault.ui.AppTheme
import app.vault2.VaultItem

/**
 * The recovery phrase grid of a wallet entry (ComposeBlockLambda's word block): one numbered tile a
 * word. Tapping a tile asks onTileClick(index, onWord) to read that word (RevealWordJob); the word it
 * hands back is shown on that tile only: revealed holds the index, word the text.
 */
class b_2(
    private val item: VaultItem,
    private val onTileClick: P2.e_2,
    private val revealed: O.b0_2,
    private val word: O.b0_2,
    private val kind: Int,
) : P2.c_2 {
    override fun a(p1: Any?): Any? {
        (p1 as LazyGridScope).items(item.wordCount) { index ->
            val shown = (revealed.value as? Int) == index
            val text = if (shown) (word.value as? String ?: "") else "\u2022\u2022\u2022\u2022"
            Card(
                modifier = Modifier.fillMaxWidth().clickable {
                    onTileClick.l(index, P2.c_2 { w -> revealed.value = index; word.value = w; B2.q_2.a })
                },
                colors = CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(AppTheme.surfaceColor.toULong())),
            ) {
                Text("${index + 1}. $text", modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
        return B2.q_2.a
    }
}
