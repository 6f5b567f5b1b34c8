/*
 * Replays one row call from stored arguments. l casts the composer it receives and returns Unit
 * after calling, by variant, ActionButtons.actionRow or ActivityAction.listRow with the stored
 * title, subtitle, timestamp and content.
 */
package app.vault.ui;

import kotlin.Unit;
import widgets.ActionButtons;

/**
 * Re-invokes actionRow (variant 0) or listRow (other variants) with the stored arguments. For
 * these, content must be a P2.a or an androidx.compose.ui.Modifier respectively, or the cast fails.
 */
public final class ComposableWrapper implements P2.e_2 {
    /**
     * 0 selects actionRow; any other value, negative ones included, selects listRow.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final Object content;
    public final int changed;

    public ComposableWrapper(String title, String subtitle, long timestamp, Object content, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value, with its lowest bit set, goes through O.d_2.Y, while
                // changedArg is only cast and never affects the call; e.g. changed 4 becomes 5
                // before Y.
                int updatedChanged = O.d_2.Y(this.changed | 1);
                ActionButtons.actionRow(this.title, this.subtitle, this.timestamp, (P2.a) this.content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Same derivation as variant 0, so both targets get the same flag value for a
                // given instance.
                int updatedChanged = O.d_2.Y(this.changed | 1);
                long time = this.timestamp;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                ActivityAction.listRow(this.title, this.subtitle, time, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
