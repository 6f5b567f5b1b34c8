/*
 * Treats a code point as invisible when QrDecoder.INVISIBLE_CODE_POINTS contains it or its Unicode
 * general category is format (type 16).
 */
package app.audit;

import java.util.function.IntPredicate;

public final class InvisibleCharPredicate implements IntPredicate {
    @Override // java.util.function.IntPredicate
    public final boolean test(int codePoint) {
        return QrDecoder.INVISIBLE_CODE_POINTS.contains(Integer.valueOf(codePoint)) || Character.getType(codePoint) == 16;
    }
}
