// Stands in for foundation's internal DragEvent.DragStopped(velocity) sent on a drag channel. No public
// counterpart: the plainest holder of the packed velocity.
package u;

public final class u_2 {
    public final long a;

    public u_2(long velocity) {
        this.a = velocity;
    }
}
