/*
 * Creates a real vault through VaultViewModel and VaultCreationCoroutine, then drives the static
 * CredentialStore entry points and handlers that the autofill and credential-provider sides use.
 * Passkey writes are read back only after the main looper is idled. After lockAndReset, a save is
 * expected to return false, so these calls depend on the vault being open.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.passkey.PasskeySecret;
import app.vault2.BackupMode;
import hostkeystore.AndroidKeyStoreProvider;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** The view model's handlers for the autofill service and the credential provider */
@RunWith(RobolectricTestRunner.class)
public class VaultViewModelTest {
    private static final String PASSWORD = "correct horse battery staple";

    /** On the view-model side: the autofill save and the provider's passkey create/use land in the open vault. */
    @Test
    public void autofillAndPasskeyHandlersWriteEntries() throws Exception {
        // Runs before the view model and the vault are created.
        AndroidKeyStoreProvider.install();
        VaultViewModel vm = new VaultViewModel(ApplicationProvider.getApplicationContext());
        createVault(vm);

        // save returns true while the vault is open. The entry is then looked up by its domain,
        // with an empty first argument to findEntries.
        assertTrue(CredentialStore.save(new CredentialKey("com.example.mail", "mail.example.com", "ann", "s3cret-pass")));
        assertEquals("ann", CredentialStore.findEntries("", "mail.example.com").get(0).username);

        // The id is passed empty. The stored passkey is expected to come back with a non-empty id,
        // which the update calls below use.
        PasskeySecret secret = new PasskeySecret("", "Example", "example.com", "ann", "Ann", "dXNlcg", "Y3JlZGVudGlhbA",
                "cHJpdmF0ZQ", 0L, 0L, Collections.emptyList());
        assertEquals(Boolean.TRUE, CredentialStore.passkeyCreateHandler.invoke(secret));
        // Idling the main looper lets work posted by the handler finish before loadPasskeys reads
        // the vault.
        ShadowLooper.idleMainLooper();
        List<PasskeySecret> passkeys = CredentialStore.loadPasskeys("example.com", Collections.emptyList());
        assertEquals(1, passkeys.size());
        String id = passkeys.get(0).id;
        assertNotEquals("", id);
        assertEquals(Boolean.TRUE, CredentialStore.passkeyUpdateHandler.invoke(id, 5L));
        // The signature counter only moves forward.
        assertEquals(Boolean.FALSE, CredentialStore.passkeyUpdateHandler.invoke(id, 5L));
        ShadowLooper.idleMainLooper();
        assertEquals(5L, CredentialStore.loadPasskeys("example.com", Collections.emptyList()).get(0).signatureCounter);

        // After lockAndReset, the same kind of save with a new credential returns false.
        vm.lockAndReset();
        assertFalse(CredentialStore.save(new CredentialKey("com.example.mail", "mail.example.com", "bob", "other-pass")));
    }

    private static void createVault(VaultViewModel vm) throws InterruptedException {
        String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE, PASSWORD, recoveryKey);
        // runBlocking drives the suspending run to completion on the test thread. The looper is
        // idled afterwards so anything posted to the main thread also runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
    }
}
