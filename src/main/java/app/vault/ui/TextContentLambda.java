/*
 * Draws one text through L.y2_2.b, with variant choosing one of four argument sets. Every variant
 * masks the second argument with 3 and consults composer.B() only when the result is 2. The text
 * is the same in every set, and the return value is B2.q_2.a whichever path ran.
 */
package app.vault.ui;

public final class TextContentLambda implements P2.e_2 {
    /**
     * Selects the argument set; any value outside 0 to 9, including a negative one, falls to the
     * default branch.
     */
    public final int variant;
    public final String text;

    /**
     * The constructor takes the text first and the variant second.
     */
    public TextContentLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Each variant either skips an unchanged group or draws the text with its own style flags
        switch (this.variant) {
            // Variants 0, 1 and 4 through 9 pass identical arguments: only text and composer are
            // set, with trailing values 0, 0 and 131070.
            case 0:
                O.p_2 composer = (O.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // For example, changed 6 gives 6 & 3 = 2, so B() is consulted. Changed 7 gives 3
                // and draws without calling B(), because || stops at the first true operand.
                if ((intValue & 3) != 2 || !composer.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                O.p_2 composer2 = (O.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            // Variant 2 differs from the plain set in three places: 2 as the twelfth argument, 1
            // as the fourteenth, and trailing values 0, 3120 and 120830.
            case 2:
                O.p_2 composer3 = (O.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer3, 0, 3120, 120830);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            // Variant 3 matches variant 2 except that its fourteenth argument is 2 instead of 1.
            case 3:
                O.p_2 composer4 = (O.p_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer4, 0, 3120, 120830);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                O.p_2 composer5 = (O.p_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            case 5:
                O.p_2 composer6 = (O.p_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.P();
                    break;
                }
            case 6:
                O.p_2 composer7 = (O.p_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.P();
                    break;
                }
            case 7:
                O.p_2 composer8 = (O.p_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.P();
                    break;
                }
            case 8:
                O.p_2 composer9 = (O.p_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.P();
                    break;
                }
            case 9:
                O.p_2 composer10 = (O.p_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    composer10.P();
                    break;
                }
            // This branch keeps the twelfth argument at 0, sets the fourteenth to 1 and ends with
            // 0, 3072 and 122878, unlike both variant 2 and the plain set.
            default:
                O.p_2 composer11 = (O.p_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.B()) {
                    L.y2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer11, 0, 3072, 122878);
                    break;
                } else {
                    composer11.P();
                    break;
                }
        }
        // The same value is returned whether the text was drawn or P() ran.
        return B2.q_2.a;
    }
}
