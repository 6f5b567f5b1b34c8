// Stands in for foundation's internal no-op scroll scope type (the type of u.N_2.a). No public
// counterpart: the plainest marker.
package u;

public interface M_2 {
}
