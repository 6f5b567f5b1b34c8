package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.clickAction;
import static app.vault.ui.SemanticsTree.find;
import static app.vault.ui.SemanticsTree.laidOutRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.attachment.AttachmentFields;
import app.vault.VaultViewModel;
import app.vault.ui.Translations;
import app.vault2.ActivityEvent;
import app.vault2.ItemKind;
import app.vault2.PortableAttachment;
import app.vault2.TaskStatus;
import app.vault2.TaskWorkspace;
import app.vault2.VaultItem;
import app.vault2.WorkspaceCodec;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Entries added, opened and changed from MainActivity's screens, as a user taps them (on a tall screen, so that a list shows all its entries). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EntriesTest extends VaultScreenTest {
    private static final String PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    /** Every kind the Add tab offers saves and shows in the list. */
    @Test
    public void addEachKind() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail");
        add("secure_note_entry", "save_secure_note", "entry_title", "Diary", "secure_note", "# hello");
        add("task", "save_task", "entry_title", "Water plants");
        add("journal", "save_journal", "entry_title", "Day one");
        add("totp_entry", "save_totp", "entry_title", "Otp", "totp_secret_or_uri", "JBSWY3DPEHPK3PXP");
        // The fifth entry is the support milestone: its prompt shows over the list until "Not now".
        click(t("support_not_now"));
        add("custom_entry", "save_custom", "entry_title", "Router", "protected_secret", "hunter2");
        // The wallet's phrase is checked before it is saved: a valid BIP39 checksum.
        click(t("add"));
        click(t("wallet_entry"));
        type(t("wallet_name"), "Cold");
        type(t("seed_phrase"), PHRASE);
        click(t("check_phrase"));
        waitFor(100, 50, () -> texts().contains(t("checksum_valid")));
        click(t("save_wallet"));
        await();
        Set<ItemKind> kinds = EnumSet.noneOf(ItemKind.class);
        for (Object entry : vm.getEntries()) kinds.add(((VaultItem) entry).kind);
        assertEquals(EnumSet.complementOf(EnumSet.of(ItemKind.Passkey)), kinds);
        assertNull(vm.errorMessageState.getValue());
        // Entries saved within one second tie on their modified time and sort by title, so the
        // wallet may stand below the screen's fold: the search shows it alone.
        type(t("search_vault"), "Cold");
        assertEquals(List.of("Cold"), titles());
        // The TOTP entry shows its current code once the entry is decrypted.
        type(t("search_vault"), "Otp");
        click("Otp");
        waitFor(100, 50, () -> texts().stream().anyMatch(text -> text.matches("\\d{6}")));
    }

    /** The list's search, sort, filters, layouts and view mode; batch actions on two and then three selected entries. */
    @Test
    public void listSearchSortFilterSelect() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail");
        add("credential_entry", "save_credential", "entry_title", "Bank");
        add("task", "save_task", "entry_title", "Water plants");
        add("totp_entry", "save_totp", "entry_title", "Otp", "totp_secret_or_uri", "JBSWY3DPEHPK3PXP");
        click("Mail");
        click(t("edit_entry"));
        toggle(t("days_30"), -1);
        click(t("save_changes"));
        await();
        click("\u2190 " + t("back"));
        type(t("search_vault"), "mai");
        assertEquals(List.of("Mail"), titles());
        type(t("search_vault"), "");
        click(t("sort_modified"));
        click(t("sort_title"));
        assertEquals(List.of("Water plants", "Otp", "Mail", "Bank"), titles());
        click(t("sort_title"));
        click("\u2713 " + t("sort_descending"));
        assertEquals(List.of("Bank", "Mail", "Otp", "Water plants"), titles());

        longClick("Mail");
        click("Bank");
        assertTrue(texts().contains(Translations.translateWithPlaceholders(language, "batch_selected", new kotlin.Pair<>("count", 2))));
        List<AccessibilityAction<?>> favorite = clickActions(root(), t("favorite"));
        ((Function0<?>) favorite.get(favorite.size() - 1).getAction()).invoke();
        await();
        longClick("Mail");
        click("Bank");
        click("Water plants");
        assertTrue(texts().contains(Translations.translateWithPlaceholders(language, "batch_selected", new kotlin.Pair<>("count", 3))));
        click(t("move_to_trash"));
        await();
        assertEquals(List.of("Otp"), titles());
        click(t("trash"));
        assertEquals(List.of("Bank", "Mail", "Water plants"), titles());
        longClick("Bank");
        click(t("select_visible"));
        click(t("restore"));
        await();
        click(t("trash"));
        // Each filter chip narrows the list and taps off again; the layout chip goes on to the board
        // (tasks and journals by date) and the graph.
        String[] chips = {"favorite", "wallet_entry", "credential_entry", "secure_note_entry", "task", "journal", "totp_title", "attachments_title", "expires", "archived"};
        List<?>[] shown = {List.of("Bank", "Mail"), List.of(), List.of("Bank", "Mail"), List.of(), List.of("Water plants"), List.of(), List.of("Otp"), List.of(), List.of("Mail"), List.of()};
        for (int i = 0; i < chips.length; i++) {
            click(t(chips[i]));
            assertEquals(chips[i], shown[i], titles());
            click(t(chips[i]));
        }
        click("List");
        assertEquals(List.of("Water plants"), titles());
        click("Board");
        assertTrue(texts().contains(Translations.translateWithPlaceholders(language, "graph_summary", new kotlin.Pair<>("nodes", 4), new kotlin.Pair<>("edges", 0), new kotlin.Pair<>("orphans", 4))));
        click("Graph");

        click(t("view_standard"));
        click("\u25a6 " + t("view_cards"));
        assertEquals(app.vault2.ViewFilter.Cards, vm.getVaultState().viewMode);
        assertEquals(List.of("Bank", "Mail", "Otp", "Water plants"), titles());
    }

    /** A list scrolled down goes back to the top when the entries it shows change. */
    @Test
    @Config(qualifiers = "w400dp-h560dp")
    public void listBackToTopOnChange() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Bank");
        for (int i = 1; i <= 3; i++) add("credential_entry", "save_credential", "entry_title", "Mail " + i);
        scrollList(100f);
        assertTrue(listOffset() > 0f);
        type(t("search_vault"), "mail");
        assertEquals("mail", vm.getVaultState().query);
        assertEquals(0f, listOffset(), 0f);
    }

    /** A secure note takes at most 65536 characters; a longer text is refused whole. */
    @Test
    public void secureNoteCapped() throws Exception {
        String note = "x".repeat(65536);
        click(t("add"));
        click(t("secure_note_entry"));
        type(t("entry_title"), "Long");
        type(t("secure_note"), note);
        type(t("secure_note"), note + "y");
        click(t("save_secure_note"));
        await();
        assertEquals(note, vm.entryRepository.readDetails(only().id).notes);
    }

    /** The generator's options (length, character classes) shape the password it makes. */
    @Test
    public void generatorOptions() throws Exception {
        click(t("add"));
        click(t("credential_entry"));
        type(t("entry_title"), "Bank");
        progress(30f);
        for (String kind : new String[] {"uppercase", "lowercase", "symbols"}) toggle(t(kind), 1);
        click(t("generate_password"));
        click(t("save_credential"));
        await();
        String password = vm.entryRepository.readDetails(only().id).password;
        assertTrue(password, password.matches("[2-9]{30}"));
    }

    /** An opened entry is edited and saved; its earlier revision is restored. */
    @Test
    public void editAndRestoreRevision() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail", "username", "ann");
        click("Mail");
        shows("ann");
        click(t("edit_entry"));
        type(t("username"), "bob");
        click(t("save_changes"));
        await();
        assertEquals("bob", vm.entryRepository.readDetails(only().id).username);
        shows("bob");
        click(t("restore_version_label"));
        await();
        assertEquals("ann", vm.entryRepository.readDetails(only().id).username);
        shows("ann");
    }

    /** Completing a weekly task moves it to its next occurrence. */
    @Test
    public void completeRecurringTask() throws Exception {
        click(t("add"));
        click(t("task"));
        type(t("entry_title"), "Water plants");
        click(Translations.translateWithPlaceholders(language, "in_days", new kotlin.Pair<>("days", 7)));
        click(t("recurrence_week"));
        click(t("save_task"));
        await();
        long due = task().dueAt;
        click("Water plants");
        click(t("complete_task"));
        await();
        assertEquals(due + 7 * 86_400L, task().dueAt);
        assertEquals(TaskStatus.Planned, task().status);
    }

    /** The favourite toggle of an opened entry. */
    @Test
    public void favouriteToggle() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail");
        click("Mail");
        click(t("add_favorite"));
        await();
        assertTrue(only().favorite);
        click(t("remove_favorite"));
        await();
        assertFalse(only().favorite);
    }

    /** A trashed entry comes back with the snackbar's undo. */
    @Test
    public void trashUndo() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail");
        click("Mail");
        click(t("move_to_trash"));
        await();
        assertTrue(only().deletedAt > 0L);
        assertFalse(texts().contains("Mail"));
        click(t("undo"));
        await();
        assertEquals(0L, only().deletedAt);
        assertTrue(texts().contains("Mail"));
    }

    /** From the trash an entry is restored, and deleted for good (a wallet's phrase leaves the vault core with it). */
    @Test
    public void restoreAndDelete() throws Exception {
        add("wallet_entry", "save_wallet", "wallet_name", "Cold", "seed_phrase", PHRASE);
        assertEquals(1, vm.getActiveItem().entries.size());
        click("Cold");
        click(t("move_to_trash"));
        await();
        click(t("trash"));
        click("Cold");
        click(t("restore"));
        await();
        assertEquals(0L, only().deletedAt);
        click(t("move_to_trash"));
        await();
        click("Cold");
        click(t("delete_permanently"));
        click(t("delete_permanently"));
        await();
        assertTrue(vm.getEntries().isEmpty());
        assertTrue(vm.getActiveItem().entries.isEmpty());
    }

    /** A wallet kept as a screenshot only is saved with its picture and no phrase in the vault core. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotOnlyWallet() throws Exception {
        click(t("add"));
        click(t("wallet_entry"));
        click(t("screenshot_only"));
        type(t("wallet_name"), "Paper");
        click(t("choose_screenshot"));
        open("content://pictures/paper.png", png());
        toggle(t("ack_delete_original"), -1);
        click(t("save_wallet"));
        await();
        assertNull(vm.errorMessageState.getValue());
        VaultItem wallet = only();
        assertEquals(ItemKind.Wallet, wallet.kind);
        assertTrue(wallet.hasScreenshot);
        assertFalse(wallet.hasPhrase);
        assertTrue(vm.getActiveItem().entries.isEmpty());
    }

    /** An opened entry's password shows while held in privacy mode (a logged reveal), else for 20 s; a copied one leaves the clipboard after the timeout, unless something else was copied since (each copy counted in the exposure report). */
    @Test
    public void revealAndCopy() throws Exception {
        add("credential_entry", "save_credential", "entry_title", "Mail", "password", "hunter2");
        click("Mail");
        shows("••••••••");
        int logged = ((List<?>) vm.auditLogState.getValue()).size();
        touch("••••••••", MotionEvent.ACTION_DOWN);
        assertTrue(texts().contains("hunter2"));
        touch("hunter2", MotionEvent.ACTION_UP);
        assertFalse(texts().contains("hunter2"));
        assertEquals(logged + 1, ((List<?>) vm.auditLogState.getValue()).size());
        click(t("settings"));
        click(t("privacy_title"));
        toggle(t("privacy_mode"), 1);
        click(t("nav_vault"));
        click("Mail");
        click(t("show_secret"));
        shows("hunter2");
        // Compose's effects wait in real time, not on Robolectric's clock.
        for (int i = 0; i < 250 && texts().contains("hunter2"); i++) {
            Thread.sleep(100);
            settle(0);
        }
        assertFalse(texts().contains("hunter2"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(t("copy"));
        assertEquals("hunter2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        settle(vm.clipboardTimeoutState.getIntValue() * 1000L);
        assertFalse(clipboard.hasPrimaryClip());
        click(t("copy"));
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "mine"));
        settle(vm.clipboardTimeoutState.getIntValue() * 1000L);
        assertTrue(clipboard.hasPrimaryClip());
        click(t("nav_security_center"));
        click(t("security_tab_exposure"));
        List<String> shown = texts();
        assertEquals("2", shown.get(shown.indexOf(t("exposure_copied")) + 1));
    }

    /** A text attachment's card shows its text inside the entry, and the preview is logged. */
    @Test
    public void attachmentPreview() throws Exception {
        byte[] file = "line one\nline two".getBytes();
        // What the attachment picker's result hands the view model.
        VaultViewModel.attachFile(vm, new PortableAttachment("notes.txt", "text/plain", AttachmentFields.sha256Hex(file), file.clone()));
        await();
        click("notes.txt");
        click(t("show_secret"));
        await();
        shows("line one\nline two");
        ActivityEvent logged = (ActivityEvent) ((List<?>) vm.auditLogState.getValue()).get(0);
        assertEquals("attachment_preview", logged.target);
    }

    private static byte[] png() {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    // A finger put on (ACTION_DOWN) or lifted from (ACTION_UP) the middle of a text.
    private void touch(String text, int action) {
        androidx.compose.ui.geometry.Rect at = find(root(), node -> text.equals(text(node))).getBoundsInWindow();
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2, 0));
        settle();
    }

    private void add(String chip, String save, String... fields) throws InterruptedException {
        click(t("add"));
        click(t(chip));
        for (int i = 0; i < fields.length; i += 2) type(t(fields[i]), fields[i + 1]);
        click(t(save));
        await();
    }

    // The titles of the shown entry cards, in their order.
    private List<String> titles() {
        List<String> shown = new ArrayList<>();
        for (Object entry : vm.getEntries()) shown.add(((VaultItem) entry).title);
        List<String> out = new ArrayList<>();
        for (String text : texts()) if (shown.contains(text)) out.add(text);
        return out;
    }

    private void longClick(String label) {
        SemanticsNode card = find(root(), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick()) && texts(node).contains(label));
        assertNotNull(label, card);
        ((Function0<?>) card.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
        settle();
    }

    private static List<AccessibilityAction<?>> clickActions(SemanticsNode node, String label) {
        List<AccessibilityAction<?>> out = new ArrayList<>();
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (action != null && texts(node).contains(label)) out.add(action);
        for (SemanticsNode child : node.getChildren()) out.addAll(clickActions(child, label));
        return out;
    }

    private VaultItem only() {
        assertEquals(1, vm.getEntries().size());
        return (VaultItem) vm.getEntries().get(0);
    }

    private TaskWorkspace task() {
        return WorkspaceCodec.parseTask(vm.entryRepository.readDetails(only().id).workspaceData);
    }

    // Scrolls the screen's list down until the label shows, then taps it.
    @Override
    void click(String label) {
        for (int i = 0; i < 12 && clickAction(root(), label) == null; i++) {
            if (list() == null) break;
            scrollList(300f);
        }
        super.click(label);
    }

    @SuppressWarnings("unchecked")
    private void scrollList(float by) {
        ((Function2<Float, Float, Boolean>) list().getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, by);
        settle();
    }

    private float listOffset() {
        return list().getConfig().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()).getValue().invoke();
    }

    private SemanticsNode list() {
        return find(root(), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
    }

    @SuppressWarnings("unchecked")
    private void progress(float value) {
        SemanticsPropertyKey<AccessibilityAction<Function1<Float, Boolean>>> key = SemanticsActions.INSTANCE.getSetProgress();
        ((Function1<Float, Boolean>) find(root(), node -> node.getConfig().contains(key)).getConfig().get(key).getAction()).invoke(value);
        settle();
    }

    // The switch or checkbox beside a label: the nearest sibling after it (step 1) or before it
    // (step -1) that can be clicked, in the semantics tree.
    private void toggle(String label, int step) {
        SemanticsNode row = find(root(), node -> node.getChildren().stream().anyMatch(child -> label.equals(text(child))));
        assertNotNull(label + " in " + texts(), row);
        List<SemanticsNode> children = row.getChildren();
        int i = 0;
        while (!label.equals(text(children.get(i)))) i++;
        do i += step; while (!children.get(i).getConfig().contains(SemanticsActions.INSTANCE.getOnClick()));
        ((Function0<?>) children.get(i).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    private static String text(SemanticsNode node) {
        List<androidx.compose.ui.text.AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    // Vault work runs off the main thread.
    private void await() throws InterruptedException {
        for (int i = 0; i < 1000 && vm.operationInProgress.get(); i++) pause();
        settle();
    }

    // Details are read off the main thread: waits until the text shows.
    private void shows(String text) throws InterruptedException {
        for (int i = 0; i < 200 && !texts().contains(text); i++) pause();
        assertTrue(text + " in " + texts(), texts().contains(text));
    }

    private void pause() throws InterruptedException {
        Thread.sleep(5);
        settle(0);
    }

    // The top window is the screen: a dialog or a menu popup while one is up. The tree is measured
    // first: a section that AnimatedContent brings in is laid out on the next frame only.
    @Override
    SemanticsNode root() {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return laidOutRoot(windows.get(windows.size() - 1));
    }
}
