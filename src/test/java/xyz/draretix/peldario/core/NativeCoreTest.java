/*
 * Calls NativeCore.INSTANCE directly: creating a vault returns its file bytes and leaves it
 * unlocked, edits return new file bytes, and unlocking with the password and recovery key returns
 * a JSON summary. An exported data key reopens a file without either factor. Tests check the
 * recovery key format, refusal of wrong factors and of single-bit changes to the file, and BIP-39
 * checksum validation. Every test ends with nativeLock so no unlocked state reaches the next one.
 */
package xyz.draretix.peldario.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;

/** The vault core: a vault opens only with its own password and recovery key, and only unchanged. */
public class NativeCoreTest {
    private static final NativeCore CORE = NativeCore.INSTANCE;
    private static final byte[] PASSWORD = "correct horse battery staple".getBytes(StandardCharsets.UTF_8);
    /**
     * A 12-word English phrase, used both as the entry's secret and as the valid checksum sample.
     */
    private static final String MNEMONIC = "legal winner thank year wave sausage worth useful legal winner thank yellow";

    @After
    public void lock() {
        CORE.nativeLock();
    }

    @Test
    public void createLockAndUnlockWithPasswordAndRecoveryKey() {
        String recoveryKey = CORE.nativeGenerateRecoveryKey();
        // "MPRK" followed by 13 dash-separated groups of four characters and a last group of
        // seven, all digits or capital letters.
        assertTrue(recoveryKey.matches("MPRK(-[0-9A-Z]{4}){13}-[0-9A-Z]{7}"));
        byte[] created = CORE.nativeCreateVault(PASSWORD, recoveryKey);
        String vaultId = CORE.nativeVaultId(created);
        assertTrue(vaultId.matches("[0-9a-f]{32}"));
        // Adding an entry returns new file bytes; created is only used for the id, and withEntry
        // is the file reopened below.
        byte[] withEntry = CORE.nativeAddEntry("Cold wallet", "bitcoin", MNEMONIC.getBytes(StandardCharsets.UTF_8));
        byte[] dek = CORE.nativeExportDek();

        CORE.nativeLock();
        assertFalse(CORE.nativeIsUnlocked());
        // While locked, reading the summary throws IllegalStateException.
        assertThrows(IllegalStateException.class, CORE::nativeSummary);

        // The unlock screen hands the key on as typed: lower case is accepted too.
        String summary = CORE.nativeUnlockVault(PASSWORD, recoveryKey.toLowerCase(), withEntry);
        assertTrue(CORE.nativeIsUnlocked());
        assertTrue(summary, summary.contains("\"vault_id\":\"" + vaultId + "\""));
        assertTrue(summary, summary.contains("\"name\":\"Cold wallet\",\"chain_id\":\"bitcoin\",\"word_count\":12,\"language\":\"English\""));
        // The password path yields the same data key that was exported before locking.
        assertArrayEquals(dek, CORE.nativeExportDek());

        // Quick unlock reopens with the exported key; deleting the entry writes a file without it.
        CORE.nativeLock();
        // Opening with the data key gives exactly the same summary string as the password path.
        assertEquals(summary, CORE.nativeOpenWithDek(dek, withEntry));
        // Captures the first entry's 32-hex id; if the pattern does not match, replaceAll returns
        // the whole summary unchanged.
        String entryId = summary.replaceAll(".*\"entries\":\\[\\{\"id\":\"([0-9a-f]{32})\".*", "$1");
        byte[] without = CORE.nativeDeleteEntry(entryId);
        CORE.nativeLock();
        assertTrue(CORE.nativeOpenWithDek(dek, without).contains("\"entries\":[]"));
    }

    @Test
    public void wrongFactorsAndChangedFilesAreRefused() {
        String recoveryKey = CORE.nativeGenerateRecoveryKey();
        byte[] file = CORE.nativeCreateVault(PASSWORD, recoveryKey);
        byte[] dek = CORE.nativeExportDek();
        CORE.nativeLock();

        // Differs from the real password by one extra trailing letter.
        byte[] wrongPassword = "correct horse battery stapler".getBytes(StandardCharsets.UTF_8);
        assertThrows(IllegalArgumentException.class, () -> CORE.nativeUnlockVault(wrongPassword, recoveryKey, file));
        // A freshly generated key is well formed but belongs to no vault.
        assertThrows(IllegalArgumentException.class, () -> CORE.nativeUnlockVault(PASSWORD, CORE.nativeGenerateRecoveryKey(), file));
        // A mistyped group fails the key's checksum before any key derivation.
        String typo = recoveryKey.substring(0, 5) + (recoveryKey.charAt(5) == 'A' ? 'B' : 'A') + recoveryKey.substring(6);
        assertThrows(IllegalArgumentException.class, () -> CORE.nativeUnlockVault(PASSWORD, typo, file));

        // Flips the lowest bit at bytes 50, 100 and the last byte, cloning each time so only one
        // bit differs per try.
        for (int offset : new int[] {50, 100, file.length - 1}) {
            byte[] changed = file.clone();
            changed[offset] ^= 1;
            assertThrows(IllegalArgumentException.class, () -> CORE.nativeUnlockVault(PASSWORD, recoveryKey, changed));
            assertThrows(IllegalArgumentException.class, () -> CORE.nativeOpenWithDek(dek, changed));
        }
        // None of the refused attempts leaves the core unlocked.
        assertFalse(CORE.nativeIsUnlocked());
    }

    @Test
    public void mnemonicsAreCheckedAgainstTheBip39Checksum() {
        assertEquals("{\"valid\":true,\"word_count\":12,\"language\":\"English\",\"message\":\"Checksum valid\"}",
                CORE.nativeValidateMnemonic(MNEMONIC.getBytes(StandardCharsets.UTF_8)));
        // Swapping the last word "yellow" for "wave" still uses list words but breaks the
        // checksum, so the result reports invalid with 12 words.
        String lastWordChanged = MNEMONIC.replace("yellow", "wave");
        assertTrue(CORE.nativeValidateMnemonic(lastWordChanged.getBytes(StandardCharsets.UTF_8)).startsWith("{\"valid\":false,\"word_count\":12,"));
    }
}
