/*
 * Each form keeps its field values in remembered states, which last as long as the form stays in
 * the composition. Typing writes a state, and the next composition reads it back. Values leave the
 * form only on save. The credential form saves through a SubmitAction holding the state objects,
 * and the wallet form calls addWallet with trimmed values and a freshly built organization. A
 * computed ready flag keeps each save button disabled until it holds.
 */
package app.vault.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault.DefaultValueFactory
import app.vault2.ChainCatalog
import app.vault2.ImportedImage
import app.vault2.MnemonicCheck
import app.vault2.PasswordGeneratorOptions

// The add-entry forms of the credential and the wallet (EntryScreens.BackupToolbar hosts them
// through RehearsalLazyContent), drawn with the first commit's cards: the screenshot section
// (ScreenshotSection), the organization card (BackupToolbar.fieldGroup), the password generator's
// options (PasswordCardContent) and the credential's save (SubmitAction). An attached screenshot
// may only be saved once the user has acknowledged that the original stays in the gallery.

// The screenshot card: choose or replace it and acknowledge the original; optional says whether
// the entry may go without one.
@Composable
internal fun ScreenshotPicker(strings: AppStrings, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?, optional: Boolean) =
    BodyCard(ScreenshotSection(optional, strings, image, P2Adapters.a(onPick), acknowledged, P2Adapters.c2(onAcknowledge)))

/**
 * Wraps a fresh mutable state in O.b0_2. The value type is Any?, which is why readers cast with as
 * String, as Int or as Boolean.
 */
private fun state(initial: Any?) = O.b0_2(mutableStateOf(initial))

// Folder, tags, favourite and expiry of a new entry, as the organization card edits them.
private class Organization {
    val folder = state("")
    val tags = state("")
    val favorite = state(false)
    val expiryDays = state(0)

    // Reads the four states at the moment it is called, so the wallet form gets what the card
    // shows when save is tapped; expiry days go first in the call.
    fun build() = PrivateKeyEncoder.buildOrganization(expiryDays.value as Int, folder.value as String, tags.value as String, favorite.value as Boolean)

    // Each value goes in with a setter that writes back to the same state, so card edits land in
    // the states that build reads and that SubmitAction is given.
    @Composable
    fun Card(strings: AppStrings) = BackupToolbar.fieldGroup(strings, folder.value as String, { folder.value = it }, tags.value as String, { tags.value = it },
        favorite.value as Boolean, { favorite.value = it }, expiryDays.value as Int, { expiryDays.value = it })
}

// A new credential: title, user name, password (typed, or generated from the generator's
// options), address and notes, an optional screenshot and the organization.
@Composable
internal fun CredentialForm(strings: AppStrings, busy: Boolean, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
    generatePassword: (Any?) -> Any?, addCredential: (Any?, Any?, Any?, Any?, Any?) -> Any?) {
    val title = remember { state("") }
    val username = remember { state("") }
    val password = remember { state("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val url = remember { state("") }
    val notes = remember { state("") }
    val organization = remember { Organization() }
    // Generator defaults are length 20 with all four character classes on. The classes are in the
    // order upper, lower, digits, symbols, the same order the card's arguments and the
    // destructuring below use.
    val length = remember { state(20) }
    val classes = remember { List(4) { state(true) } }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Titles longer than 160 characters are cut to the first 160 as they are typed.
        LabeledTextField(Translations.translate(strings, "entry_title"), title.value as String, { title.value = it.take(160) })
        LabeledTextField(Translations.translate(strings, "username"), username.value as String, { username.value = it })
        EditorComponents.secretField(strings, Translations.translate(strings, "password"), password.value as String, passwordVisible.value, { password.value = it }, { passwordVisible.value = it })
        BodyCard(PasswordCardContent(strings, length, classes[0], classes[1], classes[2], classes[3]))
        // Generation is disabled while busy. Whatever generatePassword returns replaces the
        // password field, which the user can still edit.
        TextButton(onClick = {
            val (upper, lower, digits, symbols) = classes.map { it.value as Boolean }
            password.value = generatePassword(PasswordGeneratorOptions(length.value as Int, upper, lower, digits, symbols))
        }, enabled = !busy) {
            Text(Translations.translate(strings, "generate_password"))
        }
        LabeledTextField(Translations.translate(strings, "url"), url.value as String, { url.value = it })
        LabeledTextField(Translations.translate(strings, "notes"), notes.value as String, { notes.value = it }, false)
        ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, true)
        organization.Card(strings)
        // Rebuilt only when the image or addCredential changes. It receives the state holders
        // rather than their values, so typing does not require a new action.
        val save = remember(image, addCredential) {
            SubmitAction(P2Adapters.h2(addCredential), image, title, username, password, url, notes, organization.folder, organization.tags, organization.favorite, organization.expiryDays)
        }
        // Example: not busy, title Mail and an attached image that is not yet acknowledged gives
        // false. With no image the acknowledgement does not matter, and the result is true.
        val ready = !busy && (title.value as String).isNotBlank() && (image == null || acknowledged)
        Button(onClick = { save.b() }, enabled = ready, modifier = Modifier.fillMaxWidth()) { Text(Translations.translate(strings, "save_credential")) }
    }
}

// A new wallet: its name, the network, the seed phrase and/or a screenshot of it (the mode says
// which), the phrase check and the organization.
@Composable
internal fun WalletForm(strings: AppStrings, busy: Boolean, mode: ExportMode, image: ImportedImage?, acknowledged: Boolean, onAcknowledge: (Any?) -> Any?, onPick: () -> Any?,
    validatePhrase: (Any?, Any?) -> Any?, addWallet: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
    val name = remember { mutableStateOf("") }
    // Starts on the first chain of ChainCatalog.chains; first() throws if that list is empty.
    val chainId = remember { mutableStateOf(ChainCatalog.chains.first().id) }
    val phrase = remember { mutableStateOf("") }
    val phraseVisible = remember { mutableStateOf(false) }
    val check: MutableState<MnemonicCheck?> = remember { mutableStateOf(null) }
    val organization = remember { Organization() }
    // Screenshot mode hides the phrase, Phrase mode hides the picker, and any other mode shows
    // both.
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
            // The result comes back through the callback. Anything that is not a MnemonicCheck
            // sets the check to null and hides the card.
            OutlinedButton(onClick = { validatePhrase(phrase.value) { result: Any? -> check.value = result as? MnemonicCheck } }, enabled = !busy && phrase.value.isNotBlank()) {
                Text(Translations.translate(strings, "check_phrase"))
            }
            check.value?.let {
                // A valid phrase shows its word count and wordlist language in the success colour;
                // an invalid one shows the failure text in the error colour.
                TextCard(null, Translations.translate(strings, if (it.valid) "checksum_valid" else "validation_failed"),
                    if (it.valid) "${it.wordCount} · ${Translations.wordlist(strings, it.language)}" else Translations.translate(strings, "validation_failed_body"),
                    if (it.valid) AppTheme.successColor else AppTheme.errorColor)
            }
        }
        // Passes false for optional, since the screenshot is required in the modes that show it.
        if (withImage) ScreenshotPicker(strings, image, acknowledged, onAcknowledge, onPick, false)
        organization.Card(strings)
        // Example: in Phrase mode a non-blank name and phrase are enough; in Screenshot mode the
        // name plus an attached, acknowledged image is needed.
        val ready = !busy && name.value.isNotBlank() && (!withPhrase || phrase.value.isNotBlank()) && (!withImage || (image != null && acknowledged))
        // Name and phrase are trimmed, a hidden phrase is sent as an empty string and a hidden
        // image as null, and the organization is built when the button is tapped.
        Button(onClick = {
            addWallet(name.value.trim(), if (withPhrase) phrase.value.trim() else "", chainId.value, if (withImage) image else null, organization.build(), DefaultValueFactory(0))
        }, enabled = ready, modifier = Modifier.fillMaxWidth()) { Text(Translations.translate(strings, "save_wallet")) }
    }
}
