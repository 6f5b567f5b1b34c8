/*
 * Produces one of two short labels for the entry at a fixed index. Variant 0 gives a translated
 * key_block heading, and any other variant gives a length counter for a list entry.
 */
package app.vault.ui;

import java.util.List;

public final class TextLambda implements P2.e_2 {

    public final int variant;

    public final int index;
    public final Object payload;

    /**
     * Arguments arrive as index, variant, payload, which differs from the field order.
     */
    public TextLambda(int i, int i2, Object obj) {
        this.variant = i2;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.payload;
        kotlin.Unit unit = B2.q_2.a;
        int i2 = this.index;
        switch (i) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                // Passes the label on unless the low two bits equal 2 and composer.B() returns
                // true; in that case P() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    // The payload must be AppStrings here. The number placeholder is index + 1, so
                    // index 0 yields 1.
                    L.y2_2.b(Translations.translateWithPlaceholders((AppStrings) obj3, "key_block", new B2.h_2[]{new B2.h_2("number", Integer.valueOf(i2 + 1))}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            default:
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // The payload must be a List of String. For example, the entry "abcd" at index
                    // 2 gives "4/" followed by expectedLengths[2]. An index past the end of either
                    // array or list throws.
                    L.y2_2.b(((String) ((List) obj3).get(i2)).length() + "/" + UnlockScreens.expectedLengths[i2], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return unit;
        }
    }
}
