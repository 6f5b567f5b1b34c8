package app.vault2;

import java.util.List;

/**
 * What a credential import would add: the counts cover every parsed record (ready + duplicates =
 * total), rows only the first 200.
 */
public final class CredentialImportPreview {
    public final String format;
    public final int total;
    public final int ready;
    public final int duplicates;
    public final List rows;

    public CredentialImportPreview(String format, int total, int ready, int duplicates, List rows) {
        this.format = format;
        this.total = total;
        this.ready = ready;
        this.duplicates = duplicates;
        this.rows = rows;
    }
}
