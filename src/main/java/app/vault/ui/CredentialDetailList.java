/*
 * Builds the ordered sections of a vault item's detail screen inside a LazyColumn. The a method
 * receives the LazyListScope. For each section that applies, it wraps a content object in W.c_2
 * and passes it to y.i_2.Z. Which sections appear depends on the item's hasPhrase and
 * hasScreenshot flags, its ItemKind, its links in either direction, its revisions and whether
 * deletedAt is zero. The list itself reads only the item and allItems. The strings, states and
 * callbacks are handed unchanged to the content objects.
 */
package app.vault.ui;

import android.graphics.Bitmap;

import app.vault2.ItemKind;
import app.vault2.VaultItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so a changed item, list or callback needs a new instance before the
 * sections reflect it.
 */
public final class CredentialDetailList implements P2.c_2 {
    public final VaultItem item;
    /**
     * Holds every vault item. It is scanned for items whose workspaceLinks contain this item's id,
     * and it is also handed whole to the journal and links sections. Each element is cast to
     * VaultItem, so any other element type throws ClassCastException during the scan.
     */
    public final ArrayList allItems;
    public final P2.a headerAction;
    public final AppStrings strings;
    public final P2.e_2 wordsCallback;
    public final O.b0_2 wordsState;
    public final O.b0_2 wordsExtraState;
    public final O.b0_2 sharedState;
    /**
     * Reaches only the Credential and Custom sections. No other block receives it.
     */
    public final boolean privacyMode;
    public final P2.e_2 fieldCallback;
    public final O.b0_2 entryState;
    public final P2.g_2 taskHandler;
    public final P2.c_2 linkHandler;
    public final P2.c_2 screenshotHandler;
    public final Bitmap screenshot;
    public final O.b0_2 screenshotState;
    public final P2.a detailsAction;
    public final P2.e_2 extraItemsHandler;
    public final O.b0_2 activeState;
    public final P2.a activeAction;
    public final P2.a deletedAction;
    public final O.b0_2 deletedState;

    public CredentialDetailList(VaultItem item, ArrayList allItems, P2.a headerAction, AppStrings strings, P2.e_2 wordsCallback, O.b0_2 wordsState, O.b0_2 wordsExtraState, O.b0_2 sharedState, boolean privacyMode, P2.e_2 fieldCallback, O.b0_2 entryState, P2.g_2 taskHandler, P2.c_2 linkHandler, P2.c_2 screenshotHandler, Bitmap screenshot, O.b0_2 screenshotState, P2.a detailsAction, P2.e_2 extraItemsHandler, O.b0_2 activeState, P2.a activeAction, P2.a deletedAction, O.b0_2 deletedState) {
        this.item = item;
        this.allItems = allItems;
        this.headerAction = headerAction;
        this.strings = strings;
        this.wordsCallback = wordsCallback;
        this.wordsState = wordsState;
        this.wordsExtraState = wordsExtraState;
        this.sharedState = sharedState;
        this.privacyMode = privacyMode;
        this.fieldCallback = fieldCallback;
        this.entryState = entryState;
        this.taskHandler = taskHandler;
        this.linkHandler = linkHandler;
        this.screenshotHandler = screenshotHandler;
        this.screenshot = screenshot;
        this.screenshotState = screenshotState;
        this.detailsAction = detailsAction;
        this.extraItemsHandler = extraItemsHandler;
        this.activeState = activeState;
        this.activeAction = activeAction;
        this.deletedAction = deletedAction;
        this.deletedState = deletedState;
    }

    @Override
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // The scope arrives untyped. The null check throws before any section is added, so a null
        // scope never yields a partial list.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        VaultItem vaultItem = this.item;
        AppStrings appStrings = this.strings;
        // The first two blocks are added unconditionally, so they lead the list for every item
        // kind and state.
        y.i_2.Z(lazyColumn, null, new W.c_2(-1864018031, new EntryHeaderOrganizationContent(this.headerAction, vaultItem, appStrings), true), 3);
        y.i_2.Z(lazyColumn, null, new W.c_2(286491912, new SupportScreenContent(appStrings, 15), true), 3);
        // Both phrase blocks depend on the same flag and sit directly after the leading pair. The
        // second block also carries wordsCallback and the two words states.
        if (vaultItem.hasPhrase) {
            y.i_2.Z(lazyColumn, null, new W.c_2(-1550801364, new WordsCardContent(vaultItem, appStrings, 1), true), 3);
            y.i_2.Z(lazyColumn, null, new W.c_2(-1409701149, new ComposeBlockLambda(vaultItem, this.wordsCallback, this.wordsState, this.wordsExtraState, 5), true), 3);
        }
        // The kind checks below are independent ifs compared by identity. For any one kind, at
        // most one of the Credential, SecureNote, Task, Journal, Custom and Totp blocks is added.
        // SecureNote, Task and Journal can additionally get the links block.
        ItemKind entryRecord = vaultItem.kind;
        if (entryRecord == ItemKind.Credential) {
            y.i_2.Z(lazyColumn, null, new W.c_2(639998179, new DecryptedEntryItem(appStrings, this.sharedState, this.privacyMode, this.fieldCallback, this.entryState, 1), true), 3);
        }
        if (entryRecord == ItemKind.SecureNote) {
            y.i_2.Z(lazyColumn, null, new W.c_2(-1107019612, new ImportOptionsContent(appStrings, this.sharedState, this.fieldCallback, 3), true), 3);
        }
        if (entryRecord == ItemKind.Task) {
            y.i_2.Z(lazyColumn, null, new W.c_2(1440929893, new ComposeBlockLambda(appStrings, this.sharedState, this.taskHandler, vaultItem, 6), true), 3);
        }
        ArrayList arrayList = this.allItems;
        if (entryRecord == ItemKind.Journal) {
            y.i_2.Z(lazyColumn, null, new W.c_2(-306087898, new EntryList(appStrings, this.sharedState, arrayList), true), 3);
        }
        // The links block is considered only for SecureNote, Task and Journal. For example, a Task
        // with empty workspaceLinks that one other item in allItems references still gets the
        // block, because linkedItems then holds one entry.
        if (C2.K_2.W(new ItemKind[]{ItemKind.SecureNote, ItemKind.Task, ItemKind.Journal}).contains(entryRecord)) {
            // Items that link back to this one.
            ArrayList linkedItems = new ArrayList<>();
            for (Object candidate : arrayList) {
                if (((VaultItem) candidate).workspaceLinks.contains(vaultItem.id)) {
                    linkedItems.add(candidate);
                }
            }
            // The block is skipped only when both directions are empty: this item links nowhere
            // and nothing links to it.
            if (!vaultItem.workspaceLinks.isEmpty() || !linkedItems.isEmpty()) {
                y.i_2.Z(lazyColumn, null, new W.c_2(1159419394, new LinksCardLambda(appStrings, vaultItem, linkedItems, arrayList, this.linkHandler, 1), true), 3);
            }
        }
        if (entryRecord == ItemKind.Custom) {
            // This block uses the same constructor and states as the Credential block, but with
            // the final argument 0 instead of 1.
            y.i_2.Z(lazyColumn, null, new W.c_2(494843816, new DecryptedEntryItem(appStrings, this.sharedState, this.privacyMode, this.fieldCallback, this.entryState, 0), true), 3);
        }
        if (entryRecord == ItemKind.Totp) {
            y.i_2.Z(lazyColumn, null, new W.c_2(-1252173975, new ImportOptionsContent(appStrings, this.sharedState, this.fieldCallback, 2), true), 3);
        }
        // The same screenshot Bitmap, handler and state are handed over whenever the flag is set,
        // regardless of kind.
        if (vaultItem.hasScreenshot) {
            y.i_2.Z(lazyColumn, null, new W.c_2(1295775530, new ScreenshotRevealContent(appStrings, this.screenshotHandler, this.screenshot, this.screenshotState, 1), true), 3);
        }
        // This second header-style block follows every kind-specific section and carries
        // detailsAction rather than headerAction.
        y.i_2.Z(lazyColumn, null, new W.c_2(-1460525879, new EntryHeaderOrganizationContent(appStrings, vaultItem, this.detailsAction, 1), true), 3);
        if (!vaultItem.revisions.isEmpty()) {
            y.i_2.Z(lazyColumn, null, new W.c_2(-451242261, new VersionHistoryContent(appStrings, vaultItem, this.extraItemsHandler, 1), true), 3);
        }
        // A deletedAt of exactly 0 selects the active pair. Any other value, including a negative
        // one, takes the deleted pair. The branches are exclusive, so every list ends with exactly
        // two blocks from one of them.
        if (vaultItem.deletedAt == 0L) {
            y.i_2.Z(lazyColumn, null, new W.c_2(1538462031, new ComposeBlockLambda(appStrings, vaultItem, this.sharedState, this.activeState, 4), true), 3);
            y.i_2.Z(lazyColumn, null, new W.c_2(281984312, new BackupSectionContent(this.activeAction, appStrings), true), 3);
        } else {
            y.i_2.Z(lazyColumn, null, new W.c_2(-1063798362, new BackupSectionContent(20, this.deletedAction, appStrings), true), 3);
            y.i_2.Z(lazyColumn, null, new W.c_2(-984658993, new SupportScreenItems(this.deletedState, appStrings, 22), true), 3);
        }
        return B2.q_2.a;
    }
}
