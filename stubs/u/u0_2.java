// Stands in for foundation's internal ScrollableNode as read by an R8-merged lambda (a = its ScrollingLogic).
// No public counterpart: the plainest holder.
package u;

public class u0_2 {
    public x0_2 a;
}
