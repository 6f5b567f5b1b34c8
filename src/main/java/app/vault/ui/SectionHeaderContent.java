/*
 * Callable that redraws BackupToolbar.SectionHeader with captured strings, two handler/action
 * pairs, supportActions and a change mask. Its l method takes a composer and an Integer, and only
 * the composer and the stored mask shape the call.
 */
package app.vault.ui;

public final class SectionHeaderContent implements P2.e_2 {
    public final AppStrings strings;
    public final P2.c_2 firstHandler;
    public final P2.a firstAction;
    public final P2.c_2 secondHandler;
    public final P2.a secondAction;
    public final SupportActions supportActions;
    public final int changed;

    public SectionHeaderContent(AppStrings strings, P2.c_2 firstHandler, P2.a firstAction, P2.c_2 secondHandler, P2.a secondAction, SupportActions supportActions, int changed) {
        this.strings = strings;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.supportActions = supportActions;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before O.d_2.Y means a stored mask of 6 is passed on as 7.
        int updatedChanged = O.d_2.Y(this.changed | 1);
        BackupToolbar.SectionHeader(this.strings, this.firstHandler, this.firstAction, this.secondHandler, this.secondAction, this.supportActions, composer, updatedChanged);
        return B2.q_2.a;
    }
}
