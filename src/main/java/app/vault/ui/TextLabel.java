/*
 * Holds a text, a colour and two flag ints so that SettingsComposables.ColoredText can be called
 * later as a two-argument function, with the lowest bit of changedFlags set by ORing with 1.
 */
package app.vault.ui;

public final class TextLabel implements P2.e_2 {
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;
    public final String text;

    /**
     * The parameters come in the order changed flags, default flags, colour, text, which differs
     * from the field order.
     */
    public TextLabel(int i, int i2, long j, String str) {
        this.text = str;
        this.color = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlin.Unit unit = B2.q_2.a;
        int intValue2 = O.d_2.Y(this.changedFlags | 1);
        SettingsComposables.ColoredText(this.text, this.color, (O.p_2) obj, intValue2, this.defaultFlags);
        return unit;
    }
}
