package app.vault.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.vault2.GuardianProfile

// The saved guardian profiles as rows of a lazy list: tapping one selects it by id; the selected
// one is marked, and a profile whose fingerprint is the current one says it matches.
class GuardianProfileRows(
    private val profiles: List<*>,
    private val selected: GuardianProfile?,
    private val onSelect: (Any?) -> Any?,
    private val strings: AppStrings,
    private val fingerprint: String?,
) : P2.c_2 {
    // The call site also passes the number R8 gave this lambda among its merged ones.
    constructor(profiles: List<*>, selected: GuardianProfile?, onSelect: (Any?) -> Any?, strings: AppStrings, fingerprint: String?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(profiles, selected, onSelect, strings, fingerprint)

    override fun a(p1: Any?): Any? {
        val rows = profiles.filterIsInstance<GuardianProfile>()
        (p1 as LazyListScope).items(rows.size) { i ->
            val profile = rows[i]
            val current = profile.id == selected?.id
            Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(profile.id) }.padding(vertical = 6.dp)) {
                Text((if (current) "● " else "") + profile.name, color = color(if (current) AppTheme.successColor else AppTheme.onSurfaceColor),
                    style = MaterialTheme.typography.bodyMedium, fontWeight = if (current) FontWeight.SemiBold else null)
                Text(profile.fingerprint, color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
                if (!fingerprint.isNullOrEmpty() && profile.fingerprint == fingerprint) {
                    Text(Translations.translate(strings, "guardian_profile_match"), color = color(AppTheme.successColor), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        return Unit
    }
}
