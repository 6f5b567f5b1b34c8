package app.vault.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vault2.EntryKey
import app.vault2.ItemKind

// The Add section (VaultSectionsContent ordinal 1) and the donation section (ordinal 7). Their
// lists are the app's own Java content lambdas (RehearsalLazyContent, LazyListBuilder2); these
// hosts hold the lists' state and hand the view model's and activity's actions on.
object EntryScreens {

    // Add an entry: the kind chooser, the optional screenshot and the form of the chosen kind.
    // The list reads the kind as ItemKind, the screenshot as ImportedImage and its acknowledgement
    // as Boolean from the three states.
    @JvmStatic
    @Composable
    fun BackupToolbar(
        strings: AppStrings,
        busy: Boolean,
        validatePhrase: (Any?, Any?) -> Any?,
        generatePassword: (Any?) -> Any?,
        selectScreenshot: (Any?) -> Any?,
        addWallet: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
        addCredential: (Any?, Any?, Any?, Any?, Any?) -> Any?,
        addSecureNote: (Any?, Any?, Any?, Any?, Any?) -> Any?,
        addTask: (Any?, Any?, Any?, Any?) -> Any?,
        addJournal: (Any?, Any?, Any?, Any?) -> Any?,
        addTotp: (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
        addCustom: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
        markUnsavedChanges: (Any?) -> Any?,
    ) {
        val kind = remember { O.b0_2(mutableStateOf<Any?>(ItemKind.Credential)) }
        val screenshot = remember { O.b0_2(mutableStateOf<Any?>(null)) }
        val acknowledged = remember { O.b0_2(mutableStateOf<Any?>(false)) }
        // An attached screenshot is unsaved work: back then asks before discarding it.
        val attached = screenshot.value != null
        LaunchedEffect(attached) { markUnsavedChanges(attached) }
        DisposableEffect(Unit) { onDispose { markUnsavedChanges(false) } }
        val content = RehearsalLazyContent(
            strings, busy, P2Adapters.e2(validatePhrase), P2Adapters.i2(addWallet), P2Adapters.c2(generatePassword),
            P2Adapters.h2(addCredential), P2Adapters.h2(addSecureNote), P2Adapters.g2(addTask), P2Adapters.g2(addJournal),
            P2Adapters.i2(addTotp), P2Adapters.j2(addCustom), kind, screenshot, acknowledged, P2Adapters.c2(selectScreenshot),
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            content.a(this)
        }
    }

    // Donate: the asset (SOL or USDC on Solana), the address with its QR code, the support
    // choices and the official links. back leaves the section.
    @JvmStatic
    @Composable
    fun LaunchSection(
        strings: AppStrings,
        qrMatrix: (Any?) -> Any?,
        copyDonationAddress: () -> Any?,
        openOfficialUrl: (Any?) -> Any?,
        back: () -> Any?,
        supportActions: SupportActions,
    ) {
        val showQr = remember { mutableStateOf<Any?>(false) }
        val asset = remember { mutableStateOf<Any?>(EntryKey.Sol) }
        val networkAcknowledged = remember { mutableStateOf<Any?>(false) }
        val riskAcknowledged = remember { mutableStateOf<Any?>(false) }
        val content = LazyListBuilder2(
            strings, P2Adapters.a(back), P2Adapters.a(copyDonationAddress), showQr, asset.value as EntryKey, asset,
            networkAcknowledged, riskAcknowledged, DONATION_ADDRESS, qrMatrix, supportActions, openOfficialUrl,
        )
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            content.invoke(this)
        }
    }

    // MainActivity.copyDonationAddress copies the same (empty) address.
    private const val DONATION_ADDRESS = ""
}
