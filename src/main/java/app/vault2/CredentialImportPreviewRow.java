package app.vault2;

import java.util.List;

/** One previewed credential; the user name is already masked, issues are message keys. */
public final class CredentialImportPreviewRow {
    public final int id;
    public final String title;
    public final String usernameMasked;
    public final String host;
    public final boolean duplicate;
    public final List issues;

    public CredentialImportPreviewRow(int id, String title, String usernameMasked, String host, boolean duplicate, List issues) {
        this.id = id;
        this.title = title;
        this.usernameMasked = usernameMasked;
        this.host = host;
        this.duplicate = duplicate;
        this.issues = issues;
    }
}
