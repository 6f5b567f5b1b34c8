/*
 * Creates or updates a CameraPreview for the scanner. Variant 0 builds a new view from a Context
 * and returns it; any other variant takes an existing view and returns B2.q_2.a. Both paths store
 * the view in scannerState and copy enabled into closing. They then attach three handlers built
 * from the shared states, apply the flash setting from themeState and call start().
 */
package app.vault.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewFactory implements P2.c_2 {
    public final int variant;
    public final boolean enabled;
    public final O.b0_2 scannerState;
    public final P2.c_2 onScan;
    public final O.b0_2 resultState;
    public final O.b0_2 pageState;
    public final O.b0_2 flagState;
    public final O.b0_2 themeState;

    public ScannerViewFactory(final boolean enabled, final O.b0_2 scannerState, final P2.c_2 onScan, final O.b0_2 resultState, final O.b0_2 pageState, final O.b0_2 flagState, final O.b0_2 themeState, final int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.scannerState = scannerState;
        this.onScan = onScan;
        this.resultState = resultState;
        this.pageState = pageState;
        this.flagState = flagState;
        this.themeState = themeState;
    }

    @Override
    public final Object a(Object o) {
        switch (this.variant) {
            case 0:
                Context context = (Context) o;
                Intrinsics.checkNotNullParameter(context, "scannerContext");
                CameraPreview cameraPreviewView = new CameraPreview(context);
                this.scannerState.setValue(cameraPreviewView);
                cameraPreviewView.closing = this.enabled;
                // The handler variants on this path are 0, 3 and 4, against 1, 4 and 5 on the
                // update path; the states passed to them are the same.
                PayloadHandler payloadHandler = new PayloadHandler(enabled, onScan, resultState, 0);
                final FormResetAction formResetAction = new FormResetAction(3, this.pageState, this.resultState);
                final StateUpdater stateUpdater = new StateUpdater(4, this.flagState, this.themeState);
                // The handlers and the flash setting are assigned before start(), so the view
                // starts with them already in place.
                cameraPreviewView.sessionCallbackTarget = payloadHandler;
                cameraPreviewView.scheduler = formResetAction;
                cameraPreviewView.captureCallbackTarget = stateUpdater;
                // themeState must hold a non-null Boolean, because it is unboxed for
                // setFlashEnabled on both paths.
                cameraPreviewView.setFlashEnabled((Boolean) this.themeState.getValue());
                cameraPreviewView.start();
                return (Object) cameraPreviewView;
            default:
                CameraPreview view = (CameraPreview) o;
                Intrinsics.checkNotNullParameter(view, "view");
                // The view passed in is stored again, so scannerState always refers to the latest
                // one.
                this.scannerState.setValue(view);
                view.closing = this.enabled;
                PayloadHandler payloadHandler2 = new PayloadHandler(this.enabled, this.onScan, this.resultState, 1);
                final FormResetAction formResetAction2 = new FormResetAction(4, this.pageState, this.resultState);
                final StateUpdater stateUpdater2 = new StateUpdater(5, this.flagState, this.themeState);
                view.sessionCallbackTarget = payloadHandler2;
                view.scheduler = formResetAction2;
                view.captureCallbackTarget = stateUpdater2;
                view.setFlashEnabled((Boolean) this.themeState.getValue());
                // start() runs on every update, not only when the view is created.
                view.start();
                return B2.q_2.a;
        }
    }
}
