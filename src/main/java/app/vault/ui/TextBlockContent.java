/*
 * Holds an int kind, a String label and changed bits; when invoked with a composer, it routes the
 * label to one of three composables chosen by kind.
 */
package app.vault.ui;

public final class TextBlockContent implements P2.e_2 {
    public final int kind;
    public final String label;
    public final int changedBits;

    /**
     * Argument order differs from field order: the first int becomes changedBits and the second
     * becomes kind.
     */
    public TextBlockContent(int n, int n2, String string) {
        this.kind = n2;
        this.label = string;
        this.changedBits = n;
    }

    @Override
    public final Object l(Object object, Object object2) {
        int n = this.kind;
        O.p_2 composer = (O.p_2)object;
        ((Number)object2).intValue();
        // Kind 0 falls through to showPrompt after the switch, 1 goes to settingRow, and any other
        // value goes to showDialog; each passes changedBits with bit 0 set, converted by O.d_2.Y.
        switch (n) {
            default: {
                int n2 = O.d_2.Y(this.changedBits | 1);
                ActivityAction.showDialog(this.label, composer, n2);
                return B2.q_2.a;
            }
            case 1: {
                int n3 = O.d_2.Y(this.changedBits | 1);
                SettingsComposables.settingRow(this.label, composer, n3);
                return B2.q_2.a;
            }
            case 0: 
        }
        int n4 = O.d_2.Y(this.changedBits | 1);
        ActivityAction.showPrompt(this.label, composer, n4);
        return B2.q_2.a;
    }
}
