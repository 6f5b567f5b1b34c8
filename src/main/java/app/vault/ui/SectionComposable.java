/*
 * Renders one of three small UI pieces, chosen by mode, through the l method. Mode 0 passes a
 * BatchButtonContent to L.j1_2.g with the button enabled from the batch's ready count. Mode 1
 * builds a remembered FilterAction and remembered semantics for L.j1_2.d. Any other mode renders a
 * sort option label. What model and value hold depends on mode, so a caller must pass the matching
 * types, or the casts in l throw ClassCastException.
 */
package app.vault.ui;

import app.vault2.BatchStatus;
import app.vault2.SortType;
import app.vault2.VaultPresentationState;
import java.util.Locale;
import androidx.compose.ui.Modifier;

public final class SectionComposable implements P2.e_2 {
    /**
     * Picks the branch in l: 0 for the batch button, 1 for the filter action, and any other value
     * for the sort label.
     */
    public final int mode;
    /**
     * Holds a BatchStatus in mode 0 and a VaultPresentationState in every other mode.
     */
    public final Object model;
    /**
     * Holds a P2.a in mode 0, a P2.c_2 callback in mode 1 and a SortType otherwise.
     */
    public final Object value;
    public final AppStrings context;

    public SectionComposable(Object model, Object value, AppStrings stringResources, int mode) {
        this.mode = mode;
        this.model = model;
        this.value = value;
        this.context = stringResources;
    }

    @Override
    public final Object l(Object composerObject, Object changedFlags) {
        AppStrings stringResources = this.context;
        switch (this.mode) {
            case 0:
                O.p_2 composer = (O.p_2) composerObject;
                // Only composer.P() runs when the low two bits of changedFlags equal 2 and
                // composer.B() returns true. For example, flags 6 (binary 110) can take that path,
                // while flags 7 always builds the content.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.B()) {
                    BatchStatus batchStatus = (BatchStatus) this.model;
                    // A ready count of 0 or below disables the button; a count of 3 enables it.
                    boolean enabled = batchStatus.ready > 0;
                    W.c_2 content = W.h_2.b(-462025448, new BatchButtonContent(stringResources, batchStatus, 0), composer);
                    L.j1_2.g((P2.a) this.value, null, enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                O.p_2 filterComposer = (O.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !filterComposer.B()) {
                    VaultPresentationState vaultFilter = (VaultPresentationState) this.model;
                    // Content is emitted only when R0 returns false for the query. Otherwise
                    // control reaches the break after this if, and nothing is passed on.
                    if (!Y2.j_2.R0(vaultFilter.query)) {
                        filterComposer.V(1332342858);
                        P2.c_2 onFilter = (P2.c_2) this.value;
                        // The FilterAction is rebuilt and stored with e0 only when f or h reports
                        // a change for the callback or the state, or when K returns O.l_2.a.
                        // Otherwise the object returned by K is reused.
                        boolean filterChanged = filterComposer.f(onFilter) | filterComposer.h(vaultFilter);
                        Object rememberedAction = filterComposer.K();
                        Object empty = O.l_2.a;
                        if (filterChanged || rememberedAction == empty) {
                            rememberedAction = new FilterAction(onFilter, vaultFilter, 13);
                            filterComposer.e0(rememberedAction);
                        }
                        P2.a action = (P2.a) rememberedAction;
                        filterComposer.p(false);
                        androidx.compose.ui.Modifier modifier = Modifier.Companion;
                        filterComposer.V(1332348242);
                        // The semantics object depends only on stringResources, so only a change
                        // there forces a new ResourceSemantics.
                        boolean contextChanged = filterComposer.f(stringResources);
                        Object rememberedSemantics = filterComposer.K();
                        if (contextChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new ResourceSemantics(stringResources, 1);
                            filterComposer.e0(rememberedSemantics);
                        }
                        filterComposer.p(false);
                        // The remembered action and a Modifier carrying the remembered semantics
                        // go to L.j1_2.d together with MotionDefaults.DEFAULT_SPEC.
                        L.j1_2.d(action, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (P2.c_2) rememberedSemantics), false, null, null, MotionDefaults.DEFAULT_SPEC, filterComposer, 196608, 28);
                        break;
                    }
                } else {
                    filterComposer.P();
                    break;
                }
                break;
            default:
                O.p_2 sortComposer = (O.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !sortComposer.B()) {
                    SortType currentSort = ((VaultPresentationState) this.model).sort;
                    SortType optionSort = (SortType) this.value;
                    // The checkmark prefix appears only when the option is the state's current
                    // sort; every other option gets an empty prefix.
                    String prefix = currentSort == optionSort ? "✓ " : "";
                    String name = optionSort.name();
                    // Locale.ROOT keeps the key independent of the device language; a constant
                    // FOO_BAR always becomes sort_foo_bar. Renaming a SortType constant changes
                    // the lookup key.
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    // A.h_2.t joins the prefix with the translation of the sort_ key, and the
                    // result is the first argument to L.y2_2.b.
                    L.y2_2.b(A.h_2.t(prefix, Translations.translate(stringResources, "sort_".concat(lowerCase))), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sortComposer, 0, 0, 131070);
                    break;
                } else {
                    sortComposer.P();
                    break;
                }
        }
        return B2.q_2.a;
    }
}
