/*
 * Fills a LazyColumn for a passphrase or key setup flow by reading the current values of many
 * state holders and passing a block to y.i_2.Z for each section that applies. Two blocks always
 * open the list, and a security block closes it unless the tool lookup throws. In between, the
 * PassphraseMode in modeState chooses between a File branch and a branch for every other mode.
 * After that, validation, message, inspection and tool-help blocks are added whenever their state
 * is set. Every block receives the same strings and the states it works with, so those states are
 * shared between blocks.
 */
package app.vault.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.audit.InspectionResult;
import app.vault2.MnemonicCheck;
import kotlin.jvm.internal.Intrinsics;

public final class SetupLazyColumnContent implements P2.c_2 {
    public final AppStrings strings;
    /**
     * Holds a PassphraseMode. It is read again at each check in a, so every branch sees the value
     * current for that call.
     */
    public final O.b0_2 modeState;
    public final O.b0_2 inputState;
    /**
     * Holds an InspectionResult or null; a non-null value adds the inspection and tool-choice
     * blocks near the end.
     */
    public final O.b0_2 inspectionState;
    /**
     * Holds a MnemonicCheck or null; a non-null value adds a validation card after either mode
     * branch.
     */
    public final O.b0_2 validationState;
    /**
     * Holds a Map of entries; the info card in the File branch is added only when this map is
     * non-empty.
     */
    public final O.b0_2 entriesState;
    public final O.b0_2 messageState;
    public final P2.c_2 onFileChange;
    public final O.b0_2 pathState;
    public final P2.a onPickFile;
    public final O.b0_2 labelState;
    public final O.b0_2 keyState;
    public final P2.g_2 onEditUrl;
    public final O.b0_2 dataState;
    /**
     * Holds a VaultAccessItem; Derivation adds the derivation and account fields in the Seed case.
     */
    public final O.b0_2 seedState;
    public final O.b0_2 derivationState;
    public final O.b0_2 accountState;
    public final O.b0_2 walletState;
    /**
     * Holds a SourceType; Qr combined with Url mode adds the QR-specific blocks.
     */
    public final O.b0_2 sourceState;
    public final O.b0_2 cryptoLabState;
    public final P2.c_2 onQrResult;
    public final O.b0_2 jwtState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final List items;
    public final P2.e_2 onSubmit;
    public final O.b0_2 walletOptionsState;
    public final P2.f_2 onGenerateWallet;
    /**
     * Passed unchanged to the inspection block and the offline-help block.
     */
    public final boolean busy;
    /**
     * Holds an Integer tool number or null. When set, it must match a number in ToolCatalog.tools.
     */
    public final O.b0_2 selectedToolState;

    public SetupLazyColumnContent(AppStrings strings, O.b0_2 modeState, O.b0_2 inputState,
        O.b0_2 inspectionState, O.b0_2 validationState, O.b0_2 entriesState, O.b0_2 messageState,
        P2.c_2 onFileChange, O.b0_2 pathState, P2.a onPickFile, O.b0_2 labelState,
        O.b0_2 keyState, P2.g_2 onEditUrl, O.b0_2 dataState, O.b0_2 seedState,
        O.b0_2 derivationState, O.b0_2 accountState, O.b0_2 walletState, O.b0_2 sourceState, O.b0_2 cryptoLabState,
        P2.c_2 onQrResult, O.b0_2 jwtState, kotlinx.coroutines.CoroutineScope scope, List items,
        P2.e_2 onSubmit, O.b0_2 walletOptionsState, P2.f_2 onGenerateWallet, boolean busy,
        O.b0_2 selectedToolState) {
        this.strings = strings;
        this.modeState = modeState;
        this.inputState = inputState;
        this.inspectionState = inspectionState;
        this.validationState = validationState;
        this.entriesState = entriesState;
        this.messageState = messageState;
        this.onFileChange = onFileChange;
        this.pathState = pathState;
        this.onPickFile = onPickFile;
        this.labelState = labelState;
        this.keyState = keyState;
        this.onEditUrl = onEditUrl;
        this.dataState = dataState;
        this.seedState = seedState;
        this.derivationState = derivationState;
        this.accountState = accountState;
        this.walletState = walletState;
        this.sourceState = sourceState;
        this.cryptoLabState = cryptoLabState;
        this.onQrResult = onQrResult;
        this.jwtState = jwtState;
        this.scope = scope;
        this.items = items;
        this.onSubmit = onSubmit;
        this.walletOptionsState = walletOptionsState;
        this.onGenerateWallet = onGenerateWallet;
        this.busy = busy;
        this.selectedToolState = selectedToolState;
    }

    @Override
    public final Object a(Object target) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) target;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        AppStrings strings = this.strings;
        // A security block with variant 3, and a SigningState over the mode, input, inspection,
        // validation, entries and message states, are passed first in every mode.
        y.i_2.Z(listScope, null, new W.c_2(-1547534603, new SecuritySetupContent(strings, 3), true), 3);
        SigningState signingState = new SigningState(this.modeState, this.inputState, this.inspectionState, this.validationState, this.entriesState, this.messageState, strings);
        y.i_2.Z(listScope, null, new W.c_2(2111070892, signingState, true), 3);

        PassphraseMode passphraseMode = (PassphraseMode) this.modeState.getValue();
        // File mode takes only this branch, so none of the other branch's mode-specific blocks,
        // KeyTypeSection or SettingsScreenContentState are added for it.
        if (passphraseMode == PassphraseMode.File) {
            ComposeBlockLambda fileBlock = new ComposeBlockLambda(strings, this.onFileChange, this.pathState, this.entriesState);
            y.i_2.Z(listScope, null, new W.c_2(518056656, fileBlock, true), 3);
            BackupSectionContent backupSection = new BackupSectionContent(2, this.onPickFile, strings);
            y.i_2.Z(listScope, null, new W.c_2(-1850812985, backupSection, true), 3);
            // FieldSection's last argument selects which field it shows: label uses 16 and key
            // uses 17 here, and the same class takes other numbers elsewhere in this method with
            // different state arguments.
            y.i_2.Z(listScope, null, new W.c_2(-1674484728, new FieldSection(this.labelState, strings, 16), true), 3);
            y.i_2.Z(listScope, null, new W.c_2(-1498156471, new FieldSection(this.keyState, strings, 17), true), 3);
            ContentItemsRenderer itemsRenderer = new ContentItemsRenderer(strings, this.onEditUrl, this.labelState, this.keyState, this.inspectionState, 2);
            y.i_2.Z(listScope, null, new W.c_2(-1321828214, itemsRenderer, true), 3);
            // An empty entries map skips the info card, so the File branch then ends with the
            // items renderer.
            if (!((Map) this.entriesState.getValue()).isEmpty()) {
                InfoCardContent infoCard = new InfoCardContent(1, this.pathState, this.entriesState);
                y.i_2.Z(listScope, null, new W.c_2(-1025867541, infoCard, true), 3);
            }
        } else {
            // Outside File mode, each check below is independent rather than part of an else
            // chain; each mode passes its own checks plus the shared ones.
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Data) {
                VaultListContent dataList = new VaultListContent(1, this.dataState, this.inspectionState, strings);
                y.i_2.Z(listScope, null, new W.c_2(-475822988, dataList, true), 3);
            }
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Seed) {
                VaultListContent seedList = new VaultListContent(0, this.seedState, this.inspectionState, strings);
                y.i_2.Z(listScope, null, new W.c_2(2113468011, seedList, true), 3);
                // Only the Derivation access item adds the derivation (6) and account (7) fields;
                // other seed choices show the seed list alone.
                if ((VaultAccessItem) this.seedState.getValue() == VaultAccessItem.Derivation) {
                    y.i_2.Z(listScope, null, new W.c_2(-208804154, new FieldSection(this.derivationState, strings, 6), true), 3);
                    y.i_2.Z(listScope, null, new W.c_2(-170414019, new FieldSection(this.accountState, strings, 7), true), 3);
                }
            }
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Wallet) {
                y.i_2.Z(listScope, null, new W.c_2(-1533271828, new FieldSection(this.walletState, strings, 8), true), 3);
            }
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Url) {
                PasswordCardContent passwordCard = new PasswordCardContent(this.sourceState, this.pathState, this.inputState, this.inspectionState, this.messageState, strings);
                y.i_2.Z(listScope, null, new W.c_2(-885044371, passwordCard, true), 3);
                // A Qr source adds the key type section and the section block. It also adds a path
                // field (9) when Y2.j_2.R0 returns false for the path.
                if ((SourceType) this.sourceState.getValue() == SourceType.Qr) {
                    KeyTypeSection keyTypeSection = new KeyTypeSection(strings, this.pathState, this.inputState, this.messageState, this.inspectionState);
                    y.i_2.Z(listScope, null, new W.c_2(1087650760, keyTypeSection, true), 3);
                    SectionLambda section = new SectionLambda(strings, this.onFileChange, this.pathState, this.messageState, this.inputState, this.inspectionState, 1);
                    y.i_2.Z(listScope, null, new W.c_2(1126040895, section, true), 3);
                    if (!Y2.j_2.R0((String) this.pathState.getValue())) {
                        y.i_2.Z(listScope, null, new W.c_2(575190627, new FieldSection(strings, this.pathState, 9), true), 3);
                    }
                }
            }
            // Every non-File mode except Generator adds this second KeyTypeSection, built from the
            // mode and source states rather than the path state used by the Qr one above.
            if ((PassphraseMode) this.modeState.getValue() != PassphraseMode.Generator) {
                KeyTypeSection keyTypeSection = new KeyTypeSection(this.modeState, this.sourceState, this.inputState, this.messageState, strings);
                y.i_2.Z(listScope, null, new W.c_2(-236816914, keyTypeSection, true), 3);
            }
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.CryptoLab) {
                y.i_2.Z(listScope, null, new W.c_2(411410543, new FieldSection(this.cryptoLabState, strings, 10), true), 3);
            }
            // Url with a Qr source is tested a second time so that this renderer, fed by
            // onQrResult, follows the shared key type section and the CryptoLab field in the call
            // order.
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Url && (SourceType) this.sourceState.getValue() == SourceType.Qr) {
                ContentItemsRenderer qrRenderer = new ContentItemsRenderer(strings, this.onQrResult, this.inputState, this.messageState, this.inspectionState, 0);
                y.i_2.Z(listScope, null, new W.c_2(1059638000, qrRenderer, true), 3);
            }
            // JWT keys get an extra section unless a certificate was pasted
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.JwtKey
                    && !Y2.j_2.I0((String) this.inputState.getValue(), "BEGIN CERTIFICATE", false)) {
                y.i_2.Z(listScope, null, new W.c_2(1707865457, new FieldSection(this.jwtState, strings, 11), true), 3);
            }

            // Added for every non-File mode, sharing most of the states above with onSubmit and
            // the coroutine scope. For example, Wallet mode yields, in order: wallet field 8, the
            // shared key type section, this content state, wallet options field 12 and the wallet
            // renderer.
            SettingsScreenContentState contentState = new SettingsScreenContentState(strings, this.modeState, this.dataState, this.scope, this.seedState, this.accountState, this.derivationState, this.sourceState, this.walletState, this.items, this.onSubmit, this.inputState, this.validationState, this.cryptoLabState, this.inspectionState, this.jwtState);
            y.i_2.Z(listScope, null, new W.c_2(-174775399, contentState, true), 3);
            if ((PassphraseMode) this.modeState.getValue() == PassphraseMode.Wallet) {
                y.i_2.Z(listScope, null, new W.c_2(-1938874382, new FieldSection(this.walletOptionsState, strings, 12), true), 3);
                ContentItemsRenderer walletRenderer = new ContentItemsRenderer(strings, this.onGenerateWallet, this.walletOptionsState, this.walletState, this.inputState, 1);
                y.i_2.Z(listScope, null, new W.c_2(1460208169, walletRenderer, true), 3);
            }
        }

        // Blocks from here on are added after either branch, so File mode can also show
        // validation, message, inspection and tool help.
        MnemonicCheck validation = (MnemonicCheck) this.validationState.getValue();
        if (validation != null) {
            ValidationCardContent validationCard = new ValidationCardContent(validation, strings, 2);
            y.i_2.Z(listScope, null, new W.c_2(-1611703242, validationCard, true), 3);
        }
        // The message field (14) is added when Y2.j_2.R0 returns false for the message string; the
        // same test guards the path field above.
        if (!Y2.j_2.R0((String) this.messageState.getValue())) {
            y.i_2.Z(listScope, null, new W.c_2(-1425587257, new FieldSection(strings, this.messageState, 14), true), 3);
        }

        InspectionResult inspection = (InspectionResult) this.inspectionState.getValue();
        boolean busy = this.busy;
        // A null inspection skips both the inspection block and SigningState variant 1, which
        // reads the selected tool state and the mode, data, seed, source and input states.
        if (inspection != null) {
            InspectionContent inspectionContent = new InspectionContent(strings, inspection, busy, 1);
            y.i_2.Z(listScope, null, new W.c_2(-352663636, inspectionContent, true), 3);
            SigningState toolSigningState = new SigningState(strings, this.selectedToolState, this.modeState, this.dataState, this.seedState, this.sourceState, this.inputState, 1);
            y.i_2.Z(listScope, null, new W.c_2(1756861141, toolSigningState, true), 3);
        }
        Integer selectedTool = (Integer) this.selectedToolState.getValue();
        if (selectedTool != null) {
            int toolNumber = selectedTool.intValue();
            // Look up the catalog entry of the selected tool
            Iterator tool = ToolCatalog.tools.iterator();
            OfflineHelpTopic offlineHelpTopic;
            // The do-while stops on the first topic whose number equals the selected tool: with
            // tools numbered 1, 2 and 3 and a selection of 2, it stops on the second. If nothing
            // matches, or the catalog is empty, it throws NoSuchElementException and the closing
            // block is never added.
            do {
                if (!tool.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                offlineHelpTopic = (OfflineHelpTopic) tool.next();
            } while (offlineHelpTopic.number != toolNumber);
            OfflineHelpContent helpContent = new OfflineHelpContent(strings, offlineHelpTopic, busy);
            y.i_2.Z(listScope, null, new W.c_2(-2103429961, helpContent, true), 3);
            // The help block receives busy and the matched topic, and a field (15) tied to
            // selectedToolState follows it.
            y.i_2.Z(listScope, null, new W.c_2(646675182, new FieldSection(strings, this.selectedToolState, 15), true), 3);
        }
        // A security block with variant 5 closes the list in every mode.
        y.i_2.Z(listScope, null, new W.c_2(-630809043, new SecuritySetupContent(strings, 5), true), 3);
        return B2.q_2.a;
    }
}
