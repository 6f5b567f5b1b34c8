package app.vault.ui;

import app.vault2.EntryKey;

/** Picking an asset in the menu: hands it to the select callback and closes the menu. */
public final class k0_2 implements P2.a {
    public final P2.c_2 onSelect;
    public final EntryKey option;
    public final O.b0_2 expanded;
    public final int kind;

    public k0_2(P2.c_2 onSelect, EntryKey option, O.b0_2 expanded, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onSelect.a(option);
        expanded.setValue(Boolean.FALSE);
        return B2.q_2.a;
    }
}
