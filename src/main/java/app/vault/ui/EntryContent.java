/*
 * Builds Jetpack Compose content for entering vault entries, with one branch per kind of content
 * chosen by a fixed index. Each form creates its field values as MutableState objects, but only
 * when the value read back from the composer equals the shared empty marker. It wires every text
 * field and toggle to a setter built in the same way, and derives whether the submit button is
 * enabled from those values and the editing flag. The submit action wraps the `state` callback
 * together with the form's state objects, and is rebuilt only when the callback changes or nothing
 * is stored yet. All visible text comes from Translations.translate with the `strings` table.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.groups.ComposerGroups;
import nodes.NodeHelpers;
import app.otp.TotpSecrets;
import widgets.ActionButtons;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Composable content selected by {@code index}: 0 is the custom entry form,
 * 1 is the TOTP entry form and any other value is the security filter card.
 */
public final class EntryContent implements Function3 {
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke. No value is
     * rejected: negative or large numbers all fall into the default branch.
     */
    public final int index;
    /**
     * Passed to every Translations.translate call, to the section content lambdas and to
     * fieldGroup, so all text in the three branches comes from this one table.
     */
    public final AppStrings strings;
    /**
     * When true, the submit control of every branch is disabled: canSave is forced false in both
     * forms, and the scan card's run button gets enabled = !editing. The flag is not passed to any
     * text field.
     */
    public final boolean editing;
    /**
     * Holds the action behind the submit control, and invoke casts it differently per branch:
     * P2.j_2 in branch 0, P2.i_2 in branch 1 and Function0 in the default branch. The caller must
     * pass an object whose type matches index, or that branch fails with ClassCastException when
     * it composes.
     */
    public final Function state;

    /**
     * The parameter order differs from the field order: index is the last argument here but the
     * first field. Callers must pass (strings, editing, state, index).
     */
    public EntryContent(AppStrings strings, boolean editing, Function state, int index) {
        this.index = index;
        this.strings = strings;
        this.editing = editing;
        this.state = state;
    }

    /**
     * Takes the receiver scope, the composer and the changed-flags int boxed as a Number. Branches
     * 0 and 1 cast arg1 to LazyItemScope and the default branch casts it to ColumnScope. Each
     * branch checks the receiver for null through Intrinsics, and each returns Unit.INSTANCE
     * whether it draws or skips.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Used for the secret fields while the show-secret toggle is on; the masked case builds a
        // new PasswordVisualTransformation instead.
        androidx.compose.ui.text.input.VisualTransformation noTransformation = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
        androidx.compose.ui.Modifier modifier = Modifier.Companion;
        // Each value read back from composer.K() is compared against this marker. A match means
        // nothing is stored for that slot yet, and only then is a new state, setter or action
        // built and written with e0.
        Object empty = O.l_2.a;
        Unit unit = Unit.INSTANCE;
        Function state = this.state;
        boolean editing = this.editing;

        switch (this.index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) arg1;
                O.p_2 composer = (O.p_2) arg2;

                // Only bits 16 and 1 are tested. Example: flags 16 give 16 & 17 = 16, so when
                // composer.B() is also true the whole form is skipped through P(). Flags 17 give
                // 17, so the form is drawn.
                int changedFlags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");

                if ((changedFlags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Opens the block in which the eleven states of this form are created; the
                    // p(false) after the last one closes it. When the read value is not empty, the
                    // returned object is cast to MutableState and used as is.
                    composer.V(-235907480);

                    Object rememberedTitle = composer.K();

                    // The same policy object serves all eleven states of this branch.
                    androidx.compose.runtime.SnapshotMutationPolicy policy = O.V_2.J;

                    if (rememberedTitle == empty) {
                        // Text states start as "", the two toggles as Boolean.FALSE and the option
                        // index as 0. With these start values the title is blank, so canSave
                        // starts false.
                        rememberedTitle = O.d_2.N("", policy);
                        composer.e0(rememberedTitle);
                    }

                    MutableState titleState = (MutableState) rememberedTitle;

                    // Every state after the title goes through ComposerGroups.nextRemembered with
                    // its own int key, followed by the same empty check. A new field needs its own
                    // block with a distinct key in this same form.
                    Object rememberedSecretLabel = ComposerGroups.nextRemembered(composer, false, -235905784);

                    if (rememberedSecretLabel == empty) {
                        rememberedSecretLabel = O.d_2.N("", policy);
                        composer.e0(rememberedSecretLabel);
                    }

                    MutableState secretLabelState = (MutableState) rememberedSecretLabel;

                    Object rememberedSecret = ComposerGroups.nextRemembered(composer, false, -235904056);

                    if (rememberedSecret == empty) {
                        rememberedSecret = O.d_2.N("", policy);
                        composer.e0(rememberedSecret);
                    }

                    MutableState secretState = (MutableState) rememberedSecret;

                    Object rememberedUsername = ComposerGroups.nextRemembered(composer, false, -235902296);

                    if (rememberedUsername == empty) {
                        rememberedUsername = O.d_2.N("", policy);
                        composer.e0(rememberedUsername);
                    }

                    MutableState usernameState = (MutableState) rememberedUsername;

                    Object rememberedWebsite = ComposerGroups.nextRemembered(composer, false, -235900664);

                    if (rememberedWebsite == empty) {
                        rememberedWebsite = O.d_2.N("", policy);
                        composer.e0(rememberedWebsite);
                    }

                    MutableState websiteState = (MutableState) rememberedWebsite;

                    Object rememberedNotes = ComposerGroups.nextRemembered(composer, false, -235898968);

                    if (rememberedNotes == empty) {
                        rememberedNotes = O.d_2.N("", policy);
                        composer.e0(rememberedNotes);
                    }

                    MutableState notesState = (MutableState) rememberedNotes;

                    Object rememberedShowSecret = ComposerGroups.nextRemembered(composer, false, -235897109);

                    if (rememberedShowSecret == empty) {
                        // The toggle starts false, so the secret field is masked the first time it
                        // appears.
                        rememberedShowSecret = O.d_2.N(Boolean.FALSE, policy);
                        composer.e0(rememberedShowSecret);
                    }

                    MutableState showSecretState = (MutableState) rememberedShowSecret;

                    Object rememberedOptionText = ComposerGroups.nextRemembered(composer, false, -235895288);

                    if (rememberedOptionText == empty) {
                        rememberedOptionText = O.d_2.N("", policy);
                        composer.e0(rememberedOptionText);
                    }

                    MutableState optionTextState = (MutableState) rememberedOptionText;

                    Object rememberedSecondOptionText = ComposerGroups.nextRemembered(composer, false, -235893624);

                    if (rememberedSecondOptionText == empty) {
                        rememberedSecondOptionText = O.d_2.N("", policy);
                        composer.e0(rememberedSecondOptionText);
                    }

                    MutableState secondOptionTextState = (MutableState) rememberedSecondOptionText;

                    Object rememberedOptionFlag = ComposerGroups.nextRemembered(composer, false, -235891829);

                    if (rememberedOptionFlag == empty) {
                        rememberedOptionFlag = O.d_2.N(Boolean.FALSE, policy);
                        composer.e0(rememberedOptionFlag);
                    }

                    MutableState optionFlagState = (MutableState) rememberedOptionFlag;

                    Object rememberedOptionIndex = ComposerGroups.nextRemembered(composer, false, -235889881);

                    if (rememberedOptionIndex == empty) {
                        // Stores a boxed Integer; the later read goes through Number.intValue
                        // before the value reaches fieldGroup.
                        rememberedOptionIndex = O.d_2.N(0, policy);
                        composer.e0(rememberedOptionIndex);
                    }

                    MutableState optionIndexState = (MutableState) rememberedOptionIndex;

                    // Closes the block opened before the title state; the states are complete from
                    // here on.
                    composer.p(false);
                    // Built from ten pairs of a template key and a short id, and rebuilt on every
                    // composition. The list goes to the second section together with the title,
                    // secret label and both option text states, so that section can only touch
                    // those four states.
                    List list = C2.q_2.z0(new Pair[]{new Pair("template_wallet", "wallet"), new Pair("template_exchange", "exchange"), new Pair("template_bank", "bank"), new Pair("template_identity", "identity"), new Pair("template_credit_card", "card"), new Pair("template_api_key", "api-key"), new Pair("template_server", "server"), new Pair("template_wifi", "wifi"), new Pair("template_recovery_codes", "recovery"), new Pair("template_license", "license")});

                    x.d_2 arrangement = x.l_2.a;

                    // The column's measure policy uses Start alignment and is applied later
                    // through setMeasurePolicy. The row below builds its own policy with
                    // center-vertical alignment.
                    x.u_2 columnPolicy = x.s_2.a(new x.i_2(14), Alignment.Companion.getStart(), composer, 6);

                    // The key hash and the locals are read before the node is set up, and are
                    // applied through setKeyHash and setLocals after it.
                    int columnHash = composer.P_3;

                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();

                    androidx.compose.ui.Modifier columnModifier = a0.a.d(composer, modifier);

                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    // Sets up the column node: Y(), then l(constructor) or h0() depending on O_3,
                    // then measure policy, locals, key hash and modifier, in that order. The row
                    // later repeats the same sequence with the same constructor and setters, and
                    // each setup is balanced by a p(true) further down.
                    composer.Y();

                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;

                    O.d_2.U(composer, setMeasurePolicy, columnPolicy);

                    kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;

                    O.d_2.U(composer, setLocals, columnLocals);

                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;

                    // The key hash is written only when O_3 is set or the value read back differs
                    // from columnHash, so an unchanged hash causes no write.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) {
                        NodeHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }

                    kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;

                    O.d_2.U(composer, setModifier, columnModifier);

                    // One modifier shared by both sections and by the secret and notes fields.
                    androidx.compose.ui.Modifier fillElement1 = androidx.compose.foundation.layout.c_2.a;

                    // The two sections are drawn before any field, so the template section sits
                    // above the title field inside the column.
                    Cards.section(fillElement1, W.h_2.b(-722295087, new SettingsItemContent(this.strings, 13), composer), composer, 54);

                    Cards.section(fillElement1, W.h_2.b(-1504904454, new SectionLambda(this.strings, list, titleState, secretLabelState, optionTextState, secondOptionTextState, 0), composer), composer, 54);

                    String titleLabel = Translations.translate(this.strings, "entry_title");

                    String title = (String) titleState.getValue();

                    // Every text field follows the same steps: open a block, build its setter only
                    // when the read value is empty and store it with e0, close with p(false), then
                    // hand value, label and setter to the field. Each V(...) in this branch is
                    // closed by exactly one p(false).
                    composer.V(1702735040);

                    Object titleSetter = composer.K();

                    if (titleSetter == empty) {
                        titleSetter = new StateSetterLambda(26, titleState);
                        composer.e0(titleSetter);
                    }

                    composer.p(false);
                    // The field shows titleState's current value, and edits reach it only through
                    // titleSetter. The same state is what canSave checks and what the save action
                    // captures.
                    BackupToolbar.textField(titleLabel, title, (Function1) titleSetter, composer, 384);

                    String secretLabelLabel = Translations.translate(this.strings, "secret_label");

                    String secretLabel = (String) secretLabelState.getValue();

                    composer.V(1702737856);

                    Object secretLabelSetter = composer.K();

                    if (secretLabelSetter == empty) {
                        secretLabelSetter = new ValueSetter(0, secretLabelState);
                        composer.e0(secretLabelSetter);
                    }

                    composer.p(false);
                    BackupToolbar.textField(secretLabelLabel, secretLabel, (Function1) secretLabelSetter, composer, 384);

                    String usernameLabel = Translations.translate(this.strings, "username_or_account");

                    String username = (String) usernameState.getValue();

                    composer.V(1702740962);

                    Object usernameSetter = composer.K();

                    if (usernameSetter == empty) {
                        usernameSetter = new ValueSetter(1, usernameState);
                        composer.e0(usernameSetter);
                    }

                    composer.p(false);
                    BackupToolbar.textField(usernameLabel, username, (Function1) usernameSetter, composer, 384);

                    // The secret is drawn with L.U0_2.b instead of BackupToolbar.textField,
                    // because this call also takes the visual transformation and the keyboard
                    // options built here.
                    String secretText = (String) secretState.getValue();

                    // Evaluated on every composition, and the toggle state alone decides it: true
                    // shows the text as typed, false masks it with a newly built
                    // PasswordVisualTransformation.
                    androidx.compose.ui.text.input.VisualTransformation secretTransformation = ((Boolean) showSecretState.getValue()).booleanValue() ? noTransformation : new androidx.compose.ui.text.input.PasswordVisualTransformation();

                    E.e0_2 keyboardOptions = new E.e0_2(0, Boolean.FALSE, 7, 0, 121);

                    androidx.compose.foundation.shape.RoundedCornerShape shape = AppTheme.largeSpacing;
                    androidx.compose.material3.TextFieldColors secretColors = ActionButtons.colors(composer);

                    composer.V(1702744866);

                    Object secretSetter = composer.K();

                    if (secretSetter == empty) {
                        secretSetter = new ValueSetter(2, secretState);
                        composer.e0(secretSetter);
                    }

                    composer.p(false);
                    // The content lambda passed here, VaultDialogContent, captures
                    // secretLabelState, so it can reflect the secret label typed in the field
                    // above. W.h_2.b wraps it with its own key, just as it wraps the sections.
                    L.U0_2.b(secretText, (Function1) secretSetter, fillElement1, false, false, null, W.h_2.b(-1018755688, new VaultDialogContent(secretLabelState, this.strings, 0), composer), null, null, null, null, null, null, false, secretTransformation, keyboardOptions, null, true, 0, 0, null, shape, secretColors, composer, 1573296, 12582912, 48, 1916856);

                    // The row holds the show-secret toggle and its caption, centered vertically.
                    // It is built with the same node steps as the column.
                    androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();

                    x.Q_2 rowPolicy = x.P_2.a(new x.i_2(12), rowAlignment, composer, 54);

                    int rowHash = composer.P_3;

                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();

                    androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, modifier);

                    composer.Y();

                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    O.d_2.U(composer, setLocals, rowLocals);

                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                        NodeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }

                    O.d_2.U(composer, setModifier, rowModifier);

                    // The toggle reads the same state that secretTransformation was computed from,
                    // and writes back through a setter built around that state.
                    boolean showSecret = ((Boolean) showSecretState.getValue()).booleanValue();

                    composer.V(-275732806);

                    Object showSecretSetter = composer.K();

                    if (showSecretSetter == empty) {
                        showSecretSetter = new ValueSetter(3, showSecretState);
                        composer.e0(showSecretSetter);
                    }

                    composer.p(false);
                    androidx.compose.material3.a.a(showSecret, (Function1) showSecretSetter, null, null, false, L.j1_2.i(AppTheme.primaryColor, AppTheme.checkColor, composer), null, composer, 48, 92);

                    String showSecretLabel = Translations.translate(this.strings, "show_secret");

                    L.y2_2.b(showSecretLabel, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);

                    // Balances the row's Y(); the website field and all later fields follow the
                    // row inside the column.
                    composer.p(true);
                    String websiteLabel = Translations.translate(this.strings, "website_url");

                    String website = (String) websiteState.getValue();

                    composer.V(1702777919);

                    Object websiteSetter = composer.K();

                    if (websiteSetter == empty) {
                        websiteSetter = new ValueSetter(4, websiteState);
                        composer.e0(websiteSetter);
                    }

                    composer.p(false);
                    BackupToolbar.textField(websiteLabel, website, (Function1) websiteSetter, composer, 384);

                    // The notes field gets its own colors and a LabelledTextContent lambda. Where
                    // the secret field passes its transformation, this call passes null, so notes
                    // always show as typed.
                    String notes = (String) notesState.getValue();

                    androidx.compose.material3.TextFieldColors notesColors = ActionButtons.colors(composer);

                    composer.V(1702781699);

                    Object notesSetter = composer.K();

                    if (notesSetter == empty) {
                        notesSetter = new ValueSetter(5, notesState);
                        composer.e0(notesSetter);
                    }

                    composer.p(false);
                    L.U0_2.b(notes, (Function1) notesSetter, fillElement1, false, false, null, W.h_2.b(1359266817, new LabelledTextContent(this.strings, 4), composer), null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, shape, notesColors, composer, 1573296, 905969664, 48, 1310648);

                    String optionText = (String) optionTextState.getValue();

                    composer.V(1702794039);

                    Object optionTextSetter = composer.K();

                    if (optionTextSetter == empty) {
                        optionTextSetter = new ValueSetter(6, optionTextState);
                        composer.e0(optionTextSetter);
                    }

                    composer.p(false);
                    // The four option values and their setters are gathered here for one
                    // fieldGroup call, which the TOTP form makes with the same argument order.
                    Function1 optionTextCallback = (Function1) optionTextSetter;
                    String secondOptionText = (String) secondOptionTextState.getValue();

                    composer.V(1702795797);

                    Object secondOptionTextSetter = composer.K();

                    if (secondOptionTextSetter == empty) {
                        secondOptionTextSetter = new StateSetterLambda(27, secondOptionTextState);
                        composer.e0(secondOptionTextSetter);
                    }

                    composer.p(false);
                    boolean optionFlag = ((Boolean) optionFlagState.getValue()).booleanValue();

                    composer.V(1702797625);

                    Object optionFlagSetter = composer.K();

                    if (optionFlagSetter == empty) {
                        optionFlagSetter = new StateSetterLambda(28, optionFlagState);
                        composer.e0(optionFlagSetter);
                    }

                    composer.p(false);
                    int optionIndex = ((Number) optionIndexState.getValue()).intValue();

                    composer.V(1702799643);
                    Object optionIndexSetter = composer.K();
                    if (optionIndexSetter == empty) {
                        optionIndexSetter = new StateSetterLambda(29, optionIndexState);
                        composer.e0(optionIndexSetter);
                    }
                    composer.p(false);

                    // fieldGroup receives values and setters in pairs: option text, second option
                    // text, flag, index. Whatever it writes lands in the four states that the save
                    // action also captures.
                    BackupToolbar.fieldGroup(this.strings, optionText, optionTextCallback, secondOptionText, (Function1) secondOptionTextSetter, optionFlag, (Function1) optionFlagSetter, optionIndex, (Function1) optionIndexSetter, composer, 102261120);

                    String saveLabel = Translations.translate(this.strings, "save_custom");

                    // Saving needs a title and at least one filled field
                    boolean canSave = false;
                    // Example: title "Mail", secret "", username "bob". The title is not blank,
                    // the loop stops at "bob", and canSave becomes !editing, which is true when
                    // not editing. With title "   " the check fails at once and canSave stays
                    // false. The secret label and the option fields never count here.
                    if (!StringsKt.isBlank((String) titleState.getValue())) {
                        List fields = C2.q_2.z0(new String[]{(String) secretState.getValue(), (String) usernameState.getValue(), (String) websiteState.getValue(), (String) notesState.getValue()});
                        if (!fields.isEmpty()) {
                            Iterator iterator = fields.iterator();
                            while (iterator.hasNext()) {
                                if (!StringsKt.isBlank((String) iterator.next())) {
                                    canSave = !editing;
                                    break;
                                }
                            }
                        }
                    }

                    composer.V(1702807565);
                    // This cast runs on every composition that draws the form, even when the
                    // cached action is reused.
                    P2.j_2 saveCallback = (P2.j_2) state;
                    // Only the callback is compared, never the state objects. Together with the
                    // empty check, this result decides when SubmitAction is rebuilt.
                    boolean callbackChanged = composer.f(saveCallback);

                    Object saveAction = composer.K();
                    if (callbackChanged || saveAction == empty) {
                        // Captures the callback plus ten state objects, every form state except
                        // showSecretState, each cast to O.b0_2 on the way in.
                        saveAction = new SubmitAction(saveCallback, (O.b0_2) titleState, (O.b0_2) secretLabelState, (O.b0_2) secretState, (O.b0_2) usernameState, (O.b0_2) websiteState, (O.b0_2) notesState, (O.b0_2) optionTextState, (O.b0_2) secondOptionTextState, (O.b0_2) optionFlagState, (O.b0_2) optionIndexState);
                        composer.e0(saveAction);
                    }
                    composer.p(false);

                    // The button is enabled only while canSave holds, and it triggers the cached
                    // SubmitAction.
                    Cards.primaryButton(saveLabel, null, canSave, (Function0) saveAction, composer, 0, 2);
                    // Balances the column's Y(), closing the layout opened at the start of the
                    // form.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) arg1;
                O.p_2 composer = (O.p_2) arg2;
                int changedFlags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Unlike branches 0 and default, this branch tests bits 6 first: if neither is
                // set, composer.f(itemScope) adds 4 or 2. Example: flags 16 with f false become
                // 18, and 18 & 19 = 18, so the form is skipped when B() is true. Flags 0 become 2
                // or 4, so the form is drawn.
                if ((((changedFlags & 6) == 0 ? (changedFlags | (composer.f(itemScope) ? 4 : 2)) : changedFlags) & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // Creates nine states: title, secret, account, issuer, the show-secret toggle,
                    // two option texts, the option flag and the option index. Their start values
                    // follow the custom form.
                    composer.V(-1617854654);
                    Object rememberedTitle = composer.K();
                    androidx.compose.runtime.SnapshotMutationPolicy policy = O.V_2.J;

                    if (rememberedTitle == empty) {
                        rememberedTitle = O.d_2.N("", policy);
                        composer.e0(rememberedTitle);
                    }
                    MutableState titleState = (MutableState) rememberedTitle;

                    Object rememberedSecret = ComposerGroups.nextRemembered(composer, false, -1617852958);

                    if (rememberedSecret == empty) {
                        rememberedSecret = O.d_2.N("", policy);
                        composer.e0(rememberedSecret);
                    }
                    MutableState secretState = (MutableState) rememberedSecret;

                    Object rememberedAccount = ComposerGroups.nextRemembered(composer, false, -1617851198);

                    if (rememberedAccount == empty) {
                        rememberedAccount = O.d_2.N("", policy);
                        composer.e0(rememberedAccount);
                    }
                    MutableState accountState = (MutableState) rememberedAccount;

                    Object rememberedIssuer = ComposerGroups.nextRemembered(composer, false, -1617849470);

                    if (rememberedIssuer == empty) {
                        rememberedIssuer = O.d_2.N("", policy);
                        composer.e0(rememberedIssuer);
                    }
                    MutableState issuerState = (MutableState) rememberedIssuer;

                    Object rememberedShowSecret = ComposerGroups.nextRemembered(composer, false, -1617847611);

                    if (rememberedShowSecret == empty) {
                        rememberedShowSecret = O.d_2.N(Boolean.FALSE, policy);
                        composer.e0(rememberedShowSecret);
                    }
                    MutableState showSecretState = (MutableState) rememberedShowSecret;

                    Object rememberedOptionText = ComposerGroups.nextRemembered(composer, false, -1617845790);

                    if (rememberedOptionText == empty) {
                        rememberedOptionText = O.d_2.N("", policy);
                        composer.e0(rememberedOptionText);
                    }
                    MutableState optionTextState = (MutableState) rememberedOptionText;

                    Object rememberedSecondOptionText = ComposerGroups.nextRemembered(composer, false, -1617844126);

                    if (rememberedSecondOptionText == empty) {
                        rememberedSecondOptionText = O.d_2.N("", policy);
                        composer.e0(rememberedSecondOptionText);
                    }
                    MutableState secondOptionTextState = (MutableState) rememberedSecondOptionText;

                    Object rememberedOptionFlag = ComposerGroups.nextRemembered(composer, false, -1617842331);

                    if (rememberedOptionFlag == empty) {
                        rememberedOptionFlag = O.d_2.N(Boolean.FALSE, policy);
                        composer.e0(rememberedOptionFlag);
                    }
                    MutableState optionFlagState = (MutableState) rememberedOptionFlag;

                    Object rememberedOptionIndex = ComposerGroups.nextRemembered(composer, false, -1617840383);

                    if (rememberedOptionIndex == empty) {
                        rememberedOptionIndex = O.d_2.N(0, policy);
                        composer.e0(rememberedOptionIndex);
                    }
                    MutableState optionIndexState = (MutableState) rememberedOptionIndex;

                    composer.p(false);
                    String secretValue = (String) secretState.getValue();

                    composer.V(-1617838718);

                    // The parse is keyed on the secret text. Typing a character changes
                    // secretValue and forces a new parse; composing again with the same text
                    // reuses the stored Boolean without parsing.
                    boolean secretChanged = composer.f(secretValue);
                    Object rememberedValidity = composer.K();

                    // The secret is valid when it parses without throwing
                    if (secretChanged || rememberedValidity == empty) {
                        Object parsed;
                        try {
                            parsed = TotpSecrets.parse((String) secretState.getValue());
                        } catch (Throwable e) {
                            // Any Throwable from parse is caught and turned into a value by
                            // S2.a.I, so a malformed secret never escapes invoke. Only the type of
                            // parsed is checked afterwards.
                            parsed = S2.a.I(e);
                        }
                        // The result is true unless parsed is a Result.Failure, whatever value a
                        // normal return holds. It is stored as a boxed Boolean and unboxed right
                        // after.
                        rememberedValidity = !(parsed instanceof Result.Failure);

                        composer.e0(rememberedValidity);
                    }
                    boolean secretValid = ((Boolean) rememberedValidity).booleanValue();

                    // Closes the block that holds the states and the validity value, before the
                    // layout starts.
                    composer.p(false);

                    x.d_2 arrangement = x.l_2.a;

                    x.u_2 columnPolicy = x.s_2.a(new x.i_2(14), Alignment.Companion.getStart(), composer, 6);

                    int columnHash = composer.P_3;

                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();

                    androidx.compose.ui.Modifier columnModifier = a0.a.d(composer, modifier);

                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    composer.Y();

                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
                    O.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
                    O.d_2.U(composer, setLocals, columnLocals);

                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;

                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) {
                        NodeHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                    O.d_2.U(composer, setModifier, columnModifier);

                    androidx.compose.ui.Modifier fillElement1 = androidx.compose.foundation.layout.c_2.a;

                    // A single header section; this form has no template list.
                    Cards.section(fillElement1, W.h_2.b(1429822169, new SettingsItemContent(this.strings, 17), composer), composer, 54);

                    String titleLabel = Translations.translate(this.strings, "entry_title");

                    String title = (String) titleState.getValue();

                    composer.V(-732783046);

                    Object titleSetter = composer.K();
                    if (titleSetter == empty) {
                        // Setters here are StateSetterAction2 instances, each built once per slot
                        // with its own number and then reused while the read value is not empty.
                        titleSetter = new StateSetterAction2(5, titleState);
                        composer.e0(titleSetter);
                    }

                    composer.p(false);
                    BackupToolbar.textField(titleLabel, title, (Function1) titleSetter, composer, 384);

                    // The fields appear as title, issuer, account, secret, although the states
                    // were created as title, secret, account, issuer.
                    String issuerLabel = Translations.translate(this.strings, "totp_issuer");
                    String issuer = (String) issuerState.getValue();

                    composer.V(-732780229);

                    Object issuerSetter = composer.K();
                    if (issuerSetter == empty) {
                        issuerSetter = new StateSetterAction2(6, issuerState);
                        composer.e0(issuerSetter);
                    }
                    composer.p(false);
                    BackupToolbar.textField(issuerLabel, issuer, (Function1) issuerSetter, composer, 384);

                    String accountLabel = Translations.translate(this.strings, "totp_account");
                    String account = (String) accountState.getValue();

                    composer.V(-732777316);

                    Object accountSetter = composer.K();
                    if (accountSetter == empty) {
                        accountSetter = new StateSetterAction2(7, accountState);
                        composer.e0(accountSetter);
                    }

                    composer.p(false);
                    BackupToolbar.textField(accountLabel, account, (Function1) accountSetter, composer, 384);

                    String secretText = (String) secretState.getValue();

                    androidx.compose.ui.text.input.VisualTransformation secretTransformation = ((Boolean) showSecretState.getValue()).booleanValue() ? noTransformation : new androidx.compose.ui.text.input.PasswordVisualTransformation();

                    E.e0_2 keyboardOptions = new E.e0_2(0, Boolean.FALSE, 7, 0, 121);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = AppTheme.largeSpacing;
                    androidx.compose.material3.TextFieldColors secretColors = ActionButtons.colors(composer);

                    composer.V(-732773445);

                    Object secretSetter = composer.K();
                    if (secretSetter == empty) {
                        secretSetter = new StateSetterAction2(8, secretState);
                        composer.e0(secretSetter);
                    }
                    composer.p(false);
                    // The secret field's content lambda is LabelledTextContent rather than one
                    // built on a label state, because this form has no secret label field.
                    L.U0_2.b(secretText, (Function1) secretSetter, fillElement1, false, false, null, W.h_2.b(-1126908064, new LabelledTextContent(this.strings, 6), composer), null, null, null, null, null, null, false, secretTransformation, keyboardOptions, null, false, 5, 2, null, shape, secretColors, composer, 1573296, 905969664, 48, 1261496);

                    androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();

                    x.Q_2 rowPolicy = x.P_2.a(new x.i_2(12), rowAlignment, composer, 54);

                    int rowHash = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();

                    androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, modifier);

                    composer.Y();

                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    O.d_2.U(composer, setLocals, rowLocals);

                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                        NodeHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }

                    O.d_2.U(composer, setModifier, rowModifier);

                    boolean showSecret = ((Boolean) showSecretState.getValue()).booleanValue();
                    composer.V(-542338732);
                    Object showSecretSetter = composer.K();

                    if (showSecretSetter == empty) {
                        showSecretSetter = new StateSetterAction2(9, showSecretState);
                        composer.e0(showSecretSetter);
                    }

                    composer.p(false);
                    long primaryColor = AppTheme.primaryColor;
                    long successColor = AppTheme.successColor;

                    // The toggle colors pair primaryColor with successColor, while the custom form
                    // pairs it with checkColor.
                    androidx.compose.material3.a.a(showSecret, (Function1) showSecretSetter, null, null, false, L.j1_2.i(primaryColor, successColor, composer), null, composer, 48, 92);

                    String showSecretLabel = Translations.translate(this.strings, "show_secret");

                    L.y2_2.b(showSecretLabel, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    composer.p(true);

                    // The label key is picked from secretValid, so the text shown under the toggle
                    // row changes as soon as the stored validity changes.
                    String validityLabel = Translations.translate(this.strings, secretValid ? "totp_valid" : "totp_invalid");

                    // Example: a secret that fails to parse gives the "totp_invalid" label in
                    // pendingColor, and a valid one gives "totp_valid" in successColor.
                    long validityColor = secretValid ? successColor : AppTheme.pendingColor;

                    Cards.statusText(validityLabel, validityColor, composer, 0, 0);

                    String optionText = (String) optionTextState.getValue();

                    composer.V(-732733487);

                    Object optionTextSetter = composer.K();
                    if (optionTextSetter == empty) {
                        optionTextSetter = new StateSetterAction2(10, optionTextState);
                        composer.e0(optionTextSetter);
                    }
                    composer.p(false);

                    Function1 optionTextCallback = (Function1) optionTextSetter;
                    String secondOptionText = (String) secondOptionTextState.getValue();

                    composer.V(-732731729);
                    Object secondOptionTextSetter = composer.K();
                    if (secondOptionTextSetter == empty) {
                        secondOptionTextSetter = new StateSetterAction2(11, secondOptionTextState);
                        composer.e0(secondOptionTextSetter);
                    }

                    composer.p(false);
                    boolean optionFlag = ((Boolean) optionFlagState.getValue()).booleanValue();

                    composer.V(-732729901);
                    Object optionFlagSetter = composer.K();

                    if (optionFlagSetter == empty) {
                        optionFlagSetter = new StateSetterAction2(12, optionFlagState);
                        composer.e0(optionFlagSetter);
                    }
                    composer.p(false);

                    int optionIndex = ((Number) optionIndexState.getValue()).intValue();

                    composer.V(-732727883);
                    Object optionIndexSetter = composer.K();

                    if (optionIndexSetter == empty) {
                        optionIndexSetter = new StateSetterAction2(13, optionIndexState);
                        composer.e0(optionIndexSetter);
                    }
                    composer.p(false);

                    BackupToolbar.fieldGroup(this.strings, optionText, optionTextCallback, secondOptionText, (Function1) secondOptionTextSetter, optionFlag, (Function1) optionFlagSetter, optionIndex, (Function1) optionIndexSetter, composer, 102261120);

                    String saveLabel = Translations.translate(this.strings, "save_totp");
                    // Example: title "Bank", a secret that parses and editing false give true. The
                    // same title with a secret that fails to parse gives false. No other field
                    // affects this check.
                    boolean canSave = !StringsKt.isBlank((String) titleState.getValue()) && secretValid && !editing;

                    composer.V(-732721924);
                    // Cast on every composition that draws the form; a state of another type
                    // throws here.
                    P2.i_2 saveCallback = (P2.i_2) state;
                    boolean callbackChanged = composer.f(saveCallback);

                    Object saveAction = composer.K();
                    // SaveEntryAction captures eight state objects. showSecretState is left out, as in
                    // the custom form. It is rebuilt only when callbackChanged holds or nothing is
                    // stored yet.
                    if (callbackChanged || saveAction == empty) {
                        // The argument order (title, secret, account, issuer, then the option
                        // states) differs from the order of the fields on screen, so it must be
                        // kept if SaveEntryAction changes.
                        saveAction = new SaveEntryAction(saveCallback, (O.b0_2) titleState, (O.b0_2) secretState, (O.b0_2) accountState, (O.b0_2) issuerState, (O.b0_2) optionTextState, (O.b0_2) secondOptionTextState, (O.b0_2) optionFlagState, (O.b0_2) optionIndexState);
                        composer.e0(saveAction);
                    }
                    composer.p(false);

                    // The button is enabled only while canSave holds, and it triggers the cached
                    // SaveEntryAction.
                    Cards.primaryButton(saveLabel, null, canSave, (Function0) saveAction, composer, 0, 2);
                    // Balances the column's Y() opened at the start of the TOTP form.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer = (O.p_2) arg2;
                // Same skip test as branch 0: flags 16 with B() true skip both the label and the
                // button.
                int changedFlags = ((Number) arg3).intValue();
                // The receiver here is a ColumnScope, checked under the name "$this$MCard", not a
                // LazyItemScope.
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((changedFlags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The label uses pendingColor, the same color the TOTP form uses for an
                    // invalid secret.
                    Cards.label(Translations.translate(this.strings, "security_filter_scan"), null, AppTheme.pendingColor, composer, 384, 2);

                    // Enabled only when not editing. The click runs state cast directly to
                    // Function0, with no cached wrapper, so this branch keeps nothing between
                    // calls.
                    Cards.secondaryButton(Translations.translate(this.strings, "security_filter_run"), null, !editing, (Function0) state, composer, 0, 2);
                }
                return unit;
            }
        }
    }
}
