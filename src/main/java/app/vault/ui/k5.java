package app.vault.ui;

import app.vault2.ItemKind;
import app.vault2.TrackerValue;
import app.vault2.VaultItem;

/**
 * A tracker's history across the journal entries: kind 0 keeps the journal entries that hold a value
 * for the tracker, kind 1 turns one into its (date, value) pair.
 */
public final class k5 implements P2.c_2 {
    public final TrackerValue tracker;
    public final int kind;

    public k5(TrackerValue tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        VaultItem item = (VaultItem) value;
        if (kind == 0) {
            // a journal saved without a date can't be placed on the chart
            return item.kind == ItemKind.Journal && !item.workspaceDate.isEmpty() && item.workspaceTrackers.containsKey(tracker.key);
        }
        return new B2.h_2(item.workspaceDate, item.workspaceTrackers.get(tracker.key));
    }
}
