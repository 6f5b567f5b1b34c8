package app.vault.ui;

import core.Results;
import functions.BinaryAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.QuaternaryAction;
import functions.QuinaryAction;
import functions.TernaryAction;
import O.p_2;
import runtime.ComposerKt;

/**
 * Restart block for VaultScreen. When the composer restarts that scope, it calls VaultScreen again
 * with the same captured arguments.
 */
public final class VaultScreenWrapper implements Function2 {
    public final AppStrings strings;
    public final boolean isEnabled;
    public final Function2 content;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final BinaryAction onSelect;
    public final TernaryAction onPrimaryAction;
    public final TernaryAction onSecondaryAction;
    public final QuaternaryAction leadingIcon;
    public final QuaternaryAction trailingIcon;
    public final BinaryAction subtitle;
    public final QuinaryAction textStyle;
    public final Function1 modifier;
    public final int changed;
    public final int changedOther;

    public VaultScreenWrapper(AppStrings appStrings, boolean enabled, Function2 function2, Function1 function1, Function1 function12, BinaryAction binaryAction, TernaryAction ternaryAction, TernaryAction ternaryAction2, QuaternaryAction quaternaryAction, QuaternaryAction quaternaryAction2, BinaryAction binaryAction2, QuinaryAction quinaryAction, Function1 function13, int changedFlags, int changedOtherFlags) {
        this.strings = appStrings;
        this.isEnabled = enabled;
        this.content = function2;
        this.onConfirm = function1;
        this.onCancel = function12;
        this.onSelect = binaryAction;
        this.onPrimaryAction = ternaryAction;
        this.onSecondaryAction = ternaryAction2;
        this.leadingIcon = quaternaryAction;
        this.trailingIcon = quaternaryAction2;
        this.subtitle = binaryAction2;
        this.textStyle = quinaryAction;
        this.modifier = function13;
        this.changed = changedFlags;
        this.changedOther = changedOtherFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 $composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming flag value is ignored in favour of the stored flags. OR-ing 1 into changed
        // sets the force bit, so the restarted call runs its body instead of skipping.
        // changedOther gets no such bit.
        VaultContentScopeImpl.VaultScreen(this.strings, this.isEnabled, this.content, this.onConfirm, this.onCancel, this.onSelect, this.onPrimaryAction, this.onSecondaryAction, this.leadingIcon, this.trailingIcon, this.subtitle, this.textStyle, this.modifier, $composer, ComposerKt.updateChangedFlags(this.changed | 1), ComposerKt.updateChangedFlags(this.changedOther));
        return Results.Unit;
    }
}
