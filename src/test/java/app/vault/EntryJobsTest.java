/*
 * Robolectric tests of unlock, lock, address saving and wallet word reveal. They go through
 * VaultViewModel and the action wrapper classes the screens hold, not the view model's methods
 * directly. Each test starts from a vault created in Quick mode by createVault. Background jobs
 * are started with launchTask and awaited by polling operationInProgress while the main looper is
 * idled. The saved counter and onSaved callback are shared per test instance.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault.ui.RevisionRestoreWordRevealAction;
import app.vault.ui.SixArgViewAction;
import app.vault2.ActivityEvent;
import app.vault2.AppScreen;
import app.vault2.BackupMode;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.VaultItem;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/** Through the view model and the action classes the screens hold. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    private static final String PASSWORD = "correct horse battery staple";
    /**
     * A fixed 12-word recovery phrase stored as the wallet's secret. Its last word, index 11, is
     * "about".
     */
    private static final String PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
    /**
     * Empty organization used for the wallet: an empty folder, no tags, false flags and zero
     * times.
     */
    private static final ItemOrganization NONE = new ItemOrganization("", Collections.emptyList(), false, 0L, false, false);
    private VaultViewModel vm;
    private String recoveryKey;
    private final AtomicInteger saved = new AtomicInteger();
    /**
     * Increments saved on each call and returns Unit. It is passed as the wallet's last argument.
     */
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

    /** The manual unlock (MainActionHandler kind 8) opens the vault only with the right recovery key; a wrong one is counted. */
    @Test
    public void unlockWithPasswordAndRecoveryKey() throws Exception {
        // The key text must be "MPRK-" followed by 14 dash-separated groups.
        assertEquals(14, recoveryKey.substring("MPRK-".length()).split("-").length);
        // Locks and resets the session, so both submits below start from a locked vault at the
        // Unlock screen.
        vm.lockAndReset();
        List<Object> policies = new ArrayList<>();
        // A newly generated key is not this vault's key, so the unlock fails: one failure counted,
        // the core still locked, and the Unlock screen kept.
        submit(PASSWORD, NativeCore.INSTANCE.nativeGenerateRecoveryKey(), policies);
        assertEquals(1, vm.failedUnlockCount.getIntValue());
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());

        // As on a device whose password access is gone: the recovery unlock stores it again.
        vm.credentialStore.removeAccess(vm.hashedVaultId());
        assertFalse(vm.hasStoredRecovery());
        // The key is padded with spaces, and the unlock must still succeed, so surrounding
        // whitespace is tolerated.
        submit(PASSWORD, " " + recoveryKey + " ", policies);
        assertTrue(vm.hasStoredRecovery());
        assertTrue(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Main, vm.getAppStage());
        // A successful unlock resets the failure count from 1 to 0.
        assertEquals(0, vm.failedUnlockCount.getIntValue());
        // The policy callback fired once in total, with Quick. The failed submit added nothing.
        assertEquals(Collections.singletonList(BackupMode.Quick), policies);
    }

    /** The lock action the screens hold (lock()V) wipes the open session: vault core, entries, credentials. */
    @Test
    public void lockActionWipesSecrets() throws Exception {
        assertTrue(CredentialStore.save(new CredentialKey("", "mail.example.com", "ann", "s3cret-pass")));
        vm.refreshEntries();
        assertEquals(1, vm.getEntries().size());
        // Calls lock through the same method-reference wrapper the screens hold, by name and
        // descriptor "lock()V".
        new MethodReference(0, vm, VaultViewModel.class, "lock", "lock()V", 0, 27).invoke();
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());
        assertTrue(vm.getEntries().isEmpty());
        assertNull(vm.getActiveItem());
        // With the vault locked, saving a credential is refused and save returns false.
        assertFalse(CredentialStore.save(new CredentialKey("", "mail.example.com", "bob", "other-pass")));

        // onStop locks while an unlock is still running: the unlock, once done, finds a newer session and locks again.
        vm.launchTask(new ViewModelAction(vm, 4), new CredentialSubmitJob(vm, policy -> Unit.INSTANCE, PASSWORD, recoveryKey, null));
        vm.lockAndReset();
        await();
        assertFalse(NativeCore.INSTANCE.nativeIsUnlocked());
        assertEquals(AppScreen.Unlock, vm.getAppStage());
    }

    /** The trusted address form (SaveFormHandler's default kind) files a Custom entry in the address book. */
    @Test
    public void saveTrustedAddress() throws Exception {
        // Form handler kind 1 given a label, a network name and an address. It is awaited because
        // the save runs as a background task.
        new SaveFormHandler(vm, 1).invoke("Cold wallet", "Bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq");
        await();
        assertEquals(1, ((List<?>) vm.trustedAddressesState.getValue()).size());
        // The test expects the address to appear in trustedAddressesState and as the first vault
        // entry, of kind Custom.
        assertEquals(ItemKind.Custom, ((VaultItem) vm.getEntries().get(0)).kind);
    }

    /** Revealing one word of a wallet's phrase (RevisionRestoreWordRevealAction) hands it over and logs the reveal. */
    @Test
    public void revealWalletWord() throws Exception {
        // The wrapper targets addWallet. Arguments: title, phrase, network "bitcoin", null, the
        // empty organization, and the onSaved counter.
        new SixArgViewAction(6, vm, VaultViewModel.class, "addWallet", "", 0, 0)
                .f("Wallet", PHRASE, "bitcoin", null, NONE, onSaved);
        await();
        VaultItem wallet = (VaultItem) vm.getEntries().get(0);
        List<Object> words = new ArrayList<>();
        // Asks for word index 11 (the twelfth word) of the stored phrase. The word arrives
        // asynchronously through words::add.
        new RevisionRestoreWordRevealAction(vm, wallet, 1).l(11, (P2.c_2) words::add);
        // Polls at most 400 times at 5 ms (about 2 s), idling the looper each time, until a word
        // arrives.
        for (int i = 0; i < 400 && words.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(Collections.singletonList("about"), words);
        // The most recent activity event must record the reveal as "secret_revealed".
        List<?> events = vm.entryRepository.readActivity();
        assertEquals("secret_revealed", ((ActivityEvent) events.get(events.size() - 1)).code);
    }

    /**
     * Runs one unlock job with the given password and key and collects every policy it reports
     * into the given list.
     */
    private void submit(String password, String key, List<Object> policies) throws InterruptedException {
        vm.launchTask(new ViewModelAction(vm, 4), new CredentialSubmitJob(vm, policy -> policies.add(policy), password, key, null));
        await();
    }

    /**
     * Polls operationInProgress up to 1000 times at 5 ms (about 5 s). The last idle flushes
     * updates posted as the job ended, and the assertion fails if the job is still running.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 1000 && vm.operationInProgress.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
        assertFalse(vm.operationInProgress.get());
    }
}
