// Stands in for R8-outlined data-class hashCode steps under the name helpers.BoolHashes, plus the
// outlined compound-key-hash update of n0.F_2 (handing on to the real Composer).
package helpers;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class BoolHashes {
    private BoolHashes() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void applyCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        n0.F_2.i(rememberedHash, composer, hash, setter);
    }
}
