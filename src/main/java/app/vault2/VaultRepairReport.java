package app.vault2;

/** Result of a vault repair: records kept as they were, records and revisions dropped. */
public final class VaultRepairReport {
    public final int intactRecords;
    public final int removedRecords;
    public final int removedRevisions;

    public VaultRepairReport(int intactRecords, int removedRecords, int removedRevisions) {
        this.intactRecords = intactRecords;
        this.removedRecords = removedRecords;
        this.removedRevisions = removedRevisions;
    }
}
