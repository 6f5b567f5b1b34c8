// Stands in for a foundation-internal interaction type cast by an R8-merged lambda. No public counterpart:
// the plainest marker.
package u;

public class h_2 {
}
