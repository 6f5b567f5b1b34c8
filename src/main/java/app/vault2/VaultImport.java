package app.vault2;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;

/**
 * A parsed import: the primary vault file and the secure files by relative path. Holds key
 * material, so close() wipes every array.
 */
public final class VaultImport implements Closeable {
    public final byte[] primary;
    public final Map<String, byte[]> secureFiles;

    public VaultImport(byte[] primary, Map<String, byte[]> secureFiles) {
        this.primary = primary;
        this.secureFiles = secureFiles;
    }

    /**
     * Opens the imported primary file in the native core with the master password and recovery
     * key, for a backup check: the summary of the vault it holds, which stays open in the native
     * core (UnlockVaultCoroutine wipes the password bytes).
     */
    public OpenedBackup open(String password, String recoveryKey) {
        return new OpenedBackup((VaultSummary) new app.vault.UnlockVaultCoroutine(null, this, password, recoveryKey).r(B2.q_2.a));
    }

    /** The secure files beside the primary file (the backup verifier's name for them). */
    public Map<String, byte[]> getSecondary() {
        return secureFiles;
    }

    @Override
    public void close() {
        Arrays.fill(primary, (byte) 0);
        for (byte[] bytes : secureFiles.values()) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
