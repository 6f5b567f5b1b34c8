/*
 * Stores every argument of RootScreens.BackupScreen plus four integers, so the screen can be
 * invoked again with identical inputs. l unboxes its second argument and calls recompose.
 * recompose then passes each stored field to BackupScreen, followed by the composer and four flags
 * derived from the integers through O.d_2.Y. The instance holds no mutable state, since all fields
 * are final and set once in the constructor.
 */
package app.vault.ui;

import app.vault.VaultViewModel;

/**
 * Restart lambda for the backup screen: re-invokes the composable with the captured arguments.
 */
public final class MultipartQrScreenContent implements P2.e_2 {
    /**
     * Both values are stored as given and read only in recompose, where each passes through
     * O.d_2.Y to become the last two flag arguments.
     */
    public final int $$changed;
    public final int $$changed1;
    public final P2.c_2 onAction;
    public final P2.a onBack;
    public final P2.a onCameraClose;
    public final P2.a onCameraOpen;
    public final P2.a onCancel;
    public final P2.e_2 onClearAll;
    public final P2.e_2 onComplete;
    public final P2.a onConfirm;
    public final P2.e_2 onContentChange;
    public final P2.a onCopy;
    public final P2.f_2 onDecoded;
    public final P2.a onDetail;
    public final P2.c_2 onDismiss;
    public final P2.a onDismissAll;
    public final P2.e_2 onError;
    public final P2.a onFrameAccept;
    public final P2.a onFrameReject;
    public final P2.a onHelp;
    public final P2.e_2 onImport;
    public final P2.e_2 onMenu;
    public final P2.a onNext;
    public final P2.a onOpenSettings;
    public final P2.c_2 onPaste;
    public final P2.a onPrevious;
    public final P2.c_2 onProgress;
    public final P2.a onReset;
    public final P2.a onRetry;
    public final P2.e_2 onRetryAll;
    public final P2.a onSave;
    public final P2.f_2 onScanned;
    public final P2.c_2 onSelect;
    public final P2.a onShare;
    public final P2.e_2 onTimeout;
    public final P2.c_2 onToggle;
    /**
     * stateHolder is the only argument of type P2.g_2. Like the rest, it is forwarded unchanged.
     */
    public final P2.g_2 stateHolder;
    /**
     * titleRes and bodyRes are not used as resources here: recompose turns them into the first two
     * flag arguments of BackupScreen.
     */
    public final int titleRes;
    public final int bodyRes;
    /**
     * navState, the three booleans and every callback are forwarded to BackupScreen in the same
     * order the constructor takes them.
     */
    public final VaultViewModel navState;
    public final boolean showCamera;
    public final boolean showImport;
    public final boolean showPreview;

    /**
     * Each argument maps one-to-one onto a field with no checks, so null callbacks are stored as
     * passed.
     */
    public MultipartQrScreenContent(VaultViewModel navState, boolean showCamera, boolean showImport,
            boolean showPreview, P2.c_2 onDismiss, P2.e_2 onContentChange, P2.a onCameraOpen, P2.a onCameraClose,
            P2.a onFrameAccept, P2.a onFrameReject, P2.a onRetry, P2.a onNext, P2.a onPrevious, P2.a onSave,
            P2.a onShare, P2.c_2 onSelect, P2.e_2 onImport, P2.a onConfirm, P2.a onCancel, P2.a onReset,
            P2.c_2 onProgress, P2.e_2 onError, P2.e_2 onComplete, P2.f_2 onScanned, P2.f_2 onDecoded,
            P2.e_2 onTimeout, P2.e_2 onRetryAll, P2.e_2 onClearAll, P2.c_2 onToggle, P2.a onOpenSettings,
            P2.g_2 stateHolder, P2.a onBack, P2.a onHelp, P2.e_2 onMenu, P2.a onDetail, P2.a onDismissAll,
            P2.c_2 onAction, P2.a onCopy, P2.c_2 onPaste, int titleRes, int bodyRes, int changed, int changed1) {
        this.navState = navState;
        this.showCamera = showCamera;
        this.showImport = showImport;
        this.showPreview = showPreview;
        this.onDismiss = onDismiss;
        this.onContentChange = onContentChange;
        this.onCameraOpen = onCameraOpen;
        this.onCameraClose = onCameraClose;
        this.onFrameAccept = onFrameAccept;
        this.onFrameReject = onFrameReject;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onImport = onImport;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onProgress = onProgress;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onScanned = onScanned;
        this.onDecoded = onDecoded;
        this.onTimeout = onTimeout;
        this.onRetryAll = onRetryAll;
        this.onClearAll = onClearAll;
        this.onToggle = onToggle;
        this.onOpenSettings = onOpenSettings;
        this.stateHolder = stateHolder;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onMenu = onMenu;
        this.onDetail = onDetail;
        this.onDismissAll = onDismissAll;
        this.onAction = onAction;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * changedArg is cast to Integer before unboxing, so an argument of any other type fails with
     * ClassCastException. The call returns B2.q_2.a.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        recompose(composerArg, ((Integer) changedArg).intValue());
        return B2.q_2.a;
    }

    public final void recompose(Object composerArg, int changed) {
        O.p_2 composer = (O.p_2) composerArg;
        // Only the first integer gets bit 1 set before O.d_2.Y: titleRes 0x30 becomes 0x31, while
        // bodyRes and both stored change values go in unaltered.
        int changedFlags = O.d_2.Y(this.titleRes | 1);
        int changedFlags1 = O.d_2.Y(this.bodyRes);
        int changedFlags2 = O.d_2.Y(this.$$changed);
        int changedFlags3 = O.d_2.Y(this.$$changed1);
        // The argument list follows the field order of the constructor, with the composer after
        // the last callback and the four derived flags closing the call.
        RootScreens.BackupScreen(this.navState, this.showCamera, this.showImport, this.showPreview, this.onDismiss,
                this.onContentChange, this.onCameraOpen, this.onCameraClose, this.onFrameAccept, this.onFrameReject,
                this.onRetry, this.onNext, this.onPrevious, this.onSave, this.onShare, this.onSelect, this.onImport,
                this.onConfirm, this.onCancel, this.onReset, this.onProgress, this.onError, this.onComplete,
                this.onScanned, this.onDecoded, this.onTimeout, this.onRetryAll, this.onClearAll, this.onToggle,
                this.onOpenSettings, this.stateHolder, this.onBack, this.onHelp, this.onMenu, this.onDetail,
                this.onDismissAll, this.onAction, this.onCopy, this.onPaste, composer, changedFlags, changedFlags1,
                changedFlags2, changedFlags3);
    }
}
