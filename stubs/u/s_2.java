// Stands in for foundation's internal DragEvent.DragDelta as read by an R8-merged lambda (a = the packed
// delta). No public counterpart: the plainest holder.
package u;

public class s_2 {
    public long a;
}
