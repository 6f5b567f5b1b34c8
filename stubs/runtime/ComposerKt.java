// Stands in for the R8-merged Compose runtime top-level functions under a humanized name: the same
// holder as O.d_2, to which each member hands on (set/update/applyUpdate = Updater.set,
// mutableStateOf, updateChangedFlags).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ComposerKt {
    private ComposerKt() {}

    public static void set(Composer composer, Object setter, Object value) { O.d_2.U(composer, setter, value); }
    public static void update(Composer composer, Object setter, Object value) { O.d_2.U(composer, setter, value); }
    public static void applyUpdate(Composer composer, Object setter, Object value) { O.d_2.U(composer, setter, value); }
    public static O.i0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) { return O.d_2.N(value, policy); }
    public static int updateChangedFlags(int flags) { return O.d_2.Y(flags); }
}
