// Stands in for an animation-internal transition child type cast by an R8-merged lambda. No public
// counterpart: the plainest marker.
package r;

public class e0_2 {
}
