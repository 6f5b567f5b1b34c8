// Stands in for material3's internal slider drag holder read by an R8-merged lambda (a = the function that
// takes the drag delta). No public counterpart: the plainest holder.
package L;

public class R1_2 {
    public P2.c_2 a;
}
