/*
 * Holds the arguments for one call to widgets.ActionButtons.confirmButtons and replays that call
 * from l on the given composer, ORing 1 into the stored flags before passing them through O.d_2.Y.
 */
package app.vault.ui;

public final class RecoveryConfirmContentHolder implements P2.e_2 {
    public final AppStrings context;
    public final boolean enabled;
    public final int index;
    public final P2.c_2 onFirst;
    public final P2.c_2 onSecond;
    public final P2.a onDismiss;
    public final int flags;

    public RecoveryConfirmContentHolder(AppStrings strings, boolean buttonEnabled, int buttonIndex, P2.c_2 positiveAction, P2.c_2 negativeAction, P2.a dismissHandler, int changedMask) {
        this.context = strings;
        this.enabled = buttonEnabled;
        this.index = buttonIndex;
        this.onFirst = positiveAction;
        this.onSecond = negativeAction;
        this.onDismiss = dismissHandler;
        this.flags = changedMask;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is unboxed but unused. Only the stored flags, with bit 1 forced on,
        // reach the call.
        widgets.ActionButtons.confirmButtons(
            this.context, this.enabled, this.index, this.onFirst, this.onSecond, this.onDismiss,
            (O.p_2) composer,
            O.d_2.Y(this.flags | 1)
        );
        return B2.q_2.a;
    }
}
