/*
 * Supplies the body of one lazy-list item that lays out the action section through
 * SettingsComposables.ActionItemLayout. Every captured value is forwarded unchanged except the
 * passphrase state, which invoke turns into a StateResetAction. That action is kept in the
 * composition and reused until a different state argument is passed in.
 */
package app.vault.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.vault2.RecoveryReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItemContent implements Function3 {
    public final /* synthetic */ AppStrings $strings;
    public final /* synthetic */ RecoveryReport $isValid;
    public final /* synthetic */ boolean $isSwapping;
    public final /* synthetic */ boolean $isCommitting;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ Function0 $onCopy;
    public final /* synthetic */ MutableState $passphrase$delegate;
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ Function1 $onPassphraseChanged;

    public /* synthetic */ ActionItemContent(AppStrings translations, RecoveryReport recoveryReport, boolean z, boolean z2, Function0 function0, Function0 function02, MutableState mutableState, Function2 function2, Function1 function1) {
        this.$strings = translations;
        this.$isValid = recoveryReport;
        this.$isSwapping = z;
        this.$isCommitting = z2;
        this.$onDismiss = function0;
        this.$onCopy = function02;
        this.$passphrase$delegate = mutableState;
        this.$content = function2;
        this.$onPassphraseChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // (intValue & 17) == 16 means nothing changed, so the composer may skip this group.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // The group key must not change between compositions, and this start must pair with
            // the end call below, or the remembered action is read from the wrong slot.
            composer.startReplaceableGroup(-536034964);
            MutableState mutableState = this.$passphrase$delegate;
            // changed() and rememberedValue() each use a slot of this group, so their order must
            // be the same on every composition.
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // The action is built on first composition, when the slot holds the empty marker, and
            // again when composer.changed reports the state argument as different from last time;
            // otherwise the stored action is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateResetAction(19, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            AppStrings translations = this.$strings;
            RecoveryReport recoveryReport = this.$isValid;
            boolean z = this.$isSwapping;
            // Changed flags of 0 give ActionItemLayout no hints, so it compares its own arguments.
            // The remembered action goes in the position between onCopy and content.
            SettingsComposables.ActionItemLayout(translations, recoveryReport, z, this.$isCommitting, this.$onDismiss, this.$onCopy, function0, this.$content, this.$onPassphraseChanged, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
