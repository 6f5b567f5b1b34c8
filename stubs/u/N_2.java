// Stands in for foundation's internal holder of the no-op scroll scope (a). No public counterpart: the
// plainest holder of a u.M_2.
package u;

public final class N_2 {
    public static final M_2 a = new M_2() {
    };

    private N_2() {
    }
}
