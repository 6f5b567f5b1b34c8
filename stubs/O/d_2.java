// Stands in for the R8-merged static holder of Compose runtime top-level functions
// (RecomposeScopeImplKt, Updater, SnapshotStateKt, EffectsKt, CompositionLocalKt) and hands on to
// the real Compose 1.7.6 runtime. Its humanized names (runtime.ComposerKt, composition.ComposeEffects,
// runtime.Updater, state.StateFactory) point here, with the member names those callers write.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {}

    /** updateChangedFlags */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set (an inline-class member, so written out as the real one is). */
    public static void U(Composer composer, Object setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    /** mutableStateOf(value, policy) */
    public static MutableState N(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableIntStateOf */
    public static f0_2 L(int value) {
        return new f0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** mutableLongStateOf */
    public static g0_2 M(long value) {
        return new g0_2(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    /** derivedStateOf */
    public static State E(Object calculation) {
        return SnapshotStateKt.derivedStateOf((Function0) calculation);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    /** LaunchedEffect(key, block) */
    public static void f(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(vararg keys, block) */
    public static void h(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    /** SideEffect */
    public static void i(Object effect, Composer composer) {
        EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    /** CompositionLocalMap.get: the value of local in map. */
    public static Object O(CompositionLocalMap map, CompositionLocal local) {
        return map.get(local);
    }

    // ---- humanized names ----

    public static int updateChangedFlags(int flags) { return Y(flags); }
    public static void set(Composer composer, Object setter, Object value) { U(composer, setter, value); }
    public static void update(Composer composer, Object setter, Object value) { U(composer, setter, value); }
    public static void applyUpdate(Composer composer, Object setter, Object value) { U(composer, setter, value); }
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return N(value, policy); }
    public static MutableState create(Object value, SnapshotMutationPolicy policy) { return N(value, policy); }
    public static void launchedEffect(Composer composer, Object block, Object key) { f(composer, block, key); }
    public static void launchedEffects(Object[] keys, Object block, Composer composer) { h(keys, block, composer); }

    /** currentCompositeKeyHash */
    public static int currentKeyHash(Composer composer) { return composer.getCompoundKeyHash(); }
}
