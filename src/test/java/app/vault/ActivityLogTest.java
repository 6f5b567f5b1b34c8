package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault2.ActivityEvent;
import app.vault2.BackupMode;
import app.vault2.SecureRecord;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** J21: secret exposures (a reveal on the detail screen, a use through the credential provider) reach the activity log, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {
    @Test
    public void exposuresAreLogged() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", NativeCore.INSTANCE.nativeGenerateRecoveryKey());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "mail.example.com", "ann", "pass-one")));
        String id = ((SecureRecord) vm.entryRepository.listRecords().get(0)).id;

        vm.recordItemEvent(id, "secret_revealed", "detail", "secret_details");
        CredentialStore.recordUse(id, "password");

        List<?> log = (List<?>) vm.auditLogState.getValue();
        ActivityEvent used = (ActivityEvent) log.get(0);
        assertEquals("credential_provider_used", used.code);
        assertEquals(id, used.subjectId);
        assertEquals("password", used.target);
        assertEquals("credential_provider", used.channel);
        ActivityEvent revealed = (ActivityEvent) log.get(1);
        assertEquals("secret_revealed", revealed.code);
        assertEquals("secret_details", revealed.target);
        assertEquals(log.size(), vm.entryRepository.readActivity().size());
    }
}
