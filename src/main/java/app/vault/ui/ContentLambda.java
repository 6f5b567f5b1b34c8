/*
 * Supplies Compose content for two screens through one three-argument callback, with kind choosing
 * which. Kind 0 fills a lazy-list item with a horizontally scrolling row of seven choice chips,
 * one per ItemKind. Each chip is marked selected when typeState holds its kind and is wired to a
 * ResetFormAction built over the same three states. Any other kind fills a card with an info
 * header and three labeled text fields bound to typeState, valueState and unitState through
 * ValueSetter objects. The states are shared with whoever built the lambda, so chip clicks and
 * field edits show on the next pass that reads them.
 */
package app.vault.ui;

import common.Concatenation;
import app.vault2.ItemKind;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements P2.f_2 so the object itself is handed over as the content callback; k casts its three
 * arguments to the scope, composer and int flags that the chosen kind expects.
 */
public final class ContentLambda implements P2.f_2 {
    /**
     * 0 selects the chip row and every other value selects the tracker card, so a new kind needs
     * its own case before default.
     */
    public final int kind;
    public final AppStrings strings;
    /**
     * Holds an ItemKind when kind is 0 but a String for the card, because the two cases cast
     * getValue() differently; a mismatch throws ClassCastException when the content is drawn.
     */
    public final O.b0_2 typeState;
    public final O.b0_2 unitState;
    public final O.b0_2 valueState;

    /**
     * Parameters are not in field order: the first state becomes typeState, the second valueState
     * and the third unitState, so callers must pass them in that order.
     */
    public ContentLambda(int kind, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3, AppStrings appStrings) {
        this.kind = kind;
        this.strings = appStrings;
        this.typeState = mutableState;
        this.valueState = mutableState2;
        this.unitState = mutableState3;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the flags masked with 17 equal 16 and composer.B() is true, P() is called
                // and nothing is drawn. For example flags 16 give 16 & 17 = 16 and can skip, while
                // flags 0 or 17 give 0 or 17 and always take the drawing branch.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The row scrolls sideways using a scroll state obtained through the composer,
                    // so chips wider than the screen can be scrolled into view.
                    androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.c_2.a, ScrollModifiers.rememberScrollState(composer));
                    x.d_2 arrangement = x.l_2.a;
                    x.Q_2 measurePolicy = x.P_2.a(new x.i_2(9), Alignment.Companion.getTop(), composer, 6);
                    int i = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier materializedModifier = a0.a.d(composer, scrollModifier);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer.Y();
                    // Composer flag O_3 decides whether a node is built from z0.i_2.b through l()
                    // or h0() is called instead; the same flag also forces the hash updater call
                    // below.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    O.d_2.U(composer, z0.i_2.e, measurePolicy);
                    O.d_2.U(composer, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 hashUpdater = z0.i_2.f;
                    // The hash updater runs when O_3 is set or when K() no longer equals the P_3
                    // value read into i earlier.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), i)) {
                        n0.F_2.i(i, composer, i, hashUpdater);
                    }
                    O.d_2.U(composer, z0.i_2.c, materializedModifier);
                    String walletLabel = Translations.translate(this.strings, "wallet_entry");
                    // Selection is recomputed from typeState on every pass, so when typeState
                    // holds one of these seven kinds exactly one chip shows selected.
                    boolean walletSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Wallet;
                    composer.V(-2078578729);
                    Object walletAction = composer.K();
                    Object composerEmpty = O.l_2.a;
                    // The click action is built only when K() returns the O.l_2.a marker and is
                    // then handed to e0; on later passes the object returned by K() is reused, so
                    // the chip keeps the same action instance.
                    if (walletAction == composerEmpty) {
                        // The last ResetFormAction argument follows chip order: 0 for wallet, 1
                        // credential, 2 secure note, 3 task, 4 journal, 5 TOTP and 6 custom.
                        walletAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 0);
                        composer.e0(walletAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(walletLabel, walletSelected, (P2.a) walletAction, composer, 384);
                    String credentialLabel = Translations.translate(this.strings, "credential_entry");
                    boolean credentialSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Credential;
                    composer.V(-2078569541);
                    Object credentialAction = composer.K();
                    if (credentialAction == composerEmpty) {
                        credentialAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 1);
                        composer.e0(credentialAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(credentialLabel, credentialSelected, (P2.a) credentialAction, composer, 384);
                    String secureNoteLabel = Translations.translate(this.strings, "secure_note_entry");
                    boolean secureNoteSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.SecureNote;
                    composer.V(-2078560197);
                    Object secureNoteAction = composer.K();
                    if (secureNoteAction == composerEmpty) {
                        secureNoteAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 2);
                        composer.e0(secureNoteAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(secureNoteLabel, secureNoteSelected, (P2.a) secureNoteAction, composer, 384);
                    String taskLabel = Translations.translate(this.strings, "task");
                    boolean taskSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Task;
                    composer.V(-2078551524);
                    Object taskAction = composer.K();
                    if (taskAction == composerEmpty) {
                        taskAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 3);
                        composer.e0(taskAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(taskLabel, taskSelected, (P2.a) taskAction, composer, 384);
                    String journalLabel = Translations.translate(this.strings, "journal");
                    boolean journalSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Journal;
                    composer.V(-2078544609);
                    Object journalAction = composer.K();
                    if (journalAction == composerEmpty) {
                        journalAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 4);
                        composer.e0(journalAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(journalLabel, journalSelected, (P2.a) journalAction, composer, 384);
                    String totpLabel = Translations.translate(this.strings, "totp_entry");
                    boolean totpSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Totp;
                    composer.V(-2078537547);
                    Object totpAction = composer.K();
                    if (totpAction == composerEmpty) {
                        totpAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 5);
                        composer.e0(totpAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(totpLabel, totpSelected, (P2.a) totpAction, composer, 384);
                    String customLabel = Translations.translate(this.strings, "custom_entry");
                    boolean customSelected = ((ItemKind) this.typeState.getValue()) == ItemKind.Custom;
                    composer.V(-2078528681);
                    Object customAction = composer.K();
                    if (customAction == composerEmpty) {
                        customAction = new ResetFormAction(this.valueState, this.unitState, this.typeState, 6);
                        composer.e0(customAction);
                    }
                    composer.p(false);
                    PrivateKeyEncoder.choiceChip(customLabel, customSelected, (P2.a) customAction, composer, 384);
                    composer.p(true);
                }
                // Both branches return B2.q_2.a whatever was drawn, so the caller gets the same
                // object either way.
                return B2.q_2.a;
            default:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Same skip test as the chip row: flags whose bits under 17 equal 16, together
                // with a true B(), call P() and draw no card content.
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The header uses the custom_tracker title and body strings with
                    // AppTheme.infoColor and is emitted before the fields, so it sits at the top
                    // of the column.
                    SettingsComposables.infoHeader(Translations.translate(this.strings, "custom_tracker"), Translations.translate(this.strings, "custom_tracker_body"), AppTheme.infoColor, composer2, 384, 0);
                    String trackerNameLabel = Concatenation.spacerAndTranslate(Modifier.Companion, 8, composer2, this.strings, "tracker_name");
                    // Each field shows the current text of its state and gets a ValueSetter cached
                    // the same way as the chip actions; codes 19, 20 and 21 go with typeState,
                    // valueState and unitState respectively.
                    String str = (String) this.typeState.getValue();
                    composer2.V(1331157799);
                    Object trackerNameSetter = composer2.K();
                    Object composerEmpty2 = O.l_2.a;
                    // The setter is created only when the cache slot holds the marker, so later
                    // passes reuse it instead of making a new one each time.
                    if (trackerNameSetter == composerEmpty2) {
                        trackerNameSetter = new ValueSetter(19, this.typeState);
                        composer2.e0(trackerNameSetter);
                    }
                    composer2.p(false);
                    PrivateKeyEncoder.labeledField(trackerNameLabel, str, (P2.c_2) trackerNameSetter, composer2, 384);
                    String valueLabel = Translations.translate(this.strings, "value");
                    String str2 = (String) this.valueState.getValue();
                    composer2.V(1331160873);
                    Object valueSetter = composer2.K();
                    if (valueSetter == composerEmpty2) {
                        valueSetter = new ValueSetter(20, this.valueState);
                        composer2.e0(valueSetter);
                    }
                    composer2.p(false);
                    PrivateKeyEncoder.labeledField(valueLabel, str2, (P2.c_2) valueSetter, composer2, 384);
                    String unitLabel = Translations.translate(this.strings, "unit");
                    String str3 = (String) this.unitState.getValue();
                    composer2.V(1331163944);
                    Object unitSetter = composer2.K();
                    if (unitSetter == composerEmpty2) {
                        unitSetter = new ValueSetter(21, this.unitState);
                        composer2.e0(unitSetter);
                    }
                    composer2.p(false);
                    PrivateKeyEncoder.labeledField(unitLabel, str3, (P2.c_2) unitSetter, composer2, 384);
                }
                return B2.q_2.a;
        }
    }
}
