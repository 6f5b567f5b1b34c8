/*
 * Holds every argument of one ActivityAction.VaultForm call and replays it when invoked with a
 * composer. This lets the form be drawn again with the same item, callbacks and error list. The
 * second invocation argument is ignored, and only flagsA and flagsB are transformed before the
 * call.
 */
package app.vault.ui;

import java.util.ArrayList;
import app.vault2.VaultItem;

public final class VaultFormContent implements P2.e_2 {
    public final AppStrings language;
    public final VaultItem vaultState;
    public final boolean isNew;
    public final P2.a onDismiss;
    public final P2.e_2 onConfirm;
    public final P2.c_2 onNameChange;
    public final P2.c_2 onPasswordChange;
    public final P2.e_2 onCancel;
    public final P2.g_2 onKeyFileSelect;
    public final P2.a onImport;
    public final P2.a onExport;
    public final P2.a onDelete;
    public final P2.a onSave;
    public final P2.e_2 onSubmitPassword;
    /**
     * The errors list and onValidate are passed on unchanged along with the other stored values.
     */
    public final ArrayList errors;
    public final P2.c_2 onValidate;
    public final int flagsA;
    public final int flagsB;

    public VaultFormContent(AppStrings appStrings, VaultItem vaultItem, boolean z, P2.a action, P2.e_2 function2, P2.c_2 function1, P2.c_2 function12, P2.e_2 function22, P2.g_2 function4, P2.a action2, P2.a action3, P2.a action4, P2.a action5, P2.e_2 function23, ArrayList arrayList, P2.c_2 function13, int i, int i2) {
        this.language = appStrings;
        this.vaultState = vaultItem;
        this.isNew = z;
        this.onDismiss = action;
        this.onConfirm = function2;
        this.onNameChange = function1;
        this.onPasswordChange = function12;
        this.onCancel = function22;
        this.onKeyFileSelect = function4;
        this.onImport = action2;
        this.onExport = action3;
        this.onDelete = action4;
        this.onSave = action5;
        this.onSubmitPassword = function23;
        this.errors = arrayList;
        this.onValidate = function13;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        O.p_2 composer = (O.p_2) p1;
        // Bit 1 is set on flagsA before it goes to Y, so 6 becomes 7 and 7 stays 7. flagsB goes to
        // Y as stored.
        int changed = O.d_2.Y(this.flagsA | 1);
        int changed1 = O.d_2.Y(this.flagsB);
        VaultItem vaultState = this.vaultState;
        ArrayList errors = this.errors;
        P2.c_2 onValidate = this.onValidate;
        ActivityAction.VaultForm(this.language, vaultState, this.isNew, this.onDismiss, this.onConfirm, this.onNameChange, this.onPasswordChange, this.onCancel, this.onKeyFileSelect, this.onImport, this.onExport, this.onDelete, this.onSave, this.onSubmitPassword, errors, onValidate, composer, changed, changed1);
        return B2.q_2.a;
    }
}
