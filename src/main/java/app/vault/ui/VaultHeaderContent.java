/*
 * Lazy-list header item that wires three text states, a tab selector and a submit action into
 * ActionButtons.actionButtons. The three FieldUpdater setters and the SelectTabAction are built
 * and passed to composer.e0 only when the value from composer.K() or ColorScheme.rememberKeyed
 * equals O.l_2.a; otherwise the returned object is used as is. The FormSubmitAction is rebuilt
 * when composer.f(onSubmit) returns true, and it captures onSubmit together with all seven field
 * states.
 */
package app.vault.ui;

import app.support.ColorScheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import widgets.ActionButtons;

public final class VaultHeaderContent implements P2.f_2 {
    public final AppStrings strings;
    public final boolean enabled;
    public final P2.f_2 onSubmit;
    /**
     * The three text states are each read for display and also captured by a FieldUpdater, with
     * variants 7, 8 and 9 in that order.
     */
    public final O.b0_2 primaryTextState;
    public final O.b0_2 secondaryTextState;
    public final O.b0_2 tertiaryTextState;
    /**
     * Used only by the SelectTabAction built with variant 10.
     */
    public final O.f0_2 intState;
    /**
     * The four extra states appear only in the FormSubmitAction, alongside the three text states.
     */
    public final O.b0_2 firstExtraState;
    public final O.b0_2 secondExtraState;
    public final O.b0_2 thirdExtraState;
    public final O.b0_2 fourthExtraState;

    public VaultHeaderContent(AppStrings stringResources, boolean enabled, P2.f_2 onSubmit, O.b0_2 primaryTextState, O.b0_2 secondaryTextState, O.b0_2 tertiaryTextState, O.f0_2 intState, O.b0_2 firstExtraState, O.b0_2 secondExtraState, O.b0_2 thirdExtraState, O.b0_2 fourthExtraState) {
        this.strings = stringResources;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
        this.tertiaryTextState = tertiaryTextState;
        this.intState = intState;
        this.firstExtraState = firstExtraState;
        this.secondExtraState = secondExtraState;
        this.thirdExtraState = thirdExtraState;
        this.fourthExtraState = fourthExtraState;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // Values are read on every non-skipped pass, so the displayed text reflects the
            // states' current values even when the setters are reused.
            String primaryText = (String) this.primaryTextState.getValue();
            String secondaryText = (String) this.secondaryTextState.getValue();
            String tertiaryText = (String) this.tertiaryTextState.getValue();
            composer.V(559959326);
            Object primaryUpdater = composer.K();
            Object empty = O.l_2.a;
            // Example: when K() yields O.l_2.a, a FieldUpdater is created and handed to e0; a pass
            // that gets any other value casts and uses that value directly.
            if (primaryUpdater == empty) {
                primaryUpdater = new FieldUpdater(7, this.primaryTextState);
                composer.e0(primaryUpdater);
            }
            P2.c_2 onPrimaryChange = (P2.c_2) primaryUpdater;
            // After the first lookup through composer.K(), each further slot uses
            // ColorScheme.rememberKeyed with its own integer.
            Object secondaryUpdater = ColorScheme.rememberKeyed(composer, false, 559961374);
            if (secondaryUpdater == empty) {
                secondaryUpdater = new FieldUpdater(8, this.secondaryTextState);
                composer.e0(secondaryUpdater);
            }
            P2.c_2 onSecondaryChange = (P2.c_2) secondaryUpdater;
            Object tertiaryUpdater = ColorScheme.rememberKeyed(composer, false, 559963422);
            if (tertiaryUpdater == empty) {
                tertiaryUpdater = new FieldUpdater(9, this.tertiaryTextState);
                composer.e0(tertiaryUpdater);
            }
            P2.c_2 onTertiaryChange = (P2.c_2) tertiaryUpdater;
            Object tabAction = ColorScheme.rememberKeyed(composer, false, 559967346);
            if (tabAction == empty) {
                tabAction = new SelectTabAction(this.intState, 10);
                composer.e0(tabAction);
            }
            P2.a onSelectTab = (P2.a) tabAction;
            composer.p(false);
            composer.V(559969901);
            // Only onSubmit is tested, so a later pass with different field-state objects keeps
            // the action built with the earlier ones.
            boolean changedSubmit = composer.f(this.onSubmit);
            Object submitAction = composer.K();
            if (changedSubmit || submitAction == empty) {
                submitAction = new FormSubmitAction(this.onSubmit, this.firstExtraState, this.secondExtraState, this.thirdExtraState, this.primaryTextState, this.secondaryTextState, this.tertiaryTextState, this.fourthExtraState, 2);
                composer.e0(submitAction);
            }
            P2.a onSubmitClick = (P2.a) submitAction;
            composer.p(false);
            ActionButtons.actionButtons(this.strings, primaryText, secondaryText, tertiaryText, onPrimaryChange, onSecondaryChange, onTertiaryChange, this.enabled, onSelectTab, onSubmitClick, composer, 102457344);
        }
        return Unit.INSTANCE;
    }
}
