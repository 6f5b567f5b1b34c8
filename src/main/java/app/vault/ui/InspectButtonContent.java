/*
 * Supplies the button handed to SettingsComposables.PrimaryButton for a passphrase inspection list
 * item. Its label and enabled flag come from the current mode, source type and text. Its click
 * action is a PassphraseContent built from the state holders stored in this object. A new
 * PassphraseContent is built only when the invalid check is true or composer.K() returns O.l_2.a;
 * on other passes the object returned by composer.K() is used as the action.
 */
package app.vault.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InspectButtonContent implements P2.f_2 {
    public final List items;
    public final P2.e_2 navigator;
    public final O.b0_2 textState;
    public final O.b0_2 draftState;
    public final O.b0_2 statusState;
    public final O.b0_2 selectedState;
    public final O.b0_2 flagState;
    public final AppStrings strings;
    public final O.b0_2 mode;
    public final O.b0_2 inputState;
    public final kotlinx.coroutines.CoroutineScope onAction;
    public final O.b0_2 errorState;
    public final O.b0_2 busyState;
    public final O.b0_2 timeoutState;
    public final O.b0_2 sourceType;
    public final O.b0_2 visibleState;

    /**
     * Parameters arrive in a different order from the fields: the first state goes to mode, the
     * second to inputState, and list and suspendFunction2 sit in the middle, so callers must
     * follow this signature, not the field order.
     */
    public InspectButtonContent(AppStrings stringResources, O.b0_2 mutableState, O.b0_2 mutableState2, kotlinx.coroutines.CoroutineScope actionCallback, O.b0_2 mutableState3, O.b0_2 mutableState4, O.b0_2 mutableState5, O.b0_2 mutableState6, O.b0_2 mutableState7, List list, P2.e_2 suspendFunction2, O.b0_2 mutableState8, O.b0_2 mutableState9, O.b0_2 mutableState10, O.b0_2 mutableState11, O.b0_2 mutableState12) {
        this.strings = stringResources;
        this.mode = mutableState;
        this.inputState = mutableState2;
        this.onAction = actionCallback;
        this.errorState = mutableState3;
        this.busyState = mutableState4;
        this.timeoutState = mutableState5;
        this.sourceType = mutableState6;
        this.visibleState = mutableState7;
        this.items = list;
        this.navigator = suspendFunction2;
        this.textState = mutableState8;
        this.draftState = mutableState9;
        this.statusState = mutableState10;
        this.selectedState = mutableState11;
        this.flagState = mutableState12;
    }

    @Override
    public final Object k(Object receiver, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        O.p_2 composer = (O.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // If neither bit of mask 6 is set, 4 or 2 is added depending on composer.f(lazyItemScope);
        // the later (changed & 14) == 4 test reads that result.
        if ((changed & 6) == 0) {
            changed |= composer.f(lazyItemScope) ? 4 : 2;
        }
        // The mask here is 19 and the target 18, so the test also covers the bits just added:
        // changed 18 with composer.B() true calls composer.P(), while 20 (20 & 19 = 16) builds the
        // button.
        if ((changed & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.runtime.State modeState = this.mode;
            PassphraseMode passphraseMode = (PassphraseMode) modeState.getValue();
            PassphraseMode passphraseMode2 = PassphraseMode.Generator;
            androidx.compose.runtime.State sourceTypeState = this.sourceType;
            // Generator mode always gives "generate_passphrase"; Url mode with SourceType.Qr gives
            // "qr_inspect_content"; every other combination, including Url with any other source,
            // gives "inspect".
            String key = passphraseMode == passphraseMode2 ? "generate_passphrase" : (((PassphraseMode) modeState.getValue()) == PassphraseMode.Url && ((SourceType) sourceTypeState.getValue()) == SourceType.Qr) ? "qr_inspect_content" : "inspect";
            String title = Translations.translate(this.strings, key);
            // The generator needs no input; every other mode needs non-blank text
            boolean enabled = ((PassphraseMode) modeState.getValue()) == passphraseMode2 || !Y2.j_2.R0((String) this.textState.getValue());
            composer.V(1878691184);
            // The non-short-circuit | makes every composer.f and composer.h call run on each pass,
            // whatever the earlier results were.
            boolean invalid = composer.f(modeState) | ((changed & 14) == 4) | composer.f(this.inputState) | composer.h(this.onAction) | composer.f(this.errorState) | composer.f(this.busyState) | composer.f(this.timeoutState) | composer.f(sourceTypeState) | composer.f(this.visibleState) | composer.h(this.items) | composer.f(this.navigator);
            InspectButtonContent inspectPanel2 = this;
            Object remembered = composer.K();
            if (invalid || remembered == O.l_2.a) {
                remembered = new PassphraseContent(lazyItemScope, inspectPanel2.onAction, inspectPanel2.navigator, inspectPanel2.draftState, inspectPanel2.mode, inspectPanel2.textState, inspectPanel2.inputState, inspectPanel2.statusState, inspectPanel2.selectedState, inspectPanel2.errorState, inspectPanel2.busyState, inspectPanel2.timeoutState, inspectPanel2.sourceType, inspectPanel2.visibleState, inspectPanel2.items, inspectPanel2.flagState);
                composer.e0(remembered);
            }
            // The cast expects a P2.a; PassphraseContent is the only object this method stores for
            // it.
            P2.a action = (P2.a) remembered;
            composer.p(false);
            SettingsComposables.PrimaryButton(title, null, enabled, action, composer, 0, 2);
        }
        return B2.q_2.a;
    }
}
