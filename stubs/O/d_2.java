// Stands in for the R8-merged static holder of Compose runtime top-level functions
// (RecomposeScopeImplKt, Updater, SnapshotStateKt, EffectsKt, CompositionLocalKt) and hands on to
// the real Compose 1.7.6 runtime.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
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

    /** Updater.set under the name some callers write. */
    public static void set(Composer composer, Object setter, Object value) {
        U(composer, setter, value);
    }

    /** mutableStateOf(value, policy), handed out as the O.i0_2 the callers cast to. */
    public static i0_2 N(Object value, SnapshotMutationPolicy policy) {
        return new i0_2(SnapshotStateKt.mutableStateOf(value, policy));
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
}
