// Stands in for a foundation-internal holder read by an R8-merged lambda (a_2 = the node told when an
// interaction ends). No public counterpart: the plainest holder.
package A;

public class k_2 {
    public v a_2;
}
