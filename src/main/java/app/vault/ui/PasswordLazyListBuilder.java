/*
 * Fills a LazyColumn by registering each entry through y.i_2.Z, with a W.c_2 wrapper around its
 * content object. The order is fixed: backup, a settings block, restore, import options and import
 * come first. Three entries follow only when their data exists, and then come another settings
 * block, clear, reset and the activity log. Every content object shares the same string table, and
 * each BackupSectionContent gets exactly one of the captured actions.
 */
package app.vault.ui;

import app.vault2.CredentialImportReport;
import app.vault2.WorkspaceImportPreview;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordLazyListBuilder implements P2.c_2 {
    public final WorkspaceImportPreview workspacePreview;
    public final int importedCount;
    public final CredentialImportReport importReport;
    public final AppStrings strings;
    public final P2.a backupAction;
    public final P2.a restoreAction;
    public final P2.e_2 onImportOptionsChange;
    public final O.b0_2 importOptionsState;
    public final P2.a importAction;
    public final P2.a confirmImportAction;
    public final P2.a cancelImportAction;
    public final P2.a clearAction;
    public final P2.a resetAction;
    public final List activityLog;

    public PasswordLazyListBuilder(WorkspaceImportPreview workspacePreview, int importedCount, CredentialImportReport importReport, AppStrings strings, P2.a backupAction, P2.a restoreAction, P2.e_2 onImportOptionsChange, O.b0_2 importOptionsState, P2.a importAction, P2.a confirmImportAction, P2.a cancelImportAction, P2.a clearAction, P2.a resetAction, List activityLog) {
        this.workspacePreview = workspacePreview;
        this.importedCount = importedCount;
        this.importReport = importReport;
        this.strings = strings;
        this.backupAction = backupAction;
        this.restoreAction = restoreAction;
        this.onImportOptionsChange = onImportOptionsChange;
        this.importOptionsState = importOptionsState;
        this.importAction = importAction;
        this.confirmImportAction = confirmImportAction;
        this.cancelImportAction = cancelImportAction;
        this.clearAction = clearAction;
        this.resetAction = resetAction;
        this.activityLog = activityLog;
    }

    @Override
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Throws if the list scope is null, before any entry is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        AppStrings stringResources = this.strings;
        // The same class is built five times, differing only in the leading integer (10, 12, 14,
        // 7, 9) and the action, so keep each number paired with its action when moving entries.
        BackupSectionContent backupSectionContent = new BackupSectionContent(10, this.backupAction, stringResources);
        // Every entry is added with a null second argument, the final argument 3, and a W.c_2
        // whose integer differs from every other entry's.
        y.i_2.Z(lazyColumn, null, new W.c_2(45261994, backupSectionContent, true), 3);
        SettingsListContent settingsListContent = new SettingsListContent(stringResources, 11);
        y.i_2.Z(lazyColumn, null, new W.c_2(-1731478623, settingsListContent, true), 3);
        BackupSectionContent backupSectionContent2 = new BackupSectionContent(12, this.restoreAction, stringResources);
        y.i_2.Z(lazyColumn, null, new W.c_2(-945127966, backupSectionContent2, true), 3);
        // The import-options entry receives onImportOptionsChange and importOptionsState, the only
        // captured state object, so changes flow through that callback rather than through this
        // builder.
        ImportOptionsContent importOptionsContent = new ImportOptionsContent(stringResources, this.onImportOptionsChange, this.importOptionsState, 1);
        y.i_2.Z(lazyColumn, null, new W.c_2(-158777309, importOptionsContent, true), 3);
        BackupSectionContent backupSectionContent3 = new BackupSectionContent(14, this.importAction, stringResources);
        y.i_2.Z(lazyColumn, null, new W.c_2(627573348, backupSectionContent3, true), 3);
        WorkspaceImportPreview workspaceImportPreview = this.workspacePreview;
        // Only a non-null workspace preview produces the entry holding the confirm and cancel
        // actions; with a null preview those two actions go unused here.
        if (workspaceImportPreview != null) {
            ImportPreviewContent importPreviewContent = new ImportPreviewContent(stringResources, workspaceImportPreview, this.confirmImportAction, this.cancelImportAction, 1);
            y.i_2.Z(lazyColumn, null, new W.c_2(80481735, importPreviewContent, true), 3);
        }
        int count = this.importedCount;
        // The count entry appears only for a strictly positive count: 3 adds it, while 0 or any
        // negative value adds nothing.
        if (count > 0) {
            WorkspaceImportLambda workspaceImportLambda = new WorkspaceImportLambda(stringResources, count, 1);
            y.i_2.Z(lazyColumn, null, new W.c_2(-1686718779, workspaceImportLambda, true), 3);
        }
        CredentialImportReport credentialImportReport = this.importReport;
        // A null report adds no entry; otherwise the report and the strings go to
        // ImportReportLambda.
        if (credentialImportReport != null) {
            ImportReportLambda importReportLambda = new ImportReportLambda(stringResources, credentialImportReport, 1);
            y.i_2.Z(lazyColumn, null, new W.c_2(-59749536, importReportLambda, true), 3);
        }
        SettingsListContent settingsListContent2 = new SettingsListContent(stringResources, 13);
        y.i_2.Z(lazyColumn, null, new W.c_2(1413924005, settingsListContent2, true), 3);
        BackupSectionContent backupSectionContent4 = new BackupSectionContent(7, this.clearAction, stringResources);
        y.i_2.Z(lazyColumn, null, new W.c_2(-2094692634, backupSectionContent4, true), 3);
        BackupSectionContent backupSectionContent5 = new BackupSectionContent(9, this.resetAction, stringResources);
        y.i_2.Z(lazyColumn, null, new W.c_2(-1308341977, backupSectionContent5, true), 3);
        // The activity log list is passed on as captured, with no null or empty check here.
        ActivityLogSection activityLogSection = new ActivityLogSection(1, stringResources, this.activityLog);
        y.i_2.Z(lazyColumn, null, new W.c_2(-521991320, activityLogSection, true), 3);
        return B2.q_2.a;
    }
}
