/*
 * Keeps a VaultItem, the strings, three display flags, two callbacks and two flag values, and on
 * each call of l passes them with the composer to ActivityAction.vaultItemContent, returning
 * B2.q_2.a.
 */
package app.vault.ui;

import app.vault2.VaultItem;

public final class ToolScreenWrapper implements P2.e_2 {
    public final int caseIndex;
    public final VaultItem viewState;
    public final AppStrings resources;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final P2.a onCopy;
    public final P2.a onShare;
    /**
     * flags is the base of the changed value sent on, and defaultFlags is sent exactly as stored.
     */
    public final int flags;
    public final int defaultFlags;

    public ToolScreenWrapper(VaultItem vaultItem, AppStrings appStrings, boolean showHeader, boolean showFooter, boolean showDivider, P2.a onCopy, P2.a onShare, int flags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewState = vaultItem;
        this.resources = appStrings;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showDivider = showDivider;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        // Case 0 and the default branch make the same call with the same fields, so every
        // caseIndex value renders alike.
        switch (this.caseIndex) {
            case 0:
                O.p_2 composer = (O.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // flags gets bit 0 set before O.d_2.Y, for example 4 becomes 5. defaultFlags is
                // passed directly, without going through O.d_2.Y, unlike in ToolScreenContent.
                ActivityAction.vaultItemContent(this.viewState, this.resources, this.showHeader, this.showFooter, this.showDivider, this.onCopy, this.onShare, composer, O.d_2.Y(this.flags | 1), this.defaultFlags);
                return B2.q_2.a;
            default:
                O.p_2 composer2 = (O.p_2) composerArg;
                ((Integer) changedArg).getClass();
                ActivityAction.vaultItemContent(this.viewState, this.resources, this.showHeader, this.showFooter, this.showDivider, this.onCopy, this.onShare, composer2, O.d_2.Y(this.flags | 1), this.defaultFlags);
                return B2.q_2.a;
        }
    }
}
