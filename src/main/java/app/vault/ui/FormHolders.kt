/*
 * Supplies the text fields, choice chips, radio options and secret field of the entry editors,
 * plus static wrappers that Java callers reach under several holder names. Nearly every wrapper
 * forwards unchanged to LabeledTextField, Choice, fieldGroup or another composable, so a change to
 * those few targets reaches every form that uses them. The organization card path runs formFields
 * or OptionalFields into fieldGroup, which passes each callback through P2.c_2.of and hands
 * ItemCardContent to BodyCard. All shown fields hold no state of their own: callers own each value
 * and must write back what the callbacks report.
 */
package app.vault.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import app.vault2.ImportedImage

// The form fields and choices of the entry editors, under the holder names their screens use.

@Composable
internal fun LabeledTextField(label: String, value: String, onValueChange: (String) -> Unit, singleLine: Boolean = true) {
    // The field shows exactly the value passed in, so onValueChange must update the caller's state
    // or typed text will not appear. Width fills the parent with 4.dp above and below, and
    // singleLine defaults to true.
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text(label) }, singleLine = singleLine, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
}

@Composable
internal fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    // Selection is not remembered here; the caller decides selected and changes it in onClick. The
    // 6.dp end padding spaces chips placed side by side.
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = Modifier.padding(end = 6.dp))
}

/**
 * formatDate multiplies by 1000 because Date takes milliseconds. For example, 86400 becomes
 * 86,400,000 ms, one day after the epoch, formatted in MEDIUM style for the default locale and
 * time zone.
 */
object EditorComponents {
    // Vault timestamps are epoch seconds.
    @JvmStatic
    fun formatDate(epochSeconds: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(epochSeconds * 1000L))

    // rememberScrollState() for the Java editor (R8 dropped its $changed argument) and its modifiers.
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    /**
     * The same ScrollState must survive recomposition, as rememberScroll provides; a fresh state
     * on each pass would reset the scroll position.
     */
    @JvmStatic fun scrollVertically(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun scrollHorizontally(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    @JvmStatic @Composable fun textField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    /**
     * singleLine is false here, so the field grows over several lines and accepts line breaks.
     */
    @JvmStatic @Composable fun multilineField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange, false)

    /**
     * Only the RadioButton calls onSelect; the label Text beside it has no click handler.
     */
    @JvmStatic @Composable fun radioOption(label: String, selected: Boolean, onSelect: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onSelect)
            Text(label)
        }
    }

    // A secret with a show/hide switch; hidden it is drawn as dots.
    @JvmStatic @Composable fun secretField(strings: AppStrings, label: String, value: String, visible: Boolean, onValueChange: (String) -> Unit, onVisibilityChange: (Boolean) -> Unit) {
        // Visibility only swaps the visual transformation, so the stored value is the same plain
        // text whether shown as dots or not.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            singleLine = true,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                TextButton(onClick = { onVisibilityChange(!visible) }) {
                    // A visible secret offers "hide_password", a hidden one "show_secret"; the
                    // button reports !visible, and the caller must store it for the label and dots
                    // to flip.
                    Text(Translations.translate(strings, if (visible) "hide_password" else "show_secret"))
                }
            },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        )
    }
}

/**
 * Same forwarding as EditorComponents; formFields passes its nine arguments to
 * BackupToolbar.fieldGroup in the order it receives them.
 */
object FormControls {
    @JvmStatic @Composable fun textField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    @JvmStatic @Composable fun choiceChip(label: String, selected: Boolean, onClick: () -> Unit) = Choice(label, selected, onClick)
    @JvmStatic @Composable fun formFields(strings: AppStrings, folder: String, onFolderChange: (Any?) -> Any?, tags: String, onTagsChange: (Any?) -> Any?,
        favorite: Boolean, onFavoriteChange: (Any?) -> Any?, expiryDays: Int, onExpiryDaysChange: (Any?) -> Any?) =
        BackupToolbar.fieldGroup(strings, folder, onFolderChange, tags, onTagsChange, favorite, onFavoriteChange, expiryDays, onExpiryDaysChange)
}

/**
 * SectionHeader ignores onBack and hands openWallet to SupportScreen.content before
 * copyDonationAddress, unlike its own parameter order.
 */
object BackupToolbar {
    // The organization the other editors build too.
    @JvmStatic fun itemOrganization(expiryDays: Int, folder: String, tags: String, favorite: Boolean) = PrivateKeyEncoder.buildOrganization(expiryDays, folder, tags, favorite)

    // The support section: the support page with its links, wallet, donation copy and choices.
    @JvmStatic @Composable fun SectionHeader(strings: AppStrings, openUrl: (Any?) -> Any?, copyDonationAddress: () -> Any?, openWallet: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") onBack: () -> Any?, actions: SupportActions) =
        SupportScreen.content(strings, openUrl, openWallet, copyDonationAddress, actions)

    /**
     * MTextField, textField and labeledField draw the same single-line LabeledTextField.
     */
    @JvmStatic @Composable fun MTextField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    @JvmStatic @Composable fun textField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    @JvmStatic @Composable fun labeledField(label: String, value: String, onValueChange: (String) -> Unit) = LabeledTextField(label, value, onValueChange)
    /**
     * ModeOption and choiceChip draw the same Choice chip.
     */
    @JvmStatic @Composable fun ModeOption(label: String, selected: Boolean, onClick: () -> Unit) = Choice(label, selected, onClick)
    @JvmStatic @Composable fun choiceChip(label: String, selected: Boolean, onClick: () -> Unit) = Choice(label, selected, onClick)
    /**
     * Passes null as TextCard's first argument and AppTheme.checkColor as its last.
     */
    @JvmStatic @Composable fun titleRow(title: String, subtitle: String) = TextCard(null, title, subtitle, AppTheme.checkColor)
    @JvmStatic @Composable fun actionRow(strings: AppStrings, onClick: () -> Any?) = CollectionUtils.actionRow(strings, onClick)

    // The organization card of the entry forms: folder, tags, favourite and expiry, drawn by
    // ItemCardContent as the card's body.
    @JvmStatic @Composable
    fun fieldGroup(strings: AppStrings, folder: String, onFolder: (Any?) -> Any?, tags: String, onTags: (Any?) -> Any?, favorite: Boolean, onFavorite: (Any?) -> Any?, expiryDays: Int, onExpiryDays: (Any?) -> Any?) =
        BodyCard(ItemCardContent(strings, folder, P2.c_2.of(onFolder), tags, P2.c_2.of(onTags), favorite, P2.c_2.of(onFavorite), expiryDays, P2.c_2.of(onExpiryDays)))

    /**
     * Writing state.value makes every composable that reads this state recompose; setOpen does the
     * same.
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    @JvmStatic
    fun setOpen(state: MutableState<Boolean>, open: Boolean) {
        state.value = open
    }
    /**
     * Overloads the Toolbar below by parameter list: three arguments reach
     * ActivityAction.ValueChoice, eight reach CredentialForm.
     */
    @JvmStatic @Composable fun Toolbar(label: String, value: String, onSelect: (Any?) -> Any?) = ActivityAction.ValueChoice(label, value, onSelect)

    /**
     * Draws the same organization card as fieldGroup, with arguments in the same order.
     */
    @JvmStatic @Composable fun OptionalFields(strings: AppStrings, folder: String, onFolderChange: (Any?) -> Any?, tags: String, onTagsChange: (Any?) -> Any?,
        favorite: Boolean, onFavoriteChange: (Any?) -> Any?, expiryDays: Int, onExpiryDaysChange: (Any?) -> Any?) =
        fieldGroup(strings, folder, onFolderChange, tags, onTagsChange, favorite, onFavoriteChange, expiryDays, onExpiryDaysChange)

    // The screenshot card of the add forms (ImageSection is its restart name).
    @JvmStatic @Composable fun ImagePicker(strings: AppStrings, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?, optional: Boolean = true) =
        ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, optional)
    @JvmStatic @Composable fun ImageSection(strings: AppStrings, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?, optional: Boolean = true) =
        ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, optional)

    // The new credential's form (DetailCardContent kind 0; Toolbar is its restart name).
    @JvmStatic @Composable fun ImportedImageSection(strings: AppStrings, busy: Boolean, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
        generatePassword: (Any?) -> Any?, addCredential: (Any?, Any?, Any?, Any?, Any?) -> Any?) =
        CredentialForm(strings, busy, image, acknowledged, onAcknowledge, onPick, generatePassword, addCredential)
    /**
     * Same call as ImportedImageSection, reached under a second name.
     */
    @JvmStatic @Composable fun Toolbar(strings: AppStrings, busy: Boolean, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
        generatePassword: (Any?) -> Any?, addCredential: (Any?, Any?, Any?, Any?, Any?) -> Any?) =
        CredentialForm(strings, busy, image, acknowledged, onAcknowledge, onPick, generatePassword, addCredential)

    // The new wallet's form below its mode row (DetailCardContent kind 1; render is its restart name).
    @JvmStatic @Composable fun ExportSection(strings: AppStrings, busy: Boolean, mode: ExportMode, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?,
        onPick: () -> Any?, validatePhrase: (Any?, Any?) -> Any?, addWallet: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) =
        WalletForm(strings, busy, mode, image, acknowledged, onAcknowledge, onPick, validatePhrase, addWallet)
    /**
     * Same call as ExportSection, with mode choosing among ExportMode's Phrase, Screenshot and
     * Both.
     */
    @JvmStatic @Composable fun render(strings: AppStrings, busy: Boolean, mode: ExportMode, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?,
        onPick: () -> Any?, validatePhrase: (Any?, Any?) -> Any?, addWallet: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) =
        WalletForm(strings, busy, mode, image, acknowledged, onAcknowledge, onPick, validatePhrase, addWallet)
}

// A card whose body is one of the app's card content lambdas (their MCard's ColumnScope content).
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BodyCard(body: P2.f_2) = Widgets.MCard(Modifier.fillMaxWidth(), body as @Composable ColumnScope.() -> Unit)
