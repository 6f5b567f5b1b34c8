/*
 * Compose item lambda that only forwards to a stored W.c_2 content: after the flags check, every
 * kind calls content.l with the composer and 6. Kinds 0 and 1 expect a LazyGridItemScope, and all
 * other kinds expect a LazyItemScope, so the kind must match the list type the renderer is placed
 * in.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRenderer implements Function3 {
    
    /**
     * Taken from the constructor's second argument; apart from the scope cast, all kinds behave
     * the same.
     */
    public final int kind;
    public final W.c_2 content;
    
    public ItemRenderer(W.c_2 content, int i) {
        
        this.kind = i;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object lazyScope, Object composer, Object flags) {
        
        int bitmask = (int) ((Number) flags).intValue();
        
        switch (kind) {
            case 0:
                // A wrong scope type throws ClassCastException at this cast, before the null check
                // runs.
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.grid.LazyGridItemScope) lazyScope, "$this$item");
                
                O.p_2 c = (O.p_2) composer;
                
                // With flags 16 or 48 the 0x11 mask gives 16, so when c.B() holds, only c.P() runs
                // and content is not called; flags 1 or 17 always call it.
                if ((bitmask & 0x11) == 16 && c.B()) {
                    c.P();
                } else {
                    Integer int6 = (Integer) 6;
                    this.content.l(c, int6);
                }
                
                break;
            
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.grid.LazyGridItemScope) lazyScope, "$this$item");
                
                c = (O.p_2) composer;
                
                if ((bitmask & 0x11) == 16 && c.B()) {
                    c.P();
                } else {
                    Integer int6 = (Integer) 6;
                    this.content.l(c, int6);
                }
                
                break;
            
            case 2:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) lazyScope, "$this$item");
                
                c = (O.p_2) composer;
                
                if ((bitmask & 0x11) == 16 && c.B()) {
                    c.P();
                } else {
                    Integer int6 = (Integer) 6;
                    this.content.l(c, int6);
                }
                
                break;
            
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) lazyScope, "$this$item");
                
                c = (O.p_2) composer;
                
                if ((bitmask & 0x11) == 16 && c.B()) {
                    c.P();
                } else {
                    Integer int6 = (Integer) 6;
                    this.content.l(c, int6);
                }
        }

        
        return Unit.INSTANCE;
    }
}
