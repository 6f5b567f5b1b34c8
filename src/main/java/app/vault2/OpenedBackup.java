package app.vault2;

import app.vault.CountMissingEntriesTask;
import java.io.File;
import kotlin.jvm.internal.Ref;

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
     * shows them (CountMissingEntriesTask).
     */
    public int countRestorable(File stage, byte[] dek, String vaultId) {
        Ref.ObjectRef file = new Ref.ObjectRef();
        file.element = stage;
        Ref.ObjectRef key = new Ref.ObjectRef();
        key.element = dek;
        return (Integer) new CountMissingEntriesTask(file, key, vaultId, summary, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
