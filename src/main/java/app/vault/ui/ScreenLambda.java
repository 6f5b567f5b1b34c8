/*
 * Calls BackupToolbar.Toolbar again with every value it captured, passing the composer from l and
 * O.d_2.Y(changed | 1) as the flags. The incoming int is only unboxed. The constructor's parameter
 * order matches the order of Toolbar's arguments.
 */
package app.vault.ui;

import app.vault2.ImportedImage;

public final class ScreenLambda implements P2.e_2 {

    public final AppStrings strings;

    public final boolean flag;
    public final ImportedImage image;

    public final boolean secondFlag;
    public final StateSetterLambda stateSetter;
    public final CallbackDispatcher dispatcher;

    public final P2.c_2 onChange;

    public final P2.h_2 handler;
    /**
     * Holds the changed flags from the first call; bit 1 is forced on before the value is passed
     * to O.d_2.Y.
     */
    public final int changed;

    public ScreenLambda(AppStrings appStrings, boolean z, ImportedImage importedImage, boolean z2, StateSetterLambda stateSetterLambda, CallbackDispatcher callbackDispatcher, P2.c_2 onChange, P2.h_2 handler, int i) {
        this.strings = appStrings;
        this.flag = z;
        this.image = importedImage;
        this.secondFlag = z2;
        this.stateSetter = stateSetterLambda;
        this.dispatcher = callbackDispatcher;
        this.onChange = onChange;
        this.handler = handler;
        this.changed = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        BackupToolbar.Toolbar(this.strings, this.flag, this.image, this.secondFlag, this.stateSetter, this.dispatcher, this.onChange, this.handler, composer, O.d_2.Y(this.changed | 1));
        return B2.q_2.a;
    }
}
