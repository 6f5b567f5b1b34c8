package app.vault.ui;

import app.audit.SolanaGuardianInstruction;
import java.util.List;

/**
 * Item body of two lazy lists, by kind: 0 the guardian report's instructions (each in a card),
 * any other kind the guide's questions (numbered cards), where a tap opens a question (its number
 * held in selection) or closes it again.
 */
public final class ItemListContent extends Q2.k_2 implements P2.g_2 {
    public final List items;
    public final Object context;
    public final int kind;

    public ItemListContent(List items, Object context, int kind) {
        super(4);
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        int index = ((Number) indexObj).intValue();
        O.p_2 composer = (O.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // As the other item bodies: the item scope and index count as unchanged when the composer
        // says so, and then the item may skip.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        Object item = this.items.get(index);
        if (this.kind == 0) {
            SolanaGuardianInstruction instruction = (SolanaGuardianInstruction) item;
            SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1370129525, new GuardianScreenLambda(instruction, (AppStrings) this.context), composer), composer, 54);
        } else {
            // A question keyed by its number, with its question and answer: a tap opens it
            // (ToggleSelection) and NumberedEntry shows the answer while it is the open one.
            base.KeyedValue question = (base.KeyedValue) item;
            int number = (Integer) question.key;
            kotlin.Pair text = (kotlin.Pair) question.value;
            O.b0_2 selection = (O.b0_2) this.context;
            androidx.compose.ui.Modifier card = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.c_2.a, false, null, new ToggleSelection(number, selection), 7);
            SettingsComposables.MCard(card, W.h_2.b(-1812440123, new NumberedEntry(number, (String) text.getFirst(), (String) text.getSecond(), selection), composer), composer, 48);
        }
        return B2.q_2.a;
    }
}
