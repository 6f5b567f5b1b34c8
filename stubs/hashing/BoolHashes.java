// Stands in for R8-outlined data-class hashCode steps under the name hashing.BoolHashes
// ((hash + value.hashCode()) * multiplier), plus the outlined compound-key-hash update of n0.F_2.
package hashing;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Each helper adds the value's hash to hash, then multiplies by multiplier; hashObject hashes null
 * as 0, and the list helpers call value.hashCode() directly.
 */
public final class BoolHashes {
    private BoolHashes() {
    }

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return b(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return b(hash, multiplier, value);
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixList(List value, int hash, int multiplier) {
        return d(value, hash, multiplier);
    }

    public static void updateSlot(int rememberedHash, Composer composer, int hash, Function2 setter) {
        n0.F_2.i(rememberedHash, composer, hash, setter);
    }
}
