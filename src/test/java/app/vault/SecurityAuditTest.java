/*
 * Tests the security scan. The first test fills a new vault through saveFromAutofill with a common
 * password, one strong password used on two sites, and a unique strong one. It then runs
 * AuditReportJob and checks which issue kinds are raised for which entry titles. The second test
 * calls PasswordAuditor.collectTotpIssues directly on hand-built items and details keyed by item
 * id. It checks which login is reported as missing TOTP.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.audit.IssueKind;
import app.audit.PasswordAuditor;
import app.audit.SecurityIssue;
import app.audit.SecurityReport;
import app.passkey.CredentialKey;
import app.vault2.BackupMode;
import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import hostkeystore.AndroidKeyStoreProvider;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import xyz.draretix.peldario.core.NativeCore;

/** The security scan over an open vault flags weak, common and reused passwords, and a missing backup. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAuditTest {
    @Test
    public void scanFindsWeakCommonAndReusedPasswords() throws Exception {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        VaultViewModel vm = new VaultViewModel(app);
        String recoveryKey = NativeCore.INSTANCE.nativeGenerateRecoveryKey();
        VaultCreationCoroutine create = new VaultCreationCoroutine(vm, BackupMode.Quick, mode -> Unit.INSTANCE,
                "correct horse battery staple", recoveryKey);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> create.run(cont));
        ShadowLooper.idleMainLooper();

        // "password" is expected to be flagged both as weak and as a common default.
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "common.example.com", "ann", "password")));
        // The same strong password goes to two sites under different usernames. Both sites must be
        // flagged as reused.
        String strong = "Vk7#qL2!mZ9@xR4$wT";
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "one.example.com", "ann", strong)));
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "two.example.com", "bob", strong)));
        // A distinct strong password, expected to raise no strength or reuse issue.
        assertTrue(vm.saveFromAutofill(new CredentialKey("", "own.example.com", "eve", "Qp8&Zr3!Lm6#Yt1$Wx")));

        // AuditReportJob is passed directly as the runBlocking block, and its result is the
        // report.
        SecurityReport report = (SecurityReport) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuditReportJob(vm, null));

        // All four saved credentials are scanned.
        assertEquals(4, report.scannedEntries);
        // Each issue becomes "title:kind". Entry titles here are the site hosts from the saved
        // credentials.
        Set<String> found = new HashSet<>();
        for (Object o : report.issues) {
            SecurityIssue issue = (SecurityIssue) o;
            found.add(issue.title + ":" + issue.kind);
        }
        assertTrue(found.toString(), found.contains("common.example.com:" + IssueKind.WeakPassword));
        assertTrue(found.toString(), found.contains("common.example.com:" + IssueKind.CommonDefault));
        assertTrue(found.toString(), found.contains("one.example.com:" + IssueKind.ReusedPassword));
        assertTrue(found.toString(), found.contains("two.example.com:" + IssueKind.ReusedPassword));
        // Set lookup is exact, so the backup issue must carry an empty title.
        assertTrue(found.toString(), found.contains(":" + IssueKind.BackupOverdue));
        // A strong password used once raises neither a strength nor a reuse issue.
        assertFalse(found.toString(), found.contains("own.example.com:" + IssueKind.WeakPassword));
        assertFalse(found.toString(), found.contains("own.example.com:" + IssueKind.ReusedPassword));
        assertFalse(found.toString(), found.contains("one.example.com:" + IssueKind.WeakPassword));
    }

    /** A TOTP entry with no issuer or username covers no credential whose terms it does not share. */
    @Test
    public void totpEntryWithoutIssuerLeavesOtherLoginsMissingTotp() {
        // Details are keyed by item id, the same ids as the items passed below.
        LinkedHashMap<String, SecretDetails> secrets = new LinkedHashMap<>();
        // The TOTP entry has a secret but no username and no URL.
        secrets.put("code", details("", "JBFHX9CSUMMI2IFV", ""));
        secrets.put("login", details("ann", "", "https://shop.example.com"));
        ArrayList<SecurityIssue> issues = new ArrayList<>();
        // The items are a TOTP entry titled Bank and a credential titled Shop. Found issues are
        // appended to the issues list.
        PasswordAuditor.collectTotpIssues(new ArrayList<>(Arrays.asList(item("code", ItemKind.Totp, "Bank"),
                item("login", ItemKind.Credential, "Shop"))), secrets, issues);
        // The first issue raised must be MissingTotp, and it must name the login item, not the
        // code item.
        assertEquals(IssueKind.MissingTotp, issues.get(0).kind);
        assertEquals("login", issues.get(0).itemId);
    }

    /**
     * A VaultItem with only id, kind and title set. All other fields are empty, false or zero.
     */
    private static VaultItem item(String id, ItemKind kind, String title) {
        return new VaultItem(id, kind, title, "", 0, "", 0L, 0L, false, false, 0L, "", Collections.emptyList(), false, 0L, 0L,
                Collections.emptyList(), false, false, false, false, 0L, 0L, "", "", 0, Collections.emptyList(), Collections.emptyMap(), 0);
    }

    /**
     * Details with an empty password. Only username, TOTP secret and URL vary between calls.
     */
    private static SecretDetails details(String username, String totpSecret, String url) {
        return new SecretDetails(username, "", url, "", totpSecret, "", 6, 30, "", Collections.emptyList(), Collections.emptyList(),
                "", "", "", "", "", -7, 0L, "", Collections.emptyList(), 0);
    }
}
