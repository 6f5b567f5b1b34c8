/*
 * Draws the file path text in the accent color, then one secondary-colored line per entry of the
 * map in entriesState, reading both states on each pass.
 */
package app.vault.ui;

import androidx.compose.runtime.MutableState;
import java.util.Map;

/**
 * The offline tools' file info item: the picked file's path, then each value read from it
 * (name: value), shown once there is at least one.
 */
public final class InfoCardContent implements P2.f_2 {
    public final int kind;
    /**
     * Must hold a String; entriesState must hold a Map, or the casts in k throw.
     */
    public final MutableState pathState;
    public final MutableState entriesState;

    public InfoCardContent(int kind, MutableState pathState, MutableState entriesState) {
        this.kind = kind;
        this.pathState = pathState;
        this.entriesState = entriesState;
    }

    @Override
    public final Object k(Object itemScope, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        // Returns without drawing when bits 0 and 4 of changed read exactly 16 and composer.B()
        // returns true.
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        L.y2_2.b((String) this.pathState.getValue(), null, AppTheme.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        // Lines follow the map's iteration order; an empty map draws only the path.
        for (Object entry : ((Map) this.entriesState.getValue()).entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            // A key "size" with value 12 gives "size: 12"; a null value prints as "null".
            L.y2_2.b(pair.getKey() + ": " + pair.getValue(), null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return B2.q_2.a;
    }
}
