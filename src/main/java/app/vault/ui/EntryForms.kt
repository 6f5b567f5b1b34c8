package app.vault.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.vault2.ChainCatalog
import app.vault2.ImportedImage
import app.vault2.MnemonicCheck
import app.vault2.PasswordGeneratorOptions
import app.vault2.SecretDetails

// The add-entry forms of the wallet and the credential (EntryScreens.BackupToolbar hosts them
// through RehearsalLazyContent), with the screenshot picker they share with the secure note.
// An attached screenshot may only be saved once the user has acknowledged that the original stays
// in the gallery; the view model's add actions take a P2.a as their "saved" callback.

// The screenshot: choose or replace it, see it, and acknowledge that the original stays.
@Composable
internal fun ScreenshotPicker(strings: AppStrings, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?, enabled: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(Translations.translate(strings, "optional_screenshot"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        if (image == null) {
            Text(Translations.translate(strings, "screenshot_picker_body"), color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        } else {
            val bitmap = remember(image) { BitmapFactory.decodeByteArray(image.bytes, 0, image.bytes.size) }
            if (bitmap != null) Image(bitmap.asImageBitmap(), null, modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp))
            Text("${image.width} × ${image.height} · ${image.mimeType}", color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = acknowledged, onCheckedChange = { onAcknowledge(it) }, enabled = enabled)
                Text(Translations.translate(strings, "ack_delete_original"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.bodySmall)
            }
        }
        OutlinedButton(onClick = { onPick() }, enabled = enabled) {
            Text(Translations.translate(strings, if (image == null) "choose_screenshot" else "replace_screenshot"))
        }
    }
}

// Folder, tags, favourite and expiry of a new entry, as the editors keep them.
private class Organization {
    val folder = mutableStateOf("")
    val tags = mutableStateOf("")
    val favorite = mutableStateOf(false)
    val expiryDays = mutableIntStateOf(0)

    fun build() = PrivateKeyEncoder.buildOrganization(expiryDays.intValue, folder.value, tags.value, favorite.value)

    fun clear() {
        folder.value = ""; tags.value = ""; favorite.value = false; expiryDays.intValue = 0
    }

    @Composable
    fun Fields(strings: AppStrings) = OrganizationFields(strings, folder.value, { folder.value = it as String }, tags.value, { tags.value = it as String },
        favorite.value, { favorite.value = it as Boolean }, expiryDays.intValue, { expiryDays.intValue = it as Int })
}

// A new credential: title, user name, password (typed or generated), address and notes, an
// optional screenshot and the organization.
@Composable
internal fun CredentialForm(strings: AppStrings, busy: Boolean, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
    generatePassword: (Any?) -> Any?, addCredential: (Any?, Any?, Any?, Any?, Any?) -> Any?) {
    val title = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val organization = remember { Organization() }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        LabeledTextField(Translations.translate(strings, "entry_title"), title.value, { title.value = it.take(160) })
        LabeledTextField(Translations.translate(strings, "username"), username.value, { username.value = it })
        EditorComponents.secretField(strings, Translations.translate(strings, "password"), password.value, passwordVisible.value, { password.value = it }, { passwordVisible.value = it })
        TextButton(onClick = { password.value = generatePassword(PasswordGeneratorOptions(20, true, true, true, true)) as String }, enabled = !busy) {
            Text(Translations.translate(strings, "generate_password"))
        }
        LabeledTextField(Translations.translate(strings, "url"), url.value, { url.value = it })
        LabeledTextField(Translations.translate(strings, "notes"), notes.value, { notes.value = it }, false)
        ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, !busy)
        organization.Fields(strings)
        val ready = !busy && title.value.isNotBlank() && (image == null || acknowledged)
        Button(onClick = {
            val details = SecretDetails(username.value.trim(), password.value, url.value.trim(), notes.value, null, null, 0, 0, null, null, null, null, null, null, null, null, 0, 0L, null, null, 0x3FFFF0)
            addCredential(title.value.trim(), details, image, organization.build(), P2.a {
                title.value = ""; username.value = ""; password.value = ""; url.value = ""; notes.value = ""
                organization.clear()
                Unit
            })
        }, enabled = ready, modifier = Modifier.fillMaxWidth()) { Text(Translations.translate(strings, "save_credential")) }
    }
}

// A new wallet: its name, the network, the seed phrase and/or a screenshot of it (the mode says
// which), the phrase check and the organization.
@Composable
internal fun WalletForm(strings: AppStrings, busy: Boolean, mode: ExportMode, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
    validatePhrase: (Any?, Any?) -> Any?, addWallet: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
    val name = remember { mutableStateOf("") }
    val chainId = remember { mutableStateOf(ChainCatalog.chains.first().id) }
    val phrase = remember { mutableStateOf("") }
    val phraseVisible = remember { mutableStateOf(false) }
    val check: MutableState<MnemonicCheck?> = remember { mutableStateOf(null) }
    val organization = remember { Organization() }
    val withPhrase = mode != ExportMode.Screenshot
    val withImage = mode != ExportMode.Phrase
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        LabeledTextField(Translations.translate(strings, "wallet_name"), name.value, { name.value = it.take(160) })
        Text(Translations.translate(strings, "chain_or_format"), color = color(AppTheme.onSurfaceColor), style = MaterialTheme.typography.titleSmall)
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            for (chain in ChainCatalog.chains) Choice(chain.symbol, chain.id == chainId.value) { chainId.value = chain.id }
        }
        if (withPhrase) {
            EditorComponents.secretField(strings, Translations.translate(strings, "seed_phrase"), phrase.value, phraseVisible.value,
                { phrase.value = it; check.value = null }, { phraseVisible.value = it })
            OutlinedButton(onClick = { validatePhrase(phrase.value) { result: Any? -> check.value = result as? MnemonicCheck } }, enabled = !busy && phrase.value.isNotBlank()) {
                Text(Translations.translate(strings, "check_phrase"))
            }
            check.value?.let {
                TextCard(null, Translations.translate(strings, if (it.valid) "checksum_valid" else "validation_failed"),
                    if (it.valid) "${it.wordCount} · ${Translations.wordlist(strings, it.language)}" else Translations.translate(strings, "validation_failed_body"),
                    if (it.valid) AppTheme.successColor else AppTheme.errorColor)
            }
        }
        if (withImage) {
            ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, !busy)
            if (image == null) Text(Translations.translate(strings, "screenshot_required"), color = color(AppTheme.warningColor), style = MaterialTheme.typography.bodySmall)
        }
        organization.Fields(strings)
        val ready = !busy && name.value.isNotBlank() && (!withPhrase || phrase.value.isNotBlank()) && (!withImage || (image != null && acknowledged))
        Button(onClick = {
            addWallet(name.value.trim(), if (withPhrase) phrase.value.trim() else "", chainId.value, if (withImage) image else null, organization.build(), P2.a {
                name.value = ""; phrase.value = ""; check.value = null
                organization.clear()
                Unit
            })
        }, enabled = ready, modifier = Modifier.fillMaxWidth()) { Text(Translations.translate(strings, "save_wallet")) }
    }
}
