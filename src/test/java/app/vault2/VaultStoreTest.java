/*
 * Unlocks a VaultStore on a temporary directory, adds one record with its details and locks the
 * store. It then opens a second VaultStore on the same directory with the same key and vault id
 * and reads the record back.
 */
package app.vault2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An entry written to the encrypted entry store reads back after the store is locked and reopened. */
@RunWith(RobolectricTestRunner.class)
public class VaultStoreTest {
    @Test
    public void entryAndDetailsSurviveLockAndReopen() throws Exception {
        File root = Files.createTempDirectory("vaults").toFile();
        // A 32-byte data key of constant bytes. The same key and vault id are used for both
        // unlocks.
        byte[] dataKey = new byte[32];
        Arrays.fill(dataKey, (byte) 7);
        String vaultId = "0123456789abcdef0123456789abcdef";
        VaultStore store = new VaultStore(root);
        store.unlock(dataKey, vaultId);
        // The id comes from the store and is used again to look up the record and its details
        // after reopening.
        String id = store.newId();
        SecretDetails details = new SecretDetails("Solana", "So1anaAddress", null, null, null, null, 0, 0, "MASTR:address",
                null, null, null, null, null, null, null, 0, 0L, null, null, 4194044);
        store.addEntry(new SecureRecord(id, ItemKind.Custom, "Exchange", "", null, true, false, "", 0, 0, 100L, 100L,
                "Address book", new ArrayList<>(), false, 0L, false, false, false, false, 12779520), details, null);
        store.lock();

        VaultStore reopened = new VaultStore(root);
        reopened.unlock(dataKey, vaultId);
        // Exactly the one added record is listed after reopening.
        assertEquals(1, reopened.listRecords().size());
        assertEquals("Exchange", reopened.findRecord(id).title);
        // The second constructor argument of SecretDetails reads back as password.
        assertEquals("So1anaAddress", reopened.readDetails(id).password);
    }
}
