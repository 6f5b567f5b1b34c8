// Stands in for a foundation-internal node type read by an R8-merged lambda (m = its handler for a
// finished interaction). No public counterpart: the plainest interface.
package A;

public interface v {
    void m(Object interaction);
}
