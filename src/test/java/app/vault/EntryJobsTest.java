package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault.ui.ActionLambda3;
import app.vault.ui.EntryFormHandler;
import app.vault.ui.FiveArgViewAction;
import app.vault.ui.LaunchAction2;
import app.vault.ui.SaveCustomEntryAction;
import app.vault.ui.SettingsActionRef;
import app.vault.ui.SixArgViewAction;
import app.vault.ui.TaskRunner;
import app.vault2.ActivityEvent;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.JournalWorkspace;
import app.vault2.RepeatInterval;
import app.vault2.SecretDetails;
import app.vault2.TaskPriority;
import app.vault2.TaskRecurrence;
import app.vault2.TaskStatus;
import app.vault2.TaskWorkspace;
import app.vault2.VaultItem;
import app.vault2.WorkspaceCodec;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import refs.MethodReference;
import vault.CredentialSubmitJob;
import vault.ViewModelAction;
import xyz.draretix.peldario.core.NativeCore;

/** J03, J07, J08-J12 through the view model and the action classes the screens hold. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    private static final String PASSWORD = "correct horse battery staple";
    private static final String PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    private static final ItemOrganization NONE = new ItemOrganization("", Collections.emptyList(), false, 0L, false, false);
    private VaultViewModel vm;
    private String recoveryKey;
    private final AtomicInteger saved = new AtomicInteger();
    private final P2.a onSaved = () -> {
        saved.incrementAndGet();
        return Unit.INSTANCE;
    };

    @Before
    public void createVault() throws Exception {
        AndroidKeyStoreProvider.install();
        vm = new VaultViewModel(ApplicationProvider.getApplicationContext());
        recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
    }

    /** J03: the manual unlock (MainActionHandler kind 8) opens the vault only with the right recovery key; a wrong one is counted. */
    @Test
    public void unlockWithPasswordAndRecoveryKey() throws Exception {
        assertEquals(14, recoveryKey.substring("MPRK-".length()).split("-").length);
        vm.lockAndReset();
        List<Object> policies = new ArrayList<>();
        submit(PASSWORD, NativeCore.INSTANCE.nativeGenerateRecoveryKey(), policies);
        assertEquals(1, vm.failedUnlockCount.getIntValue());
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());

        // As on a device whose password access is gone: the recovery unlock stores it again.
        vm.credentialStore.removeAccess(vm.hashedVaultId());
        assertFalse(vm.hasStoredRecovery());
        submit(PASSWORD, " " + recoveryKey + " ", policies);
        assertTrue(vm.hasStoredRecovery());
        assertTrue(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Main, vm.getAppStage());
        assertEquals(0, vm.failedUnlockCount.getIntValue());
        assertEquals(Collections.singletonList(BackupMode.Quick), policies);
    }

    /** J07: the lock action the screens hold (lock()V) wipes the open session: vault core, entries, credentials. */
    @Test
    public void lockActionWipesSecrets() throws Exception {
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "s3cret-pass")));
        vm.refreshEntries();
        assertEquals(1, vm.getEntries().size());
        new MethodReference(0, vm, VaultViewModel.class, "lock", "lock()V", 0, 27).invoke();
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertTrue(vm.getEntries().isEmpty());
        assertNull(vm.getActiveItem());
        assertFalse(CredentialStore.save(new CredentialKey("", "mail.example.com", "bob", "other-pass")));

        // onStop locks while an unlock is still running: the unlock, once done, finds a newer session and locks again.
        vm.launchTask(new ViewModelAction(vm, 4), new CredentialSubmitJob(vm, policy -> Unit.INSTANCE, PASSWORD, recoveryKey, null));
        vm.lockAndReset();
        await();
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    /** J08: each add form's action stores an entry of its kind. */
    @Test
    public void addEntryOfEachKind() throws Exception {
        new FiveArgViewAction(5, vm, VaultViewModel.class, "addCredential", "", 0, 0)
                .j("Mail", new SecretDetails("ann", "pw-1", "https://mail.example.com", "", "", "", 6, 30, "",
                        Collections.emptyList(), Collections.emptyList(), "", "", "", "", "", "", -7, 0L, 0L, "", Collections.emptyList()),
                        null, NONE, onSaved);
        await();
        new FiveArgViewAction(5, vm, VaultViewModel.class, "addSecureNote", "", 0, 1).j("Note", "# hello", null, NONE, onSaved);
        await();
        new SixArgViewAction(6, vm, VaultViewModel.class, "addTotp", "", 0, 1)
                .f("Otp", "JBSWY3DPEHPK3PXP", "ann", "Example", NONE, onSaved);
        await();
        new SixArgViewAction(6, vm, VaultViewModel.class, "addWallet", "", 0, 0)
                .f("Wallet", PHRASE, "bitcoin", null, NONE, onSaved);
        await();
        new SaveCustomEntryAction(8, 0, VaultViewModel.class, vm, "addCustom", "")
                .c("Custom", "", "sub", "value", "extra", "more", NONE, onSaved);
        await();
        saveTask("Task", new TaskWorkspace("do it", TaskStatus.Planned, TaskPriority.Normal, 0L, 0L, 0L,
                new TaskRecurrence(RepeatInterval.None, 1, Collections.emptySet(), 0L), Collections.emptyList(), 0L));
        // SaveTaskCallback kind 2, as written there.
        JournalWorkspace journal = new JournalWorkspace("2026-12-16", "today", 3, Collections.emptyList(), "");
        vm.saveItem(ItemKind.Journal, "Day", new SecretDetails(null, null, null, journal.text, null, null, 0, 0, null, null, null, null, null,
                null, null, null, 0, 0L, WorkspaceCodec.encodeJournal(journal), Collections.emptyList(), 1048567), null, NONE, "msg_journal_saved", onSaved);
        await();

        // The trusted address form (SaveFormHandler's default kind) files a Custom entry in the address book.
        new SaveFormHandler(vm, 1).invoke("Cold wallet", "Bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq");
        await();
        assertEquals(1, ((List<?>) vm.trustedAddressesState.getValue()).size());

        assertEquals(7, saved.get());
        List<ItemKind> kinds = new ArrayList<>();
        for (Object entry : vm.getEntries()) {
            kinds.add(((VaultItem) entry).kind);
        }
        for (ItemKind kind : new ItemKind[] {ItemKind.Credential, ItemKind.SecureNote, ItemKind.Totp, ItemKind.Wallet, ItemKind.Custom, ItemKind.Task, ItemKind.Journal}) {
            assertTrue(kind + " in " + kinds, kinds.contains(kind));
        }
    }

    /** J09: completing a weekly task from its detail view moves it to the next week; an edit through the form renames it. */
    @Test
    public void completeRecurringTaskAndEdit() throws Exception {
        long due = 1_900_000_000L;
        TaskWorkspace task = new TaskWorkspace("water plants", TaskStatus.Planned, TaskPriority.Normal, 0L, due, 0L,
                new TaskRecurrence(RepeatInterval.Week, 1, Collections.emptySet(), 0L), Collections.emptyList(), 0L);
        saveTask("Plants", task);
        VaultItem item = (VaultItem) vm.getEntries().get(0);
        vm.openEntry(item.id);
        SecretDetails details = vm.entryRepository.readDetails(item.id);
        assertEquals(1, saved.get());
        new TaskAction(task, details, P2.g_2.of(new EntryFormHandler(vm, item)), item).b();
        await();
        assertNull(vm.errorMessageState.getValue());
        TaskWorkspace stored = WorkspaceCodec.parseTask(vm.entryRepository.readDetails(item.id).workspaceData);
        assertEquals(due + 7 * 86_400L, stored.dueAt);
        assertEquals(TaskStatus.Planned, stored.status);

        new EntryFormHandler(vm, item).invoke("Balcony plants", vm.entryRepository.readDetails(item.id), NONE, (kotlin.jvm.functions.Function0<Unit>) onSaved);
        await();
        assertEquals(2, saved.get());
        assertEquals("Balcony plants", find(item.id).title);
        assertEquals(due + 7 * 86_400L, WorkspaceCodec.parseTask(vm.entryRepository.readDetails(item.id).workspaceData).dueAt);
    }

    /** J10: trash from the entry (TaskRunner 0) and undo from its snackbar; trash, restore (LaunchAction2 1), delete (LaunchAction2 2). */
    @Test
    public void trashUndoRestoreDelete() throws Exception {
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "s3cret-pass")));
        vm.refreshEntries();
        VaultItem item = (VaultItem) vm.getEntries().get(0);
        SnackbarHostState snackbar = new SnackbarHostState();
        new TaskRunner(vm, item, ViewModelKt.getViewModelScope(vm), snackbar, vm.getLanguage(), 0).b();
        await();
        assertTrue(find(item.id).deletedAt > 0L);
        snackbar.getCurrentSnackbarData().performAction();
        ShadowLooper.idleMainLooper();
        await();
        assertEquals(0L, find(item.id).deletedAt);
        assertNull(vm.errorMessageState.getValue());

        new TaskRunner(vm, item, ViewModelKt.getViewModelScope(vm), new SnackbarHostState(), vm.getLanguage(), 0).b();
        await();
        new LaunchAction2(vm, find(item.id), 1).b();
        await();
        assertEquals(0L, find(item.id).deletedAt);
        new LaunchAction2(vm, find(item.id), 2).b();
        await();
        assertNull(find(item.id));
        assertNull(vm.entryRepository.findRecord(item.id));
        // A wallet's phrase leaves the native vault with it.
        new SixArgViewAction(6, vm, VaultViewModel.class, "addWallet", "", 0, 0).f("Wallet", PHRASE, "bitcoin", null, NONE, onSaved);
        await();
        VaultItem wallet = (VaultItem) vm.getEntries().get(0);
        new LaunchAction2(vm, wallet, 2).b();
        await();
        assertNull(find(wallet.id));
        assertTrue(vm.getActiveItem().entries.isEmpty());
    }

    /** J11: batch favourite, trash and restore from the selection bar (SettingsActionRef 8, 9, 10); the favourite toggle (LaunchAction2 0). */
    @Test
    public void batchActionsAndFavouriteToggle() throws Exception {
        assertTrue(CredentialStore.save(new CredentialKey("", "a.example.com", "ann", "pass-one")));
        assertTrue(CredentialStore.save(new CredentialKey("", "b.example.com", "bob", "pass-two")));
        vm.refreshEntries();
        Set<String> ids = new HashSet<>();
        for (Object entry : vm.getEntries()) {
            ids.add(((VaultItem) entry).id);
        }
        assertEquals(2, ids.size());
        String first = ids.iterator().next();

        new SettingsActionRef(1, vm, VaultViewModel.class, "batchFavorite", "", 0, 8).invoke(ids);
        await();
        for (String id : ids) {
            assertTrue(find(id).favorite);
        }
        new LaunchAction2(vm, find(first), 0).b();
        await();
        assertFalse(find(first).favorite);

        new SettingsActionRef(1, vm, VaultViewModel.class, "batchTrash", "", 0, 9).invoke(ids);
        await();
        for (String id : ids) {
            assertTrue(find(id).deletedAt > 0L);
        }
        new SettingsActionRef(1, vm, VaultViewModel.class, "batchRestore", "", 0, 10).invoke(ids);
        await();
        for (String id : ids) {
            assertEquals(0L, find(id).deletedAt);
        }
        assertNull(vm.errorMessageState.getValue());
    }

    /** J12: revealing one word of a wallet's phrase (ActionLambda3) hands it over and logs the reveal. */
    @Test
    public void revealWalletWord() throws Exception {
        new SixArgViewAction(6, vm, VaultViewModel.class, "addWallet", "", 0, 0)
                .f("Wallet", PHRASE, "bitcoin", null, NONE, onSaved);
        await();
        VaultItem wallet = (VaultItem) vm.getEntries().get(0);
        List<Object> words = new ArrayList<>();
        new ActionLambda3(vm, wallet, 1).l(11, (P2.c_2) words::add);
        for (int i = 0; i < 400 && words.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(Collections.singletonList("about"), words);
        List<?> events = vm.entryRepository.readActivity();
        assertEquals("secret_revealed", ((ActivityEvent) events.get(events.size() - 1)).code);
    }

    private void saveTask(String title, TaskWorkspace task) throws InterruptedException {
        // SaveTaskCallback (kind 1) waits for MainActivity; this is its call, as written there.
        vm.saveItem(ItemKind.Task, title, new SecretDetails(null, null, null, task.text, null, null, 0, 0, null, null, null, null, null,
                null, null, null, 0, 0L, WorkspaceCodec.encodeTask(task), Collections.emptyList(), 1048567), null, NONE, "msg_task_saved", onSaved);
        await();
    }

    private VaultItem find(String id) {
        for (Object entry : vm.getEntries()) {
            if (((VaultItem) entry).id.equals(id)) {
                return (VaultItem) entry;
            }
        }
        return null;
    }

    private void submit(String password, String key, List<Object> policies) throws InterruptedException {
        vm.launchTask(new ViewModelAction(vm, 4), new CredentialSubmitJob(vm, policy -> policies.add(policy), password, key, null));
        await();
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 1000 && vm.operationInProgress.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
        assertFalse(vm.operationInProgress.get());
    }
}
