// Stands in for androidx.compose.animation's internal AnimatedContentTransitionScopeImpl as an R8-merged
// lambda reads it (d = targetSizeMap, the size state of each content key). No public counterpart: the
// plainest holder of the real MutableScatterMap (through o.z_2).
package q;

public class m_2 {
    public o.z_2 d;
}
