/*
 * Each time it runs, it hands the task card's inputs, captured once in the constructor, to
 * TaskCards.TaskCard. A check on the changed flags can instead end the call early without drawing.
 */
package app.vault.ui;

import app.vault2.SecretDetails;
import app.vault2.TaskWorkspace;
import app.vault2.VaultItem;

/** The task card's content (TaskCards.TaskCard) in its MCard column. */
public final class e2_2 implements P2.f_2 {
    public final AppStrings strings;
    public final TaskWorkspace task;
    public final SecretDetails details;
    public final P2.g_2 onSave;
    public final VaultItem item;
    public final int kind;

    public e2_2(AppStrings strings, TaskWorkspace task, SecretDetails details, P2.g_2 onSave, VaultItem item, int kind) {
        this.strings = strings;
        this.task = task;
        this.details = details;
        this.onSave = onSave;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        // When the changed flags masked with 0x11 equal 16 and c.B() is true, only c.P() runs and
        // the card is not drawn again.
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.P();
            return B2.q_2.a;
        }
        TaskCards.TaskCard(strings, task, details, onSave, item, c, 0);
        return B2.q_2.a;
    }
}
