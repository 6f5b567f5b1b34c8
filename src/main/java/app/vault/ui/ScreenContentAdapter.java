/*
 * Holds the arguments of ActivityAction.LabeledItem so invoke can call it again with a given p_2.
 * Only the first flag word gets bit 0 set and passes through d_2.Y, while extraFlags is forwarded
 * as captured.
 */
package app.vault.ui;

import kotlin.Unit;
import O.p_2;
import O.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes the labeled item composable with updated changed flags. */
public final class ScreenContentAdapter implements Function2 {
    public final AppStrings context;
    public final int mask;
    public final int changedFlags;
    public final Function1 content;
    public final String label;
    public final String description;
    public final int extraFlags;

    /**
     * Parameter order differs from field order: mask is the fifth parameter, after both strings
     * and content.
     */
    public ScreenContentAdapter(AppStrings appStrings, String str, String str2, Function1 function1, int i, int i2, int i3) {
        this.context = appStrings;
        this.label = str;
        this.description = str2;
        this.content = function1;
        this.mask = i;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 composer2 = (p_2) composer;
        int updatedChangedFlags = d_2.Y(this.changedFlags | 1);
        int extraFlags = this.extraFlags;
        ActivityAction.LabeledItem(this.context, this.label, this.description, this.content, this.mask, composer2, updatedChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
