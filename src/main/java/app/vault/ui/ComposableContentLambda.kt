package app.vault.ui

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.Locale

// The security center's tab row, as a lazy list item (the kind VaultTabContent asks for, 12): one tab
// per VaultTab, labelled security_tab_<name>; choosing one puts it into the selection state.
class ComposableContentLambda(private val tab: VaultTab, private val selection: O.b0_2, private val strings: AppStrings, @Suppress("unused") private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            ScrollableTabRow(selectedTabIndex = tab.ordinal) {
                for (entry in VaultTab.values()) {
                    Tab(selected = entry == tab, onClick = { selection.value = entry }, text = {
                        Text(Translations.translate(strings, "security_tab_" + entry.name.lowercase(Locale.ROOT)))
                    })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
