/*
 * Draws one of the bodies of the support, backup, import, QR and form screens, picked by caseIndex
 * each time invoke runs with a scope, a composer and a Number of change flags. Branches 1, 3, 5
 * and 14 wrap branches 0, 2, 4 and 13: each builds a new SupportScreenItems over the same strings
 * and valueState and passes it through W.h_2.b to SettingsComposables.fullWidthItem. Branches read
 * valueState as a String or, in branch 18, as a Boolean, or only hand it to an action object, so
 * the value it holds must suit the caseIndex it is paired with. Every branch casts its scope to
 * the type it expects before drawing, so callers must pair each caseIndex with the right scope.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import helpers.SpacedStrings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.ActionButtons;
import androidx.compose.ui.Modifier;

/**
 * Composable bodies for support, backup, import, QR and form items; {@code caseIndex} selects which one is drawn.
 */
public final class SupportScreenItems implements Function3 {
    /**
     * Fixed at construction. Values 0 to 21 select a named case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Read through getValue() and cast per branch: String in the text-field, placeholder and QR
     * branches, Boolean in case 18. Action objects built in the branches also capture this same
     * instance.
     */
    public final O.b0_2 valueState;
    /**
     * Used for every Translations lookup and handed on to nested content objects, so a wrapper and
     * the card it wraps resolve text from the same instance.
     */
    public final AppStrings strings;

    /**
     * Has the same effect as the other constructor. Only the parameter order differs, so the
     * argument types pick which one a call site reaches.
     */
    public SupportScreenItems(O.b0_2 valueState, AppStrings strings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueState = valueState;
        this.strings = strings;
    }

    /**
     * The wrapper branches use this (strings, valueState, index) order when they build the card
     * instance they wrap.
     */
    public SupportScreenItems(AppStrings strings, O.b0_2 valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.strings = strings;
        this.valueState = valueState;
    }

    /**
     * Casts its three arguments to the types the selected branch expects, checks the receiver for
     * null, tests the change flags, then draws. Every branch returns Unit.INSTANCE, including the
     * skipped path, so callers get no result value.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Each branch skips recomposition when nothing changed and the composer allows skipping.
        switch (caseIndex) {
            case 0:
                {
                    // Card bodies receive a ColumnScope, so passing a LazyItemScope here would
                    // throw ClassCastException before anything is drawn.
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Kotlin's checkNotNullParameter throws when the receiver is null, and the
                    // message names the receiver "$this$MCard".
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                    // The test holds only when bit 16 is set and bit 1 is clear. For example, 16 &
                    // 17 = 16 and 18 & 17 = 16 both consult composer.B(), while 17 & 17 = 17, 19 &
                    // 17 = 17 and 0 & 17 = 0 all draw.
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AppStrings strings = this.strings;
                        // Draws the card header from the "support_main_title" and
                        // "support_main_body" keys in AppTheme.infoColor.
                        SettingsComposables.card(Translations.translate(strings, "support_main_title"), Translations.translate(strings, "support_main_body"), AppTheme.infoColor, composer, 384, 0);
                        // The button label reuses the card title key, resolved with 12 through
                        // SpacedStrings.resolve. Cases 2 and 4 pass 14 instead.
                        String title = SpacedStrings.resolve(Modifier.Companion, 12, composer, strings, "support_main_title");
                        // Every branch that builds an action calls composer.V before the lookup
                        // and composer.p(false) after it. Keep the two calls paired if steps are
                        // moved or removed.
                        composer.V(-1942984504);
                        O.b0_2 valueState = this.valueState;
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        // The value from composer.K() is reused unless composer.f(valueState)
                        // returned true or the value equals the sentinel O.l_2.a. In either of
                        // those cases a new action is built and handed to composer.e0.
                        if (changed || remembered == O.l_2.a) {
                            // Built as a StateResetAction with index 1 and cast to Function0
                            // below, so StateResetAction must implement Function0.
                            remembered = new StateResetAction(1, valueState);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        // This is the only card in this class that uses outlinedButton. Cases 2
                        // and 4 use textButton for their actions.
                        SettingsComposables.outlinedButton(title, null, false, action, composer, 0, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Lazy list items receive a LazyItemScope. This item only hosts the card drawn
                    // by case 0.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                        O.b0_2 valueState = this.valueState;
                        // A fresh SupportScreenItems with caseIndex 0 is built on each draw that
                        // is not skipped, sharing this instance's strings and valueState, and is
                        // wrapped by W.h_2.b under its own integer key.
                        SettingsComposables.fullWidthItem(fill, W.h_2.b(-1135767985, new SupportScreenItems(this.strings, valueState, 0), composer), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AppStrings strings = this.strings;
                        // Same layout as case 0, but with the "backup_salvage" keys and
                        // AppTheme.errorColor, and the button text comes from the separate
                        // "backup_salvage_action" key.
                        SettingsComposables.card(Translations.translate(strings, "backup_salvage_title"), Translations.translate(strings, "backup_salvage_body"), AppTheme.errorColor, composer, 384, 0);
                        String title = SpacedStrings.resolve(Modifier.Companion, 14, composer, strings, "backup_salvage_action");
                        composer.V(1760902533);
                        O.b0_2 valueState = this.valueState;
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Index 17 distinguishes this reset action from the ones in cases 0, 4
                            // and 15, which pass 1, 20 and 22.
                            remembered = new StateResetAction(17, valueState);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        SettingsComposables.textButton(title, null, false, action, composer, 0, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Wraps case 2 the same way case 1 wraps case 0, with a different W.h_2.b
                        // key.
                        SettingsComposables.fullWidthItem(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1437054794, new SupportScreenItems(this.strings, this.valueState, 2), composer), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AppStrings strings = this.strings;
                        // The "import" key supplies both the card title and the button label
                        // below. The body comes from "replace_vault_body_verified" and the colour
                        // is AppTheme.pendingColor.
                        SettingsComposables.card(Translations.translate(strings, "import"), Translations.translate(strings, "replace_vault_body_verified"), AppTheme.pendingColor, composer, 384, 0);
                        String title = SpacedStrings.resolve(Modifier.Companion, 14, composer, strings, "import");
                        composer.V(1760957988);
                        O.b0_2 valueState = this.valueState;
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Reset action index 20 for the import button.
                            remembered = new StateResetAction(20, valueState);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        SettingsComposables.textButton(title, null, false, action, composer, 0, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Wraps case 4, so this item shows the import card.
                        SettingsComposables.fullWidthItem(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1890037428, new SupportScreenItems(this.strings, this.valueState, 4), composer), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        // Cast to String, so valueState must hold a String for this case or the
                        // cast throws ClassCastException.
                        String value = (String) valueState.getValue();
                        composer.V(1878453096);
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // onValueChange is a StateSetterAction2 with index 17, cast to
                            // Function1 and passed as the text field's change handler.
                            remembered = new StateSetterAction2(17, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // L.U0_2.b gets the current value, the handler, the c_2.a modifier, a
                        // label from LabelledTextContent(strings, 11) wrapped by W.h_2.b,
                        // AppTheme.largeSpacing and ActionButtons.textInputColors. Cases 7, 8 and
                        // 12 repeat this shape and differ only in the action index, label index
                        // and keys.
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(-773134880, new LabelledTextContent(this.strings, 11), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573248, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(1878467751);
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Index 18 action with label 12. Otherwise identical to case 6.
                            remembered = new StateSetterAction2(18, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(-1326362409, new LabelledTextContent(this.strings, 12), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573248, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(1878484063);
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Index 19 action with label 13. Otherwise identical to case 6.
                            remembered = new StateSetterAction2(19, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(25057414, new LabelledTextContent(this.strings, 13), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573248, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Pair[] placeholders = new Pair[1];
                        // Cast to String. If valueState holds another type, the cast throws before
                        // the text is built.
                        String value = (String) this.valueState.getValue();
                        // For a value of "scan.png", the pair ("name", "scan.png") is supplied to
                        // the "qr_source_image" translation as its only placeholder.
                        placeholders[0] = new Pair("name", value);
                        String text = Translations.translateWithPlaceholders(this.strings, "qr_source_image", placeholders);
                        // The style is field l of the L.D2_2 obtained from composer.k(L.E2_2.a).
                        // Case 13 takes field h of the same object.
                        androidx.compose.ui.text.TextStyle caption = ((L.D2_2) composer.k(L.E2_2.a)).l;
                        // Plain text in AppTheme.warningColor. No action is built in this branch,
                        // so it has no V/p pair.
                        L.y2_2.b(text, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(1878629249);
                        // Unlike case 6, this branch does not consult composer.f(valueState), so a
                        // StateSetterAction2 with index 20 is built only when composer.K() returns
                        // O.l_2.a.
                        Object remembered = composer.K();
                        if (remembered == O.l_2.a) {
                            remembered = new StateSetterAction2(20, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // Label index 15. The flag argument 1573296 differs from the 1573248
                        // passed in cases 6 to 8 and 12.
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(1969739785, new LabelledTextContent(this.strings, 15), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573296, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.shape.RoundedCornerShape spacing = AppTheme.largeSpacing;
                        // The modifier, shape and colours are read before composer.V here, while
                        // case 6 evaluates them inside the call after composer.p(false).
                        androidx.compose.material3.TextFieldColors colors = ActionButtons.textInputColors(composer);
                        composer.V(1878658225);
                        Object remembered = composer.K();
                        // As in case 10, the action with index 21 is built only when the sentinel
                        // is returned. No composer.f check is made.
                        if (remembered == O.l_2.a) {
                            remembered = new StateSetterAction2(21, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // Differs from case 10 by passing false, 8 and 3 where case 10 passes
                        // true, 0 and 0, along with different trailing flags. The label comes from
                        // LabelledTextContent(strings, 16).
                        L.U0_2.b(value, onValueChange, fill, false, false, null, W.h_2.b(-1028772597, new LabelledTextContent(this.strings, 16), composer), null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, spacing, colors, composer, 1573296, 905969664, 48, 1310648);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(1878796387);
                        // Unlike cases 10 and 11, this branch checks composer.f(valueState), so a
                        // new index 23 action is built whenever that returns true.
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            remembered = new StateSetterAction2(23, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // Same shape as case 6, with label index 17.
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(-380545140, new LabelledTextContent(this.strings, 17), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573248, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        AppStrings strings = this.strings;
                        // The "tool_qr" text is used both as the visible title and as the label
                        // passed to ActivityAction.share, and it is translated once for each use.
                        String text = Translations.translate(strings, "tool_qr");
                        // Field h of the L.D2_2 from composer.k(L.E2_2.a), drawn in
                        // AppTheme.onSurfaceColor.
                        androidx.compose.ui.text.TextStyle subtitle = ((L.D2_2) composer.k(L.E2_2.a)).h;
                        L.y2_2.b(text, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composer, 384, 0, 65530);
                        // Placed between the title and the share call, with a modifier built from
                        // c_2.d(Modifier.Companion, 10).
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 10));
                        // valueState must hold a String here. It is passed with the translated
                        // label, null and flag 0.
                        ActivityAction.share((String) this.valueState.getValue(), Translations.translate(strings, "tool_qr"), null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Wraps case 13, so this item shows the QR title and share control.
                        SettingsComposables.fullWidthItem(androidx.compose.foundation.layout.c_2.a, W.h_2.b(2014788104, new SupportScreenItems(this.strings, this.valueState, 13), composer), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The button text comes from "close_help". This is the only item branch
                        // that draws a button directly rather than inside a card.
                        String title = Translations.translate(this.strings, "close_help");
                        composer.V(1162530463);
                        O.b0_2 valueState = this.valueState;
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Reset action index 22, rebuilt when composer.f(valueState) is true
                            // or the sentinel is returned.
                            remembered = new StateResetAction(22, valueState);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        SettingsComposables.textButton(title, null, false, action, composer, 0, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.shape.RoundedCornerShape spacing = AppTheme.largeSpacing;
                        androidx.compose.material3.TextFieldColors colors = ActionButtons.textInputColors(composer);
                        composer.V(1878331754);
                        Object remembered = composer.K();
                        if (remembered == O.l_2.a) {
                            // Same shape as case 11 (sentinel-only rebuild, values false, 8 and
                            // 3), with action index 24 and label 18.
                            remembered = new StateSetterAction2(24, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        L.U0_2.b(value, onValueChange, fill, false, false, null, W.h_2.b(-890645086, new LabelledTextContent(this.strings, 18), composer), null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, spacing, colors, composer, 1573296, 905969664, 48, 1310648);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.shape.RoundedCornerShape spacing = AppTheme.largeSpacing;
                        androidx.compose.material3.TextFieldColors colors = ActionButtons.textInputColors(composer);
                        composer.V(1878347148);
                        Object remembered = composer.K();
                        if (remembered == O.l_2.a) {
                            // Same shape as case 11, with action index 25 and label 19.
                            remembered = new StateSetterAction2(25, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        L.U0_2.b(value, onValueChange, fill, false, false, null, W.h_2.b(-714316829, new LabelledTextContent(this.strings, 19), composer), null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, spacing, colors, composer, 1573296, 905969664, 48, 1310648);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // The only branch with a RowScope receiver, named "$this$TextButton" in the
                    // null check. Any other scope type throws ClassCastException.
                    androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // valueState must hold a Boolean: true picks "support_hide_qr" and false
                        // picks "support_show_qr". A null value would throw NullPointerException
                        // when booleanValue() is called.
                        String key = ((Boolean) this.valueState.getValue()).booleanValue() ? "support_hide_qr" : "support_show_qr";
                        // Drawn in AppTheme.checkColor with a null style argument and trailing
                        // flag 131066, unlike the 65530 of the other text calls.
                        L.y2_2.b(Translations.translate(this.strings, key), null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                        // VisualTransformation.None shows the entered text as typed, without
                        // masking.
                        androidx.compose.ui.text.input.VisualTransformation kind = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
                        androidx.compose.material3.TextFieldColors colors = ActionButtons.textInputColors(composer);
                        composer.V(-538863099);
                        Object remembered = composer.K();
                        if (remembered == O.l_2.a) {
                            // Uses a FieldUpdater with index 12 rather than a StateSetterAction2,
                            // and it is built only when the sentinel is returned.
                            remembered = new FieldUpdater(12, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        AppStrings strings;
                        // Two content slots both come from LabelledTextContent over the same
                        // strings, with indexes 23 and 24. The shape argument is null here, where
                        // most text fields pass AppTheme.largeSpacing, and 10 and 5 take the place
                        // of the 8 and 3 used in case 11.
                        L.U0_2.b(value, onValueChange, fill, false, false, null, W.h_2.b(-1723218581, new LabelledTextContent(strings = this.strings, 23), composer), null, null, null, null, null, W.h_2.b(-533646530, new LabelledTextContent(strings, 24), composer), false, kind, null, null, false, 10, 5, null, null, colors, composer, 1573296, 905994624, 0, 3387320);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(-955491393);
                        Object remembered = composer.K();
                        if (remembered == O.l_2.a) {
                            // FieldUpdater with index 13, built only when composer.K() returns the
                            // sentinel.
                            remembered = new FieldUpdater(13, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // Label index 26. A null shape argument is passed instead of
                        // AppTheme.largeSpacing.
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(31012310, new LabelledTextContent(this.strings, 26), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, ActionButtons.textInputColors(composer), composer, 1573296, 12582912, 0, 4063160);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        O.b0_2 valueState = this.valueState;
                        String value = (String) valueState.getValue();
                        composer.V(2132244472);
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // FieldUpdater with index 16. Unlike cases 19 and 20, it is rebuilt
                            // when composer.f(valueState) returns true.
                            remembered = new FieldUpdater(16, valueState);
                            composer.e0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // The label comes from SettingsTextContent(strings, 0) rather than
                        // LabelledTextContent. The other arguments match case 6.
                        L.U0_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, W.h_2.b(1541016169, new SettingsTextContent(this.strings, 0), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, AppTheme.largeSpacing, ActionButtons.textInputColors(composer), composer, 1573248, 12582912, 48, 1966008);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for caseIndex 22 and for any value outside 0 to 21, so its
                    // LazyItemScope cast applies to all of them.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    O.p_2 composer = (O.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(174674506);
                        O.b0_2 valueState = this.valueState;
                        boolean changed = composer.f(valueState);
                        Object remembered = composer.K();
                        if (changed || remembered == O.l_2.a) {
                            // Uses a StateSetterAction with index 19, cast to Function0 rather
                            // than Function1, so no value is passed in when it runs.
                            remembered = new StateSetterAction(19, valueState);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        // L.j1_2.g gets the action as its first argument and, as its content,
                        // SupportScreenContent(strings, 14) wrapped by W.h_2.b.
                        L.j1_2.g(action, null, false, null, null, null, null, null, null, W.h_2.b(-1946465870, new SupportScreenContent(this.strings, 14), composer), composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
