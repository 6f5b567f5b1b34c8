/*
 * A composable lambda with two shapes, and the constructor used selects which. Kind 0 forwards its
 * captured arguments to BackupToolbar.render, and kind 1 forwards them to
 * SettingsComposables.recoveryReportSection. Both constructors store their values into the same
 * generic fields, so a field's meaning depends on kind. l casts each field back to the type its
 * kind's constructor received. The composer arrives as l's first argument.
 */
package app.vault.ui;

import app.vault2.ImportedImage;
import app.vault2.RecoveryReport;

public final class ComposeLambda implements P2.e_2 {
    // 0 renders the backup toolbar, 1 the recovery report section
    public final int kind;
    public final AppStrings resources;
    public final Object arg;
    public final boolean enabled;
    public final boolean expanded;
    public final Object argB;
    public final kotlin.Function onClick;
    public final P2.a onSelect;
    public final P2.e_2 onAction;
    public final kotlin.Function content;
    /**
     * Bitmask captured at construction. l sets its lowest bit (for example 6 becomes 7) and passes
     * the result through O.d_2.Y to the render call.
     */
    public final int changed;

    public ComposeLambda(AppStrings c, RecoveryReport report, boolean z, boolean z2, P2.a onBack, P2.a onChangePassword, P2.a onShowSnackbar, P2.e_2 onCreateRecoveryReport, P2.c_2 saveRecoveryReport, int i) {
        this.kind = 1;
        this.resources = c;
        this.arg = report;
        this.enabled = z;
        this.expanded = z2;
        this.argB = onBack;
        this.onClick = onChangePassword;
        this.onSelect = onShowSnackbar;
        this.onAction = onCreateRecoveryReport;
        this.content = saveRecoveryReport;
        this.changed = i;
    }

    public ComposeLambda(AppStrings c, boolean z, ExportMode originalMode, ImportedImage importedImageState, boolean z2, StateSetterLambda setSelectedMode, CallbackDispatcher refreshImportedImage, P2.e_2 onExportTo, P2.i_2 refreshFromSource, int i) {
        this.kind = 0;
        this.resources = c;
        this.enabled = z;
        // For kind 0, arg holds the ExportMode and argB the ImportedImage. onClick and content
        // hold the selection setter and the source-refresh callback.
        this.arg = originalMode;
        this.argB = importedImageState;
        this.expanded = z2;
        this.onClick = setSelectedMode;
        this.onSelect = refreshImportedImage;
        this.onAction = onExportTo;
        this.content = refreshFromSource;
        this.changed = i;
    }

    @Override
    public final Object l(Object arg0, Object obj) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) arg0;
                ((Integer) obj).getClass();
                int updatedChanged = O.d_2.Y(this.changed | 1);
                StateSetterLambda setSelectedMode = (StateSetterLambda) onClick;
                CallbackDispatcher refreshImportedImage = (CallbackDispatcher) onSelect;
                P2.e_2 onExportTo = onAction;
                P2.i_2 refreshFromSource = (P2.i_2) content;
                BackupToolbar.render(resources, enabled, (ExportMode) arg, (ImportedImage) argB, expanded, setSelectedMode, refreshImportedImage, onExportTo, refreshFromSource, composer, updatedChanged);
                return B2.q_2.a;
            }
            default: {
                O.p_2 composer = (O.p_2) arg0;
                ((Integer) obj).intValue();
                int updatedChanged = O.d_2.Y(this.changed | 1);
                SettingsComposables.recoveryReportSection(resources, (RecoveryReport) arg, enabled, expanded, (P2.a) argB, (P2.a) onClick, onSelect, onAction, (P2.c_2) content, composer, updatedChanged);
                return B2.q_2.a;
            }
        }
    }
}
