// Stands in for foundation's internal scroll-delta accumulator (e = the pending delta). No public
// counterpart: the plainest holder.
package u;

public class Z0_2 {
    public float e;
}
