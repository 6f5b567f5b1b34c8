/*
 * Compose item content for an editable row. It reads the current title and subtitle from two
 * states, then passes ActionButtons.Content change callbacks that write those states back, a tab
 * action and a rehearsal action. Each callback is created only when the value read back from the
 * composer equals O.l_2.a, and the new one is handed to e0.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import widgets.ActionButtons;
import app.support.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContent implements Function3 {
    
    public final AppStrings vault;
    public final float spacing;
    public final Function0 action;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final O.f0_2 flow;
    public final MutableState statusState;
    
    public ItemContent(AppStrings vault, float spacing, Function0 action, MutableState titleState, MutableState subtitleState, O.f0_2 flow, MutableState statusState) {
        
        this.vault = vault;
        this.spacing = spacing;
        this.action = action;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.flow = flow;
        this.statusState = statusState;
    }
    
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        O.p_2 composer = (O.p_2) arg2;
        int flags = (int) ((Number) arg3).intValue();
        
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        
        // Flags whose 0x11 mask gives 16, together with composer.B(), lead only to composer.P();
        // otherwise the content is built.
        if ((flags & 0x11) == 16 && composer.B()) {
            
            composer.P();
        } else {
            
            // Both states are cast to String, so they must hold Strings or null.
            String title = (String) this.titleState.getValue();
            String subtitle = (String) this.subtitleState.getValue();
            
            composer.V(559914530);
            Object remembered = composer.K();
            
            Object empty = O.l_2.a;
            
            if (remembered == empty) {
                // FieldUpdater kinds 4 and 5 store Y2.j_2.g1 of the new text with 1024, one into
                // the title state and one into the subtitle state.
                remembered = new FieldUpdater(4, this.titleState);
                composer.e0(remembered);
            }
            
            Function1 onTitleChange = (Function1) remembered;
            remembered = ComposeHelpers.nextRemembered(composer, false, 559917062);
            
            if (remembered == empty) {
                remembered = new FieldUpdater(5, this.subtitleState);
                composer.e0(remembered);
            }
            
            Function1 onSubtitleChange = (Function1) remembered;
            remembered = ComposeHelpers.nextRemembered(composer, false, 559919442);
            
            if (remembered == empty) {
                // SelectTabAction kind 7 is created only when the read-back value is empty; flow
                // is not checked for change.
                remembered = new SelectTabAction(this.flow, 7);
                composer.e0(remembered);
            }
            
            Function0 action = (Function0) remembered;
            composer.p(false);
            composer.V(559921363);
            // Unlike the other callbacks, the rehearsal action is rebuilt whenever composer.f
            // reports this.action as changed, so a new caller action is not hidden behind an older
            // stored wrapper.
            boolean changed = composer.f(this.action);
            remembered = composer.K();
            
            if (changed || remembered == empty) {
                // flow is cast to MutableState here, so the O.f0_2 passed in must also implement
                // MutableState, or this throws ClassCastException.
                remembered = new RehearsalAction((Object) this.action, this.statusState, (MutableState) this.flow, 4);
                composer.e0(remembered);
            }
            
            Function0 rehearsal = (Function0) remembered;
            composer.p(false);
            
            ActionButtons.Content(this.vault, title, subtitle, this.spacing, onTitleChange, onSubtitleChange, action, rehearsal, composer, 1794048);
        }

        
        return Unit.INSTANCE;
    }
}
