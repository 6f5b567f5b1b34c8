/*
 * Compose content lambda whose behaviour is picked by the constructor used. Kind 0 draws a card
 * with a title, a body text and a grid of entries, and the grid's edits go through a FieldUpdater
 * into the shared state. Kind 1 reads SecretDetails from that state, parses its workspace data,
 * and renders either an entry card or a waiting message. Both branches take the scope, the O.p_2
 * object and an int of flags, and both return Unit.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import app.support.ComposeHelpers;
import app.vault2.JournalWorkspace;
import app.vault2.SecretDetails;
import app.vault2.WorkspaceCodec;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class EntryList implements Function3 {
    
    /**
     * Set only by the constructor: argument order (vault, state, entries) gives 1, and (vault,
     * list, state) gives 0.
     */
    public final int kind;
    public final AppStrings vault;
    public final MutableState entryState;
    public final ArrayList entries;
    
    public EntryList(AppStrings vault, MutableState state, ArrayList entries) {
        
        this.kind       = 1;
        this.vault      = vault;
        this.entryState = state;
        this.entries    = entries;
    }
    
    public EntryList(AppStrings vault, ArrayList list, MutableState state) {
        
        kind         = 0;
        this.vault   = vault;
        this.entries = list;
        entryState   = state;
    }
    
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        
        MutableState state = this.entryState;
        
        AppStrings string;
        int offset;
        
        Unit unit = Unit.INSTANCE;
        
        switch (this.kind) {
            
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) o1;
                O.p_2 c = (O.p_2) o2;
                
                offset = (int) ((Number) o3).intValue();
                
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                
                // Flags 16 give 16 under the 0b10001 mask (bit 4 set, bit 0 clear), so when c.B()
                // also holds, only c.P() runs and nothing below is drawn. Flags 0 or 17 always
                // draw.
                if ((offset & 0b10001) == 16 && c.B()) {
                    
                    c.P();
                } else {
                    
                    string = this.vault;
                    String id = Translations.translate(string, "recovery_blocks_title");
                    
                    androidx.compose.runtime.CompositionLocal compositionLocal = L.E2_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((L.D2_2) c.k(compositionLocal)).h;
                    L.y2_2.b(id, null, AppTheme.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 384, 0, 65530);
                    
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    id = ComposeHelpers.spacedString(modifier, 6, c, string, "recovery_blocks_repair_body");
                    androidx.compose.ui.text.TextStyle bodyStyle = ((L.D2_2) c.k(compositionLocal)).l;
                    L.y2_2.b(id, null, AppTheme.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, c, 384, 0, 65530);
                    
                    x.e_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 14));
                    
                    c.V(-1320775366);
                    // The updater is built only when K() returns O.l_2.a, and is then passed to
                    // e0; otherwise the object from K() is used as is. Kind 21 stores the grid's
                    // list, joined with "|", into the shared state.
                    Object input = c.K();
                    
                    if (input == O.l_2.a) {
                        input = new FieldUpdater(21, state);
                        c.e0(input);
                    }
                    
                    Function1 fn = (Function1) input;
                    c.p(false);
                    
                    // The grid gets the entries list captured at construction and the updater
                    // wrapped by P2.c_2.of.
                    UnlockScreens.ValueGrid(string, this.entries, P2.c_2.of(fn), c, 384);
                }
                
                break;
            
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                O.p_2 composer = (O.p_2) o2;
                
                offset = (int) ((Number) o3).intValue();
                
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                
                // If bits 1 and 2 of the incoming flags are clear, bit 2 or bit 1 is added
                // depending on composer.f(lazyItemScope). For example, offset 16 with f false
                // gives 18, which passes the 0x13 test below, while offset 0 with f true gives 4
                // and draws.
                int i1 = (6 & offset) == 0 ? offset | (composer.f(lazyItemScope) ? 4 : 2) : offset;
                    
                if ((i1 & 0x13) == 18 && composer.B()) {
                    
                    composer.P();
                } else {
                    
                    // A null SecretDetails skips parsing and leaves shown null, which later
                    // selects the decrypting_entry message.
                    SecretDetails details = (SecretDetails) state.getValue();
                    
                    composer.V(174430625);
                    
                    string = this.vault;
                    
                    Object shown = null;
                    
                    if (details != null) {
                        
                        Object parsed;
                        
                        try {
                            Y2.i_2 regex = WorkspaceCodec.entryLinkPattern;
                            // Any Throwable from parseJournal is caught and replaced by the result
                            // of S2.a.I(throwable), so the exception does not leave invoke.
                            parsed = WorkspaceCodec.parseJournal(details.workspaceData);
                        } catch (Throwable throwable) {
                            parsed = S2.a.I(throwable);
                        }
                        
                        // uma falha na leitura deixa o workspace nulo
                        if (!(parsed instanceof kotlin.Result.Failure)) {
                            
                            shown = parsed;
                        }
                        
                        // workspace may be null here, yet the card content is still built with the
                        // details and entries.
                        JournalWorkspace workspace = (JournalWorkspace) shown;
                        
                        W.c_2 lambda = W.h_2.b(991565953, new OtpCode(workspace, string, details, this.entries, 7), composer);
                        
                        Card.Body(androidx.compose.foundation.layout.c_2.a, lambda, composer, 54);
                        // Setting shown to Unit records that the card was drawn, so the message
                        // below is skipped; shown stays null only when details was null.
                        shown = unit;
                    }
                    
                    composer.p(false);
                    
                    if (shown == null) {
                        Card.Message(Translations.translate(string, "decrypting_entry"), composer, 0);
                    }
                }
                
                break;
        }
        
        return unit;
    }
}
