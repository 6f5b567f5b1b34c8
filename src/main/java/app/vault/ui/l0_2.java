package app.vault.ui;

import app.vault2.EntryKey;

/** A donation asset's name as an option of the asset menu; the selected one is marked. */
public final class l0_2 implements P2.e_2 {
    public final int kind;
    public final EntryKey option;
    public final EntryKey selected;

    public l0_2(int kind, EntryKey option, EntryKey selected) {
        this.kind = kind;
        this.option = option;
        this.selected = selected;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
            return B2.q_2.a;
        }
        // the same names as the QR block's network line
        String name = option == EntryKey.Sol ? "SOL" : "USDC (SPL)";
        Widgets.HintText(option == selected ? "\u2713 " + name : name, AppTheme.body, c, 0, 0);
        return B2.q_2.a;
    }
}
