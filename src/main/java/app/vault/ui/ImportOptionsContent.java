/*
 * Builds the import section of the settings list and the view of one decrypted entry, choosing the
 * content by kind. Kind 0 draws a card with a title, a warning and six import rows. Kind 1 wraps a
 * new kind 0 instance as a lazy list item. Kinds 2 and above read state as a SecretDetails and
 * show the entry, or a translated decrypting message while the value is null. Five rows pass a
 * fixed index to ExportFormatAction around onImport; the last row builds a StateSetterAction over
 * state instead.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import O.p_2;
import O.l_2;
import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import W.h_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import app.support.ColorScheme;
import androidx.compose.ui.Modifier;
import L.y2_2;
import L.E2_2;
import L.D2_2;
import app.vault2.SecretDetails;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ImportOptionsContent implements Function3 {
    public final int kind;
    public final AppStrings strings;
    /**
     * Kind 0 hands this to StateSetterAction. For kinds 2 and above its value must be a
     * SecretDetails or null, or the cast in invoke fails.
     */
    public final MutableState state;
    public final Function2 onImport;

    /**
     * Both constructors store the same three fields and differ only in argument order. A call
     * picks one by whether the Function2 or the MutableState comes second.
     */
    public ImportOptionsContent(AppStrings appStrings, Function2 suspendFunction2, MutableState mutableState, int i) {
        this.kind = i;
        this.strings = appStrings;
        this.onImport = suspendFunction2;
        this.state = mutableState;
    }

    public ImportOptionsContent(AppStrings appStrings, MutableState mutableState, Function2 suspendFunction2, int i) {
        this.kind = i;
        this.strings = appStrings;
        this.state = mutableState;
        this.onImport = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                p_2 composer = (p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // Drawing is skipped only when the flags masked with 17 equal 16 and B() returns
                // true; then only P() runs. Example: 16 with B() true skips, while 17 draws.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = this.strings;
                    String strTranslate = Translations.translate(appStrings, "import_title");
                    String strTranslate2 = Translations.translate(appStrings, "import_body");
                    // The same AppTheme.j color serves both the title block and the plaintext
                    // warning line.
                    long j = AppTheme.j;
                    SettingsComposables.c(strTranslate, strTranslate2, j, composer, 384, 0);
                    y2_2.b(ColorScheme.h(Modifier.Companion, 10, composer, appStrings, "plaintext_warning"), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D2_2) composer.k(E2_2.a)).l, composer, 384, 0, 65530);
                    // The first row passes 12 to ColorScheme.h and every later row passes 8. The
                    // other arguments are the composer, the strings and the row's key.
                    String strH = ColorScheme.h(Modifier.Companion, 12, composer, appStrings, "import_csv");
                    composer.V(-1887047534);
                    boolean zF = composer.f(this.onImport);
                    Function2 suspendFunction2 = this.onImport;
                    Object objK = composer.K();
                    // A new action is built only when f() flags onImport or K() returns
                    // l_2.a. The same rule holds for each row below.
                    if (zF || objK == l_2.a) {
                        // The index 0 to 4 is the only thing that tells the five
                        // ExportFormatAction rows apart, so it must stay with its row if rows
                        // move. The pairs are csv 0, chrome 1, firefox 2, bitwarden 3 and 1pux 4.
                        objK = new ExportFormatAction(suspendFunction2, 0);
                        composer.e0(objK);
                    }
                    composer.p(false);
                    // Every V call in this branch is closed by p(false) before its row goes to
                    // SettingsComposables.r.
                    SettingsComposables.r(strH, null, false, (Action) objK, composer, 0, 6);
                    String strH2 = ColorScheme.h(Modifier.Companion, 8, composer, appStrings, "import_chrome");
                    composer.V(-1887042859);
                    boolean zF2 = composer.f(this.onImport);
                    Function2 suspendFunction22 = this.onImport;
                    Object objK2 = composer.K();
                    if (zF2 || objK2 == l_2.a) {
                        objK2 = new ExportFormatAction(suspendFunction22, 1);
                        composer.e0(objK2);
                    }
                    composer.p(false);
                    SettingsComposables.r(strH2, null, false, (Action) objK2, composer, 0, 6);
                    String strH3 = ColorScheme.h(Modifier.Companion, 8, composer, appStrings, "import_firefox");
                    composer.V(-1887038058);
                    boolean zF3 = composer.f(this.onImport);
                    Function2 suspendFunction23 = this.onImport;
                    Object objK3 = composer.K();
                    if (zF3 || objK3 == l_2.a) {
                        objK3 = new ExportFormatAction(suspendFunction23, 2);
                        composer.e0(objK3);
                    }
                    composer.p(false);
                    SettingsComposables.r(strH3, null, false, (Action) objK3, composer, 0, 6);
                    String strH4 = ColorScheme.h(Modifier.Companion, 8, composer, appStrings, "import_bitwarden");
                    composer.V(-1887033160);
                    boolean zF4 = composer.f(this.onImport);
                    Function2 suspendFunction24 = this.onImport;
                    Object objK4 = composer.K();
                    if (zF4 || objK4 == l_2.a) {
                        objK4 = new ExportFormatAction(suspendFunction24, 3);
                        composer.e0(objK4);
                    }
                    composer.p(false);
                    SettingsComposables.r(strH4, null, false, (Action) objK4, composer, 0, 6);
                    String strH5 = ColorScheme.h(Modifier.Companion, 8, composer, appStrings, "import_1pux");
                    composer.V(-1887028365);
                    boolean zF5 = composer.f(this.onImport);
                    Function2 suspendFunction25 = this.onImport;
                    Object objK5 = composer.K();
                    if (zF5 || objK5 == l_2.a) {
                        objK5 = new ExportFormatAction(suspendFunction25, 4);
                        composer.e0(objK5);
                    }
                    composer.p(false);
                    SettingsComposables.r(strH5, null, false, (Action) objK5, composer, 0, 6);
                    String strH6 = ColorScheme.h(Modifier.Companion, 8, composer, appStrings, "import_kdbx");
                    composer.V(-1887023733);
                    // The kdbx row is keyed on state instead of onImport and is not given
                    // onImport. Its action is a StateSetterAction built with 6 and state.
                    boolean zF6 = composer.f(this.state);
                    MutableState mutableState = this.state;
                    Object objK6 = composer.K();
                    if (zF6 || objK6 == l_2.a) {
                        objK6 = new StateSetterAction(6, mutableState);
                        composer.e0(objK6);
                    }
                    composer.p(false);
                    SettingsComposables.r(strH6, null, false, (Action) objK6, composer, 0, 6);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                p_2 composer2 = (p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    androidx.compose.ui.Modifier fillElement = c_2.a;
                    // A new kind 0 instance is built on every call, and the argument order picks
                    // the first constructor. The card body is passed through h_2.b to
                    // SettingsComposables.h along with c_2.a.
                    SettingsComposables.h(fillElement, h_2.b(-116037020, new ImportOptionsContent(this.strings, this.onImport, this.state, 0), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                p_2 composer3 = (p_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if ((iIntValue3 & 17) != 16 || !composer3.B()) {
                    // The value is read on each call, so the message gives way to the entry once
                    // state holds a SecretDetails.
                    SecretDetails secretDetails = (SecretDetails) this.state.getValue();
                    composer3.V(174547792);
                    AppStrings appStrings2 = this.strings;
                    // Stays null while the entry has not been decrypted yet.
                    kotlin.Unit shown;
                    if (secretDetails == null) {
                        shown = null;
                    } else {
                        // For this kind, onImport is handed to ActivityAction.A unchanged.
                        ActivityAction.A(appStrings2, secretDetails, this.onImport, composer3, 0);
                        shown = unit;
                    }
                    composer3.p(false);
                    // This check runs after p(false), so the decrypting message is emitted outside
                    // the V group opened above.
                    if (shown == null) {
                        SettingsComposables.a(Translations.translate(appStrings2, "decrypting_entry"), composer3, 0);
                    }
                } else {
                    composer3.P();
                }
                // Both paths, including the skipped one, return the same Unit.
                return unit;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                p_2 composer4 = (p_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                if ((iIntValue4 & 17) != 16 || !composer4.B()) {
                    SecretDetails secretDetails2 = (SecretDetails) this.state.getValue();
                    composer4.V(174335878);
                    AppStrings appStrings3 = this.strings;
                    // Stays null while the entry has not been decrypted yet.
                    kotlin.Unit shown2;
                    if (secretDetails2 == null) {
                        shown2 = null;
                    } else {
                        // Unlike kind 2, this kind wraps the entry in SettingsComposables.h
                        // through a ComposeContentLambda built with 14, and passes onImport on to
                        // it.
                        SettingsComposables.h(c_2.a, h_2.b(190634239, new ComposeContentLambda(appStrings3, secretDetails2, this.onImport, 14), composer4), composer4, 54);
                        shown2 = unit2;
                    }
                    composer4.p(false);
                    if (shown2 == null) {
                        SettingsComposables.a(Translations.translate(appStrings3, "decrypting_entry"), composer4, 0);
                    }
                } else {
                    composer4.P();
                }
                return unit2;
        }
    }
}
