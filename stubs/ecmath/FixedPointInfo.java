// Stands in for org.bouncycastle.math.ec.FixedPointPreCompInfo: the comb's offset point, lookup
// table and window width (-1 until built).
package ecmath;

public class FixedPointInfo implements PrecomputedInfo {
    public EcPoint offset;
    public LookupTable lookupTable;
    public int width = -1;
}
