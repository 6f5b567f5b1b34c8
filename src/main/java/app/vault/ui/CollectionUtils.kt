package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault2.ItemKind
import app.vault2.VaultFilters
import app.vault2.VaultPresentationState

// The vault list's filter changes and two small editor shapes. (Not the library alias
// collections.CollectionUtils, which shares the name.)
object CollectionUtils {
    // The list shows other rows after a filter change, so it scrolls back to the top
    // (copy$default mask: every field kept except the two scroll positions and the filters).
    @JvmStatic
    fun updateFilters(onResult: (Any?) -> Any?, state: VaultPresentationState, filters: VaultFilters) {
        onResult(VaultPresentationState.`copy$default`(state, null, filters, null, false, null, 0, 0, null, null, 0x19D))
    }

    // Adds the kind to the kind filter, or takes it out when it is there.
    @JvmStatic
    fun toggleKind(state: VaultPresentationState, onResult: (Any?) -> Any?, kind: ItemKind) {
        val kinds = LinkedHashSet<Any?>(state.filters.kinds)
        if (!kinds.remove(kind)) kinds.add(kind)
        updateFilters(onResult, state, VaultFilters.`copy$default`(state.filters, kinds, false, false, false, false, false, false, null, 0xFFE))
    }

    @JvmStatic @Composable fun actionRow(strings: AppStrings, onClick: () -> Any?) =
        LabelButton(Translations.translate(strings, "continue"), Modifier.fillMaxWidth(), true, { onClick() }, 0)

    // A title and a subtitle, each edited in its own field.
    @JvmStatic @Composable fun editorSection(strings: AppStrings, title: String, subtitle: String, enabled: Boolean, onTitleChange: (Any?) -> Any?, onSubtitleChange: (Any?) -> Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            OutlinedTextField(value = title, onValueChange = { onTitleChange(it) }, enabled = enabled, singleLine = true,
                label = { Text(Translations.translate(strings, "entry_title")) }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = subtitle, onValueChange = { onSubtitleChange(it) }, enabled = enabled,
                label = { Text(Translations.translate(strings, "notes")) }, modifier = Modifier.fillMaxWidth())
        }
    }
}
