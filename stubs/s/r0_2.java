// Stands in for foundation's internal scroll callback that ScrollingLogic hands deltas to (b(delta, source,
// scope)). No public counterpart: the plainest interface.
package s;

public interface r0_2 {
    void b(long delta, int source, Object scope);
}
