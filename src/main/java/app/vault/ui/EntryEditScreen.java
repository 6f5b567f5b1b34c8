/*
 * Renders an entry editor as a lazy-list item. It first remembers six values across
 * recompositions: four strings starting empty, a Boolean starting false and an int starting 0. A
 * 14-unit-spaced column then holds a header card, title field, secure-note field, image picker,
 * optional fields and a save button. Each input gets a ValueSetter bound to its own state, created
 * once. The save button's enabled flag comes from the title, note, entry, readOnly and isNewEntry,
 * and its action reads all six states.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.vault2.ImportedImage;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class EntryEditScreen implements Function3 {
    public final AppStrings context;
    public final ImportedImage entry;
    /**
     * Used twice: it goes to the image picker, and in the save rule a true value lets a non-null
     * entry still enable the button.
     */
    public final boolean readOnly;
    public final StateSetterLambda onSave;
    public final CallbackDispatcher onCancel;
    /**
     * When true, the save button is always disabled, whatever the field contents.
     */
    public final boolean isNewEntry;
    /**
     * Passed into the save action, and a change to it rebuilds that action.
     */
    public final P2.h_2 onSecureNoteChanged;

    public EntryEditScreen(AppStrings appStrings, ImportedImage importedImageValue, boolean z, StateSetterLambda stateSetterLambda, CallbackDispatcher callbackDispatcher, boolean z2, P2.h_2 ternaryAction) {
        this.context = appStrings;
        this.entry = importedImageValue;
        this.readOnly = z;
        this.onSave = stateSetterLambda;
        this.onCancel = callbackDispatcher;
        this.isNewEntry = z2;
        this.onSecureNoteChanged = ternaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        O.p_2 composerQ = (O.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Same gate as the other item bodies: content is skipped only when (flags & 17) == 16 and
        // composerQ.B() is true.
        if ((iIntValue & 17) != 16 || !composerQ.B()) {
            composerQ.V(-294464697);
            Object objRememberedValue = composerQ.K();
            Object composerKey = O.l_2.a;
            androidx.compose.runtime.SnapshotMutationPolicy composerKey2 = O.V_2.J;
            // Each state is created only when the read-back value equals O.l_2.a, so later reads
            // return the same holder and typed text survives recomposition. Every state uses its
            // own integer key.
            if (objRememberedValue == composerKey) {
                objRememberedValue = O.d_2.N("", composerKey2);
                composerQ.e0(objRememberedValue);
            }
            O.b0_2 state = (O.b0_2) objRememberedValue;
            Object objRememberedValue2 = A.h_2.f(composerQ, false, -294463033);
            if (objRememberedValue2 == composerKey) {
                objRememberedValue2 = O.d_2.N("", composerKey2);
                composerQ.e0(objRememberedValue2);
            }
            O.b0_2 state2 = (O.b0_2) objRememberedValue2;
            Object objRememberedValue3 = A.h_2.f(composerQ, false, -294461305);
            if (objRememberedValue3 == composerKey) {
                objRememberedValue3 = O.d_2.N("", composerKey2);
                composerQ.e0(objRememberedValue3);
            }
            O.b0_2 state3 = (O.b0_2) objRememberedValue3;
            Object objRememberedValue4 = A.h_2.f(composerQ, false, -294459641);
            if (objRememberedValue4 == composerKey) {
                objRememberedValue4 = O.d_2.N("", composerKey2);
                composerQ.e0(objRememberedValue4);
            }
            O.b0_2 state4 = (O.b0_2) objRememberedValue4;
            Object objRememberedValue5 = A.h_2.f(composerQ, false, -294457846);
            if (objRememberedValue5 == composerKey) {
                // This Boolean starts as false and later feeds flag5 in the optional fields.
                objRememberedValue5 = O.d_2.N(Boolean.FALSE, composerKey2);
                composerQ.e0(objRememberedValue5);
            }
            O.b0_2 state5 = (O.b0_2) objRememberedValue5;
            Object objRememberedValue6 = A.h_2.f(composerQ, false, -294455898);
            if (objRememberedValue6 == composerKey) {
                // This number starts as 0 and later feeds number6 in the optional fields.
                objRememberedValue6 = O.d_2.N(0, composerKey2);
                composerQ.e0(objRememberedValue6);
            }
            O.b0_2 state6 = (O.b0_2) objRememberedValue6;
            composerQ.p(false);
            // Emits the column node that holds the form fields
            x.d_2 arrangement = x.l_2.a;
            x.i_2 spacing = new x.i_2(14);
            androidx.compose.ui.Modifier modifier = Modifier.Companion;
            // Children are placed at start alignment with 14 units between them, using the spacing
            // built just above.
            x.u_2 measurePolicy = x.s_2.a(spacing, Alignment.Companion.getStart(), composerQ, 6);
            int compoundKey = composerQ.P_3;
            androidx.compose.runtime.CompositionLocalMap localMap = composerQ.m();
            androidx.compose.ui.Modifier materialized = a0.a.d(composerQ, modifier);
            z0.j_2.D.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
            composerQ.Y();
            if (composerQ.O_3) {
                composerQ.l(nodeFactory);
            } else {
                composerQ.h0();
            }
            O.d_2.U(composerQ, z0.i_2.e, measurePolicy);
            O.d_2.U(composerQ, z0.i_2.d, localMap);
            kotlin.jvm.functions.Function2 setCompoundKey = z0.i_2.f;
            // The compound key is written when O_3 is set or when the read-back value differs from
            // compoundKey.
            if (composerQ.O_3 || !Intrinsics.areEqual(composerQ.K(), compoundKey)) {
                n0.F_2.i(compoundKey, composerQ, compoundKey, setCompoundKey);
            }
            O.d_2.U(composerQ, z0.i_2.c, materialized);
            AppStrings appStrings = this.context;
            CardCompose.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(930036629, new SettingsItemContent(appStrings, 15), composerQ), composerQ, 54);
            String titleLabel = Translations.translate(appStrings, "entry_title");
            String title = (String) state.getValue();
            composerQ.V(-1859492737);
            Object titleValue = composerQ.K();
            if (titleValue == composerKey) {
                // ValueSetter codes 22 to 27 tell the six setters apart; each captures only its
                // own state, so all six are built once.
                titleValue = new ValueSetter(22, state);
                composerQ.e0(titleValue);
            }
            Function1 titleSetter = (Function1) titleValue;
            composerQ.p(false);
            // The title field shows state and writes back through titleSetter, which keeps the
            // field and the save rule in step.
            BackupToolbar.MTextField(titleLabel, title, titleSetter, composerQ, 384);
            String noteLabel = Translations.translate(appStrings, "secure_note");
            String note = (String) state2.getValue();
            composerQ.V(-1859489644);
            Object noteValue = composerQ.K();
            if (noteValue == composerKey) {
                noteValue = new ValueSetter(23, state2);
                composerQ.e0(noteValue);
            }
            Function1 noteSetter = (Function1) noteValue;
            composerQ.p(false);
            ActivityAction.NoteField(appStrings, noteLabel, note, noteSetter, 65536, composerQ, 27648, 0);
            StateSetterLambda stateSetterLambda = this.onSave;
            CallbackDispatcher callbackDispatcher = this.onCancel;
            ImportedImage importedImage = this.entry;
            boolean z = this.readOnly;
            // The picker is the only receiver of onSave and onCancel, and it is given true as its
            // sixth argument.
            BackupToolbar.ImagePicker(appStrings, importedImage, z, stateSetterLambda, callbackDispatcher, true, composerQ, 196608, 0);
            String text3 = (String) state3.getValue();
            composerQ.V(-1859480650);
            Object value3 = composerQ.K();
            if (value3 == composerKey) {
                value3 = new ValueSetter(24, state3);
                composerQ.e0(value3);
            }
            Function1 setter3 = (Function1) value3;
            composerQ.p(false);
            String text4 = (String) state4.getValue();
            composerQ.V(-1859478892);
            Object value4 = composerQ.K();
            if (value4 == composerKey) {
                value4 = new ValueSetter(25, state4);
                composerQ.e0(value4);
            }
            Function1 setter4 = (Function1) value4;
            composerQ.p(false);
            boolean flag5 = (Boolean) state5.getValue();
            composerQ.V(-1859477064);
            Object value5 = composerQ.K();
            if (value5 == composerKey) {
                value5 = new ValueSetter(26, state5);
                composerQ.e0(value5);
            }
            Function1 setter5 = (Function1) value5;
            composerQ.p(false);
            int number6 = ((Number) state6.getValue()).intValue();
            composerQ.V(-1859475046);
            Object value6 = composerQ.K();
            if (value6 == composerKey) {
                value6 = new ValueSetter(27, state6);
                composerQ.e0(value6);
            }
            Function1 setter6 = (Function1) value6;
            composerQ.p(false);
            // The optional fields receive the current values of states three to six together with
            // the setters that update them.
            BackupToolbar.OptionalFields(appStrings, text3, setter3, text4, setter4, flag5, setter5, number6, setter6, composerQ, 102261120);
            String strD = Translations.translate(appStrings, "save_secure_note");
            // Enabled only when Y2.j_2.R0 returns false for both title and note, entry is null or
            // readOnly is true, and isNewEntry is false. For example, entry null and isNewEntry
            // false gives true, but setting isNewEntry to true gives false. A non-null entry with
            // readOnly false gives false.
            boolean z2 = (Y2.j_2.R0((String) state.getValue()) || Y2.j_2.R0((String) state2.getValue()) || !(importedImage == null || z)) ? false : !this.isNewEntry;
            composerQ.V(-1859466885);
            P2.h_2 ternaryAction = this.onSecureNoteChanged;
            // The action is rebuilt when the callback or the entry reports a change, or on first
            // use.
            boolean changed = composerQ.f(ternaryAction) | composerQ.h(importedImage);
            Object objRememberedValue7 = composerQ.K();
            if (changed || objRememberedValue7 == composerKey) {
                // The action receives the six state holders themselves rather than the values they
                // hold at this moment.
                SaveSecureNoteAction saveAction = new SaveSecureNoteAction(ternaryAction, importedImage, state, state2, state3, state4, state5, state6);
                composerQ.e0(saveAction);
                objRememberedValue7 = saveAction;
            }
            Function0 stubHasSecret = (Function0) objRememberedValue7;
            composerQ.p(false);
            CardCompose.MButton(strD, null, z2, stubHasSecret, composerQ, 0, 2);
            composerQ.p(true);
        } else {
            composerQ.P();
        }
        return Unit.INSTANCE;
    }
}
