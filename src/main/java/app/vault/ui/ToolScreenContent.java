/*
 * Holds every argument of one PrivateKeyEncoder.toolScreen call and makes that call again each
 * time l runs with a composer, then returns B2.q_2.a.
 */
package app.vault.ui;

import app.vault2.BackupMode;

public final class ToolScreenContent implements P2.e_2 {
    public final AppStrings resources;
    public final String toolId;
    public final BackupMode viewModel;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final P2.a onCopy;
    public final P2.a onShare;
    public final P2.a onScan;
    public final P2.a onSave;
    public final P2.a onClear;
    public final P2.a onExport;
    public final P2.a onImport;
    /**
     * content is itself a P2.e_2, the same interface this class implements, and is forwarded
     * unchanged as one argument.
     */
    public final P2.e_2 content;
    public final P2.a onAction;
    /**
     * Both flag fields keep the values given at construction. l passes on adjusted copies and
     * never writes back to them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToolScreenContent(AppStrings resources, String toolId, BackupMode viewModel, boolean showHeader, boolean showFooter, boolean showDivider, P2.a onCopy, P2.a onShare, P2.a onScan, P2.a onSave, P2.a onClear, P2.a onExport, P2.a onImport, P2.e_2 content, P2.a onAction, int changedFlags, int defaultFlags) {
        this.resources = resources;
        this.toolId = toolId;
        this.viewModel = viewModel;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showDivider = showDivider;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onScan = onScan;
        this.onSave = onSave;
        this.onClear = onClear;
        this.onExport = onExport;
        this.onImport = onImport;
        this.content = content;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedFlags is ORed with 1 before O.d_2.Y. For example, 6 becomes 7 and 7 stays 7, so
        // bit 0 is always set. defaultFlags goes through O.d_2.Y unchanged.
        PrivateKeyEncoder.toolScreen(this.resources, this.toolId, this.viewModel, this.showHeader, this.showFooter, this.showDivider, this.onCopy, this.onShare, this.onScan, this.onSave, this.onClear, this.onExport, this.onImport, this.content, this.onAction, composer, O.d_2.Y(this.changedFlags | 1), O.d_2.Y(this.defaultFlags));
        return B2.q_2.a;
    }
}
