package app.vault.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.vault2.GuardianProfile

// The saved guardian profiles as rows of a lazy list: RecoveryCardContent's selectable card (mode
// 0) with the name over the fingerprint; choosing one selects it by id. The selected one's mark is
// green when its fingerprint is the analysed transaction's.
class GuardianProfileRows(
    private val profiles: List<*>,
    private val selected: GuardianProfile?,
    private val onSelect: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") strings: AppStrings,
    private val fingerprint: String?,
) : P2.c_2 {
    // The call site also passes the number R8 gave this lambda among its merged ones.
    constructor(profiles: List<*>, selected: GuardianProfile?, onSelect: (Any?) -> Any?, strings: AppStrings, fingerprint: String?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(profiles, selected, onSelect, strings, fingerprint)

    override fun a(p1: Any?): Any? {
        val rows = profiles.filterIsInstance<GuardianProfile>()
        (p1 as LazyListScope).items(rows.size) { i ->
            val profile = rows[i]
            val matches = !fingerprint.isNullOrEmpty() && profile.fingerprint == fingerprint
            val body = RecoveryCardContent(profile.id == selected?.id, P2.a { onSelect(profile.id) },
                if (matches) AppTheme.successColor else AppTheme.accent, profile.name, profile.fingerprint)
            Widgets.MCard(Modifier.fillMaxWidth()) { body.invoke(this, O.p_2.wrap(currentComposer), 0) }
        }
        return Unit
    }
}
