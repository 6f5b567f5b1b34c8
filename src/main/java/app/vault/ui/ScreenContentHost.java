/*
 * Re-invokes ActionButtons.Content with the full set of captured strings, data and callbacks
 * whenever it is called with a composer. Every argument goes through exactly as captured except
 * the two change-flag words, which pass through O.d_2.Y first.
 */
package app.vault.ui;

import widgets.ActionButtons;
import app.vault2.CredentialImportPreview;
import app.vault2.CredentialImportReport;
import app.vault2.WorkspaceImportPreview;
import java.util.List;

public final class ScreenContentHost implements P2.e_2 {
    public final AppStrings strings;
    public final List activityLog;
    public final CredentialImportPreview credentialPreview;
    public final CredentialImportReport importReport;
    public final WorkspaceImportPreview workspacePreview;
    public final int importedCount;
    public final P2.a onExport;
    public final P2.a onExportFile;
    public final P2.e_2 onOptionsChange;
    public final P2.a onImportFile;
    public final P2.a onImportText;
    public final P2.a onConfirm;
    public final P2.a onDismiss;
    public final P2.a onClearHistory;
    public final P2.a onReset;
    public final P2.a onClose;
    /**
     * Flag words fixed at construction, so every call passes values derived from the same two
     * numbers.
     */
    public final int changed;
    public final int changed1;

    public ScreenContentHost(AppStrings strings, List activityLog, CredentialImportPreview credentialPreview, CredentialImportReport importReport, WorkspaceImportPreview workspacePreview, int importedCount, P2.a onExport, P2.a onExportFile, P2.e_2 onOptionsChange, P2.a onImportFile, P2.a onImportText, P2.a onConfirm, P2.a onDismiss, P2.a onClearHistory, P2.a onReset, P2.a onClose, int changed, int changed1) {
        this.strings = strings;
        this.activityLog = activityLog;
        this.credentialPreview = credentialPreview;
        this.importReport = importReport;
        this.workspacePreview = workspacePreview;
        this.importedCount = importedCount;
        this.onExport = onExport;
        this.onExportFile = onExportFile;
        this.onOptionsChange = onOptionsChange;
        this.onImportFile = onImportFile;
        this.onImportText = onImportText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onClearHistory = onClearHistory;
        this.onReset = onReset;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is forced on before O.d_2.Y, while changed1 goes through Y
        // unmodified; for example, changed 6 becomes 7 and changed 7 stays 7.
        int updatedChanged = O.d_2.Y(this.changed | 1);
        int updatedChanged1 = O.d_2.Y(this.changed1);
        // Argument order must match ActionButtons.Content: sixteen captured values, then the
        // composer and the two flag words.
        ActionButtons.Content(this.strings, this.activityLog, this.credentialPreview, this.importReport, this.workspacePreview, this.importedCount, this.onExport, this.onExportFile, this.onOptionsChange, this.onImportFile, this.onImportText, this.onConfirm, this.onDismiss, this.onClearHistory, this.onReset, this.onClose, composer, updatedChanged, updatedChanged1);
        return B2.q_2.a;
    }
}
