// Stands in for foundation's internal lazy grid child-constraints calculator (a(offset, span) = packed
// constraints). No public counterpart: the plainest interface.
package z;

public interface l_2 {
    long a(int offset, int span);
}
