/*
 * Drives the shared native core through creating a vault and then adding one wallet phrase. After
 * each step it parses the core's JSON summary with KdbxSupport.parseVaultJson and checks what it
 * reads. The vault is locked again after the test.
 */
package vault.kdbx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.vault2.VaultEntry;
import app.vault2.VaultSummary;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import xyz.draretix.peldario.core.NativeCore;

/** The summary the native core writes is what the view model reads back as a session. */
public class KdbxSupportTest {
    @After
    public void lock() {
        // NativeCore.INSTANCE is one shared instance, so without this the vault opened below would
        // stay unlocked for later tests.
        NativeCore.INSTANCE.nativeLock();
    }

    @Test
    public void parsesTheNativeSummaryOfANewVaultAndItsWallet() {
        NativeCore core = NativeCore.INSTANCE;
        core.nativeCreateVault("correct horse".getBytes(StandardCharsets.UTF_8), core.nativeGenerateRecoveryKey());
        VaultSummary empty = KdbxSupport.parseVaultJson(core.nativeSummary());
        assertEquals(1, empty.schema);
        assertTrue(empty.entries.isEmpty());

        String phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";
        core.nativeAddEntry("Savings", "solana", phrase.getBytes(StandardCharsets.UTF_8));
        VaultSummary summary = KdbxSupport.parseVaultJson(core.nativeSummary());
        assertEquals(1, summary.entries.size());
        VaultEntry wallet = (VaultEntry) summary.entries.get(0);
        assertEquals("Savings", wallet.name);
        assertEquals("solana", wallet.chainId);
        // The phrase has twelve space-separated words, eleven "abandon" and one "about".
        assertEquals(12, wallet.wordCount);
        assertTrue(summary.updatedAt >= summary.createdAt);
    }
}
