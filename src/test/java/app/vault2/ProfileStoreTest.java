/*
 * Changes profiles through one ProfileStore and reads them back through a second store on the same
 * application, so the changes must be persisted, not just held in memory.
 */
package app.vault2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A created, renamed and selected profile is what a fresh store reads back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest {
    @Test
    public void profilesPersistAcrossStores() {
        Application application = RuntimeEnvironment.getApplication();
        ProfileStore store = new ProfileStore(application);
        // A fresh store starts with the default profile active.
        assertEquals("default", store.getActiveProfile().id);
        VaultProfile created = store.createVault("  Work  ");
        store.rename(created.id, "Office");
        store.select("default");

        ProfileStore reread = new ProfileStore(application);
        // The default profile plus the one created above.
        assertEquals(2, reread.state.profiles.size());
        assertEquals("default", reread.getActiveProfile().id);
        // select returns the profile it selected, which carries the new name.
        assertEquals("Office", reread.select(created.id).name);
    }
}
