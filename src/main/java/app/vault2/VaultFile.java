package app.vault2;

import java.io.File;

/**
 * A staged copy of a vault (the secure files of an import, written by stageImportForVerify) opened
 * on its own, so a damaged backup can be repaired before it replaces the current vault.
 */
public final class VaultFile {
    public final VaultStore store;

    public VaultFile(File stage) {
        this.store = new VaultStore(stage);
    }

    public void unlock(byte[] dataKey, String vaultId) {
        store.unlock(dataKey, vaultId);
    }

    /** Drops the records and revisions whose files are missing and saves the repaired metadata. */
    public VaultRepairReport repairReport() {
        IntegrityReport integrity = store.checkIntegrity();
        return new VaultRepairReport(integrity.unchanged, integrity.total - integrity.unchanged, integrity.missingRevisions);
    }

    /** The repair is already written; this reads every remaining record back to confirm it. */
    public void save() {
        store.verifyAll();
    }

    public void close() {
        store.lock();
    }
}
