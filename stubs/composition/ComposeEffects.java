// Stands in for the R8-merged Compose runtime top-level functions under a humanized name: the same
// holder as O.d_2, to which each member hands on (set = Updater.set, mutableStateOf, LaunchedEffect
// with one key or several, currentCompositeKeyHash).
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ComposeEffects {
    private ComposeEffects() {}

    public static void set(Composer composer, Object setter, Object value) { O.d_2.U(composer, setter, value); }
    public static O.i0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return O.d_2.N(value, policy); }
    public static void launchedEffect(Composer composer, Object block, Object key) { O.d_2.f(composer, block, key); }
    public static void launchedEffects(Object[] keys, Object block, Composer composer) { O.d_2.h(keys, block, composer); }
    public static int currentKeyHash(Composer composer) { return composer.getCompoundKeyHash(); }
}
