/*
 * Five public static int arrays of fixed identifier values, grouped by field name; the abstract
 * class only exposes these constants. Each array lists its values in ascending order.
 */
package app.attrs;

public abstract class AttrIds {
    /**
     * final fixes only the array reference, so any code that reads these fields can still reassign
     * their elements.
     */
    public static final int[] groupIds = {
        16843173,
        16843551,
        16844359,
        2130968615,
        2130968727
    };
    public static final int[] buttonIds = {
        2130968701,
        2130968702,
        2130968703,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708
    };
    public static final int[] toolbarIds = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968699,
        2130968709,
        2130968710,
        2130968711,
        2130968847
    };
    public static final int[] textIds = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    /**
     * Its first value is also the first value of groupIds.
     */
    public static final int[] checkIds = {16843173, 16844052};
}
