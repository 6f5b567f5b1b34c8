package app.vault.ui

import app.vault2.ItemOrganization
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.MutableState
import app.audit.IssueKind
import app.audit.QrPayloadParser
import androidx.compose.foundation.layout.fillMaxWidth

// The crypto lab's and trackers' rows, fields and choices.
object PrivateKeyEncoder {
    // The help of one offline tool: what it is for, the steps, its bundled example, how to read
    // the result, and (when asked) the limits of offline checks.
    @JvmStatic @Composable fun TopicDetails(strings: AppStrings, topic: OfflineHelpTopic, showLimits: Boolean) {
        Container(androidx.compose.ui.Modifier.fillMaxWidth()) {
            val title = topic.titleFor(strings)
            TextCard(null, topic.number.toString() + ". " + title, null, AppTheme.successColor)
            TextCard(null, Translations.translate(strings, "help_use_case"), Translations.translate(strings, "help_use_case_body").replace("{function}", title), AppTheme.accentColor)
            TextCard(null, Translations.translate(strings, "help_steps"), Translations.translate(strings, "help_steps_body"), AppTheme.onSurfaceColor)
            TextCard(null, Translations.translate(strings, "help_example"), topic.example, AppTheme.highlightColor)
            TextCard(null, Translations.translate(strings, "help_results"), Translations.translate(strings, "help_results_body"), AppTheme.onSurfaceColor)
            TextCard(null, Translations.translate(strings, "help_valid_trust_current"), Translations.translate(strings, "help_valid_trust_current_body"), AppTheme.pendingColor)
            TextCard(null, Translations.translate(strings, "help_common_errors"), Translations.translate(strings, "help_common_errors_body"), AppTheme.errorColor)
            if (showLimits) TextCard(null, Translations.translate(strings, "offline_help_limits_title"), Translations.translate(strings, "offline_help_limits_body"), AppTheme.pendingColor)
        }
    }

    @JvmStatic @Composable fun InfoRow(label: String, value: String) = VaultUiUtils.KeyValueRow(label, value)
    @JvmStatic @Composable fun choiceChip(label: String, selected: Boolean, onClick: () -> Unit) = Choice(label, selected, onClick)
    @JvmStatic @Composable fun labeledField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    @JvmStatic @Composable fun trackerField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)

    // The points an issue of this kind takes off the security score.
    @JvmStatic
    fun penaltyText(kind: IssueKind): String = with(QrPayloadParser) { kind.codeLength() }.toString()

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
        state.value = loading
    }

    // An editor's folder, tags (typed as one text, comma or space separated) and favourite flag;
    // expiryDays > 0 sets the expiry that many days from now (epoch seconds, as entries store it).
    @JvmStatic
    fun buildOrganization(expiryDays: Int, folder: String, tags: String, favorite: Boolean): ItemOrganization =
        ItemOrganization(
            folder.trim(), S2.a.e0(tags.split(',', ' ', '\n')), favorite,
            if (expiryDays > 0) System.currentTimeMillis() / 1000L + expiryDays * 86400L else 0L, false, false,
        )

    // One offline help topic in its card.
    @JvmStatic @Composable fun render(strings: AppStrings, topic: OfflineHelpTopic, showLimits: Boolean) = HelpTopicCard(strings, topic, showLimits)

    // An offline tool page with the tool's content and its toolbar.
    @JvmStatic @Composable fun toolScreen(
        strings: AppStrings, toolId: String, mode: app.vault2.BackupMode, showHeader: Boolean, showFooter: Boolean, showDivider: Boolean,
        onCopy: () -> Any?, onShare: () -> Any?, onScan: () -> Any?, onSave: () -> Any?, onClear: () -> Any?, onExport: () -> Any?, onImport: () -> Any?,
        content: @Composable () -> Unit, onAction: () -> Any?,
    ) = ToolPage(strings, toolId, mode, showHeader, showFooter, showDivider, onCopy, onShare, onScan, onSave, onClear, onExport, onImport, content, onAction)
}
