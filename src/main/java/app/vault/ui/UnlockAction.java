/*
 * No-argument callback that feeds two captured states into a two-argument action, in a form chosen
 * by kind.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockAction implements P2.a {
    
    public final int kind;
    public final Function2 action;
    public final MutableState passwordState;
    public final MutableState visibleState;
    
    public UnlockAction(int i, MutableState passwordState, MutableState visibleState, Function2 action) {
        
        this.kind          = i;
        this.action        = action;
        this.passwordState = passwordState;
        this.visibleState  = visibleState;
    }
    
    @Override
    public final Object b() {
        
        Function2 action = this.action;
        
        switch (kind) {
            case 0:
                // Kind 0 passes the text together with a StateCallback of kind 4 on the second
                // state, and leaves both states unchanged.
                String str1 = (String) passwordState.getValue();
                action.invoke(str1, new StateCallback(4, visibleState));
                break;
                
            case 1:
                char[] intercept = ((String) passwordState.getValue()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(intercept, "toCharArray(...)");
                
                // Both states are reset before the action runs, so the text is already empty and
                // the flag false even if the action throws; the action then gets "kdbx" and the
                // char copy.
                passwordState.setValue("");
                visibleState.setValue(Boolean.FALSE);
                action.invoke("kdbx", intercept);
                break;
                
            default:
                // In the default kind both states must hold Booleans, whatever the field names
                // suggest.
                Boolean str2 = (Boolean) passwordState.getValue();
                Boolean int2 = (Boolean) visibleState.getValue();
                action.invoke(str2, int2);
        }

        
        return Unit.INSTANCE;
    }
}
