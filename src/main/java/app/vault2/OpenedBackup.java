package app.vault2;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A backup whose primary file VaultImport.open unlocked in the native core: its summary, and the
 * count of what its secure files hold besides the wallets.
 */
public final class OpenedBackup {
    public final VaultSummary summary;
    public final Stats stats;

    public OpenedBackup(VaultSummary summary) {
        this.summary = summary;
        this.stats = new Stats(summary.entries.size());
    }

    /** Entries of the primary file (the wallets). */
    public static final class Stats {
        public final int wallets;

        public Stats(int wallets) {
            this.wallets = wallets;
        }

        public int total() {
            return wallets;
        }
    }

    /**
     * Opens the staged secure files with the backup's data key, reads every record (so each one is
     * authenticated) and counts the records not already counted as a wallet, as the entry list
     * shows them.
     */
    public int countRestorable(File stage, byte[] dek, String vaultId) {
        Set<String> walletIds = new HashSet<>();
        for (Object entry : summary.entries) {
            walletIds.add(((VaultEntry) entry).id);
        }
        VaultStore store = new VaultStore(stage);
        try {
            store.unlock(dek, vaultId);
            store.verifyAll();
            int count = 0;
            for (Object item : store.listRecords()) {
                SecureRecord record = (SecureRecord) item;
                if (record.nativeEntryId == null || !walletIds.contains(record.nativeEntryId)) {
                    count++;
                }
            }
            return count;
        } finally {
            store.lock();
        }
    }
}
