/*
 * Replays a call to EntryScreens.BackupToolbar with the exact arguments captured at construction.
 * It holds the thirteen screen parameters plus the two change-flag words, so the composer can
 * re-run the call when its restart scope is invalidated. Invoking it does no work beyond that one
 * forwarded call, and it returns Results.Unit.
 */
package app.vault.ui;

import core.Results;
import functions.BinaryAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import functions.QuaternaryAction;
import functions.QuinaryAction;
import functions.TernaryAction;
import O.p_2;
import runtime.ComposerKt;

public final class VaultScreenWrapper implements Function2 {
    public final AppStrings strings;
    public final boolean isEnabled;
    public final Function2 content;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function6 onSelect;
    public final Function5 onPrimaryAction;
    public final Function5 onSecondaryAction;
    public final Function4 leadingIcon;
    public final Function4 trailingIcon;
    public final Function6 subtitle;
    public final Function8 textStyle;
    public final Function1 modifier;
    /**
     * Both flag words go through ComposerKt.updateChangedFlags on replay before being handed to
     * BackupToolbar.
     */
    public final int changed;
    public final int changedOther;

    /**
     * The constructor's parameter names do not match the fields they fill; only the positional
     * order matters. Each argument lands in the field of the same position in the BackupToolbar
     * call.
     */
    public VaultScreenWrapper(AppStrings appStrings, boolean enabled, Function2 function2, Function1 function1, Function1 function12, Function6 binaryAction, Function5 ternaryAction, Function5 ternaryAction2, Function4 quaternaryAction, Function4 quaternaryAction2, Function6 binaryAction2, Function8 quinaryAction, Function1 function13, int changedFlags, int changedOtherFlags) {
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
        // VaultScreen is the Add section, EntryScreens.BackupToolbar: the same parameters as
        // VaultSectionsContent passes it (Function6/5/5/4/4/6/8 for the add actions).
        EntryScreens.BackupToolbar(this.strings, this.isEnabled, this.content, this.onConfirm, this.onCancel, this.onSelect, this.onPrimaryAction, this.onSecondaryAction, this.leadingIcon, this.trailingIcon, this.subtitle, this.textStyle, this.modifier, $composer, ComposerKt.updateChangedFlags(this.changed | 1), ComposerKt.updateChangedFlags(this.changedOther));
        // Returns Unit as a Function2 must; BackupToolbar's own result is not used.
        return Results.Unit;
    }
}
