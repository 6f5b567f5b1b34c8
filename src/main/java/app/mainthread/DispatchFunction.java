/*
 * One Function1 class serves several unrelated callbacks: kind picks a branch in invoke, and first
 * and second carry that branch's captured values, cast to the types it expects. The branches build
 * a translated label and pass it on with the input text, add settings or import-preview entries to
 * a LazyListScope, derive a new VaultPresentationState from typed text, or remove a posted
 * DispatchRunnable from a HandlerDispatcher's handler. Every branch returns Unit.INSTANCE.
 */
package app.mainthread;

import kotlin.Unit;

import O.ClipboardTimeout;

import app.vault.VaultViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.audit.ValueMapper;

import app.vault.ui.ActionLambda2;
import app.vault.ui.AppStrings;
import app.vault.ui.ImportSummary;
import app.vault.ui.ItemsLambda;
import app.vault.ui.ListItemGetter;
import app.vault.ui.SettingsItems;
import app.vault.ui.SettingsListContent;
import app.vault.ui.Translations;

import app.vault2.CredentialImportPreview;
import app.vault2.VaultPresentationState;

import widgets.ActionButtons;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

public final class DispatchFunction implements Function1 {
    /**
     * Branch selector: 0 to 6 each pick a case, and any other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend on kind; a mismatch surfaces as a
     * ClassCastException inside invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Ignores obj and cancels the runnable held in second on the dispatcher's handler.
            case 0:
                ((HandlerDispatcher) first).handler.removeCallbacks((DispatchRunnable) second);
                return Unit.INSTANCE;
            // obj is the text; the label is looked up with key recovery_key in the view model's
            // current language, and both go to the Function2 in first as (label, text).
            case 1:
                {
                    String text = (String) obj;
                    String label = Translations.translate(((VaultViewModel) second).getLanguage(), "recovery_key");
                    ((Function2) first).invoke(label, text);
                    return Unit.INSTANCE;
                }
            // Same as kind 1, but translates recovery_report with the AppStrings held directly in
            // second.
            case 2:
                {
                    String text = (String) obj;
                    String label = Translations.translate((AppStrings) second, "recovery_report");
                    ((Function2) first).invoke(label, text);
                    return Unit.INSTANCE;
                }
            // Forwards the strings to first before calling ActionButtons.applyTimeout with the
            // ClipboardTimeout in second and 1.
            case 3:
                {
                    AppStrings strings = (AppStrings) obj;
                    ((Function1) first).invoke(strings);
                    ActionButtons.applyTimeout((ClipboardTimeout) second, 1);
                    return Unit.INSTANCE;
                }
            // Hands eight entries to y.i_2.Z, each wrapped in W.c_2 with its own fixed integer:
            // one SettingsListContent built with 26, then SettingsItems with selectors 8 through
            // 14 that all share the callback from second; the call order fixes the order in which
            // they are handed over.
            case 4:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    AppStrings appStrings = (AppStrings) first;
                    SettingsListContent l1 = new SettingsListContent(appStrings, 26);
                    W.c_2 c = new W.c_2(220761095, l1, true);
                    y.i_2.Z(lazyListScope, null, c, 3);

                    Function1 fun1 = (Function1) second;
                    SettingsItems st1 = new SettingsItems(appStrings, fun1, 8);
                    W.c_2 c1 = new W.c_2(407141630, st1, true);
                    y.i_2.Z(lazyListScope, null, c1, 3);

                    SettingsItems st2 = new SettingsItems(appStrings, fun1, 9);
                    W.c_2 c2 = new W.c_2(-1406651073, st2, true);
                    y.i_2.Z(lazyListScope, null, c2, 3);

                    SettingsItems st3 = new SettingsItems(appStrings, fun1, 10);
                    W.c_2 c3 = new W.c_2(1074523520, st3, true);
                    y.i_2.Z(lazyListScope, null, c3, 3);

                    SettingsItems st4 = new SettingsItems(appStrings, fun1, 11);
                    W.c_2 c4 = new W.c_2(-739269183, st4, true);
                    y.i_2.Z(lazyListScope, null, c4, 3);

                    SettingsItems st5 = new SettingsItems(appStrings, fun1, 12);
                    W.c_2 c5 = new W.c_2(1741905410, st5, true);
                    y.i_2.Z(lazyListScope, null, c5, 3);

                    SettingsItems st6 = new SettingsItems(appStrings, fun1, 13);
                    W.c_2 c6 = new W.c_2(-71887293, st6, true);
                    y.i_2.Z(lazyListScope, null, c6, 3);

                    SettingsItems st7 = new SettingsItems(appStrings, fun1, 14);
                    W.c_2 c7 = new W.c_2(-1885679996, st7, true);
                    y.i_2.Z(lazyListScope, null, c7, 3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Unlike kind 4, first here holds the preview and second the strings.
                    LazyListScope lazyListScope2 = (LazyListScope) obj;
                    final AppStrings appStrings2 = (AppStrings) second;
                    final CredentialImportPreview credentialImportPreview = (CredentialImportPreview) first;
                    ImportSummary imSum = new ImportSummary(appStrings2, credentialImportPreview, 1);
                    W.c_2 importSum = new W.c_2(-476040324, imSum, true);
                    y.i_2.Z(lazyListScope2, null, importSum, 3);

                    // The rows pass through C2.p_2.e1 with 40 first; size and the key,
                    // content-type and item lambdas all read this same list, so they agree on the
                    // count.
                    List importRows = C2.p_2.e1(credentialImportPreview.rows, 40);
                    ValueMapper valueMapper = new ValueMapper(27);
                    int size = importRows.size();
                    ActionLambda2 keyLambda = new ActionLambda2(5, valueMapper, importRows);
                    ListItemGetter contentTypeLambda = new ListItemGetter(importRows, 5, false);
                    ItemsLambda itemsLambda = new ItemsLambda(1, appStrings2, importRows);

                    // The row count and the three lambdas go to y.i_2.a0 in a single call.
                    y.i_2.a0(lazyListScope2, size, keyLambda, contentTypeLambda, new W.c_2(-632812321, itemsLambda, true));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Copies the state in second with its first field set from Y2.j_2.g1 applied
                    // to the text and 160, plus C2.A_2.E; 286 is the copy$default bit mask of the
                    // parameters kept from the original.
                    String it = (String) obj;
                    VaultPresentationState state = VaultPresentationState.copy$default((VaultPresentationState) second, Y2.j_2.g1(it, 160), null, null, false, null, 0, 0, C2.A_2.E, null, 286);
                    ((Function1) first).invoke(state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The F value of the h3.b_2 in second is passed to d on the h3.c_2 in first.
                    final Object obj3 = ((h3.b_2) second).F;
                    ((h3.c_2) first).d(obj3);
                    return Unit.INSTANCE;
                }
        }
    }
}
