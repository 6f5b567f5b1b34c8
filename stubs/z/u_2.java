// Stands in for foundation's internal LazyGridSpanLayoutProvider (b = the line configuration of a line).
// No public counterpart: the plainest interface.
package z;

public interface u_2 {
    T.l_2 b(int line);
}
