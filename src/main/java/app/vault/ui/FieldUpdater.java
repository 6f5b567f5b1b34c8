/*
 * Single-argument callback that writes its argument into one MutableState, with the kind chosen at
 * construction deciding how the argument is read. Most kinds cast it to Boolean or String, kinds
 * 11 and 14 store a List or SettingsSection as is, and kind 21 stores a String built from a list.
 * Kind 22 returns a ResetOnDispose for the state instead of writing, and every other kind returns
 * Unit.
 */
package app.vault.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldUpdater implements P2.c_2 {
    
    /**
     * Cases exist for 0 to 28; any other value falls to the default branch and behaves like the
     * Boolean kinds.
     */
    public final int kind;
    public final MutableState state;
    
    public FieldUpdater(int i, MutableState state) {
        
        this.kind  = i;
        this.state = state;
    }
    
    @Override
    public final Object a(Object arg1) {
        
        MutableState state = this.state;
        
        switch (kind) {
            case 0:
                // Boolean kinds (0, 1, 2, 3, 6, 18, 19, 27 and default) unbox the argument, so a
                // null or non-Boolean argument throws before the state changes.
                boolean f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
            
            case 1:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
                
            case 2:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
                
            case 3:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
                
            case 4:
                // String kinds reject a null argument through checkNotNullParameter and store
                // Y2.j_2.g1(s, n) rather than s itself; n is 1024 for kinds 4, 5, 10, 15 and 20.
                String s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 1024));
                break;
            
            case 5:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 1024));
                break;
                
            case 6:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
                
            case 7:
                // Kinds 7, 8 and 9 pass 4 as the second argument.
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 4));
                break;
                
            case 8:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 4));
                break;
            
            case 9:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 4));
                break;
            
            case 10:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 1024));
                break;
            
            case 11:
                List list = (List) arg1;
                // Kinds 11 and 14 only null-check the argument before storing it unchanged.
                Intrinsics.checkNotNullParameter(list, "it");
                state.setValue(list);
                break;
                
            case 12:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                // Kind 12 passes 4000; kind 13 passes 80, the same number kind 24 uses.
                state.setValue(Y2.j_2.g1(s, 4000));
                break;
                
            case 13:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 80));
                break;
            
            case 14:
                SettingsSection section = (SettingsSection) arg1;
                Intrinsics.checkNotNullParameter(section, "it");
                state.setValue(section);
                break;
                
            case 15:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 1024));
                break;
                
            case 16:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                // Kinds 16, 17 and 23 pass 120, 48 and 160; kinds 25 and 26 share 512, and kind 28
                // passes 4096.
                state.setValue(Y2.j_2.g1(s, 120));
                break;
            
            case 17:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 48));
                break;
                
            case 18:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
            
            case 19:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
                
            case 20:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 1024));
                break;
            
            case 21:
                list = (List) arg1;
                Intrinsics.checkNotNullParameter(list, "it");
                
                // C2.p_2.X0 is called with the list and "|", and its String result, not the list,
                // goes into the state, so readers of this state must expect a String.
                String joined = C2.p_2.X0(list, "|", null, null, null, 62);
                
                int[] lengths = UnlockScreens.expectedLengths;
                
                state.setValue(joined);
                break;
            
            case 22:
                DisposableEffectScope scope = (DisposableEffectScope) arg1;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Returns a ResetOnDispose bound to the same state instead of Unit; the scope
                // argument is only null-checked.
                return new ResetOnDispose(1, state);
            
            case 23:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 160));
                break;
            
            case 24:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 80));
                break;
            
            case 25:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 512));
                break;
            
            case 26:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 512));
                break;
            
            case 27:
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
                break;
            
            case 28:
                s = (String) arg1;
                Intrinsics.checkNotNullParameter(s, "it");
                state.setValue(Y2.j_2.g1(s, 4096));
                break;
            
            default:
                // An unexpected kind given a String argument throws ClassCastException here.
                f = (boolean) ((Boolean) arg1);
                state.setValue(Boolean.valueOf(f));
        }
        

        return Unit.INSTANCE;
    }
}
