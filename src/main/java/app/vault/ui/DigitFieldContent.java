package app.vault.ui;

import java.util.List;

/**
 * Slots of one recovery-key group field: 0 is its label (the group's number), 1 its supporting
 * text (characters typed of those expected).
 */
public final class DigitFieldContent implements P2.e_2 {
    public final int index;
    public final int kind;
    public final Object value;

    public DigitFieldContent(int index, int kind, Object value) {
        this.index = index;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        String text;
        if (this.kind == 0) {
            text = String.valueOf(this.index + 1);
        } else {
            String group = (String) ((List) this.value).get(this.index);
            text = group.length() + "/" + UnlockScreens.expectedLengths[this.index];
        }
        L.y2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return B2.q_2.a;
    }
}
