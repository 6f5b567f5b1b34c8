/*
 * Tests CredentialStore matching for autofill and its behaviour when locked. The store reads
 * logins through a static actionProvider and saves through a saveHandler, both set under
 * CredentialStore.lock. Because this state is static and shared, every test is followed by
 * clear().
 */
package app.passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import org.junit.After;
import org.junit.Test;

public class CredentialStoreTest {

    /**
     * Only the id, kind and title vary; every other field is left empty, zero or false.
     */
    private static VaultItem item(String id, ItemKind kind, String title) {
        return new VaultItem(id, kind, title, "", 0, "", 0L, 0L, false, false, 0L, "", Collections.emptyList(), false,
                0L, 0L, Collections.emptyList(), false, false, false, false, 0L, 0L, "", "", 0,
                Collections.emptyList(), Collections.emptyMap(), 0);
    }

    /**
     * Sets the user, password, URL and allowed app packages; the other details take fixed values
     * that these tests do not check.
     */
    private static SecretDetails login(String user, String password, String url, List apps) {
        return new SecretDetails(user, password, url, "", "", "", 6, 30, "", apps, Collections.emptyList(), "", "",
                "", "", "", "", -7, 0L, 0L, "", Collections.emptyList());
    }

    /**
     * Runs after each test so that a provider or handler set in one test cannot answer in the
     * next.
     */
    @After
    public void lockStore() {
        CredentialStore.clear();
    }

    @Test
    public void offersOnlyLoginsForTheCallersDomainOrApp() {
        List<B2.h_2> pairs = new ArrayList<>();
        pairs.add(new B2.h_2(item("a", ItemKind.Credential, "Mail"), login("ann", "pw1", "https://www.mail.example.com/login", Collections.emptyList())));
        pairs.add(new B2.h_2(item("b", ItemKind.Credential, "Bank"), login("bob", "pw2", "bank.example.org", Collections.singletonList("org.bank.app"))));
        // The static hooks are assigned while holding the store's lock object.
        synchronized (CredentialStore.lock) {
            CredentialStore.actionProvider = () -> pairs;
        }
        List<PasswordEntry> byDomain = CredentialStore.findEntries("com.android.chrome", "mail.example.com");
        assertEquals(1, byDomain.size());
        assertEquals("pw1", byDomain.get(0).password);
        // With an empty domain, the match comes from the app package listed on the bank login.
        List<PasswordEntry> byApp = CredentialStore.findEntries("org.bank.app", "");
        assertEquals("b", byApp.get(0).id);
        // A look-alike domain is not the entry's host.
        assertTrue(CredentialStore.findEntries("", "mail.example.com.evil.test").isEmpty());
    }

    @Test
    public void lockedStoreOffersNothingAndSavesNothing() {
        synchronized (CredentialStore.lock) {
            CredentialStore.actionProvider = () -> Collections.singletonList(
                    new B2.h_2(item("a", ItemKind.Credential, "Mail"), login("ann", "pw1", "mail.example.com", Collections.emptyList())));
            CredentialStore.saveHandler = key -> true;
        }
        // After lock(), the provider and handler are still set but are not used.
        CredentialStore.lock();
        assertTrue(CredentialStore.findEntries("", "mail.example.com").isEmpty());
        // The save handler would accept any key, so false here comes from the locked store itself.
        assertFalse(CredentialStore.save(new CredentialKey("p", "mail.example.com", "ann", "pw1")));
    }
}
