/*
 * Holds the two counts a committed credential import reports: records imported and records counted
 * as duplicates.
 */
package app.vault2;

/** Result of a committed credential import. */
public final class CredentialImportReport {
    public final int importedCount;
    public final int duplicateCount;

    public CredentialImportReport(int importedCount, int duplicateCount) {
        this.importedCount = importedCount;
        this.duplicateCount = duplicateCount;
    }
}
