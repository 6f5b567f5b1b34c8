/*
 * Builds the rows of two dropdown menus, chosen by mode. Mode 0 emits one row per ViewFilter
 * entry. Any other mode emits one RehearsalAction row followed by one row per SortType entry. Each
 * row pairs content built through W.h_2.b with a click action made from onSelect, viewState, the
 * row's value and isExpanded; the composer holds that action and it is rebuilt only when one of
 * those inputs reports a change. k receives a column scope, the composer and an int flag word, and
 * returns B2.q_2.a on every path.
 */
package app.vault.ui;

import java.util.Iterator;

import app.vault2.SortType;
import app.vault2.VaultPresentationState;
import app.vault2.ViewFilter;
import app.vault.TaskAction;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuContent implements P2.f_2 {
    /**
     * Selects the menu in k: 0 gives the view-filter list, and every other value gives the
     * rehearsal row plus the sort list.
     */
    public final int mode;
    public final P2.c_2 onSelect;
    public final AppStrings strings;
    public final VaultPresentationState viewState;
    /**
     * Handed to every row action together with onSelect and viewState, and also part of the change
     * check that decides whether a cached action is rebuilt.
     */
    public final O.b0_2 isExpanded;

    /**
     * The argument order differs from the field order: the mode comes last.
     */
    public DropdownMenuContent(P2.c_2 function1, VaultPresentationState vaultPresentationState, O.b0_2 mutableState, AppStrings appStrings, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.viewState = vaultPresentationState;
        this.isExpanded = mutableState;
        this.strings = appStrings;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$DropdownMenu");
                // Only when bits 0 and 4 of the flag word read as 16 (bit 4 set, bit 0 clear, e.g.
                // 16 or 48) and B() returns true is P() called instead of emitting rows; a value
                // such as 17 or 0 always goes to the else branch.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Iterator iterator = ((Iterable) ViewFilter.entries).iterator();
                    while (iterator.hasNext()) {
                        ViewFilter viewFilter = (ViewFilter) iterator.next();
                        int ordinal = viewFilter.ordinal();
                        // Maps ordinals 0, 1 and 2 to a glyph for the row; a fourth ViewFilter
                        // constant would reach the throw, so adding one needs another branch here.
                        if (ordinal == 0) {
                            str = "▤";
                        } else if (ordinal == 1) {
                            str = "☰";
                        } else if (ordinal == 2) {
                            str = "▦";
                        } else {
                            throw new B2.d_2();
                        }
                        W.c_2 b = W.h_2.b(1388296582, new ReplaceVaultScreenLambda(str, this.viewState, viewFilter, this.strings), composer);
                        composer.V(-598302477);
                        // Bitwise | rather than || makes all four checks run on every pass; the
                        // cached action is replaced when any of them returns true.
                        boolean f = composer.f(this.onSelect) | composer.h(this.viewState) | composer.f(viewFilter) | composer.f(this.isExpanded);
                        Object K = composer.K();
                        // A new TaskAction with tag 10 is built and stored through e0 when an
                        // input changed or K returned O.l_2.a; otherwise the stored action is
                        // reused as is.
                        if (f || K == O.l_2.a) {
                            K = new TaskAction(this.onSelect, this.viewState, viewFilter, this.isExpanded, 10);
                            composer.e0(K);
                        }
                        composer.p(false);
                        L.n_2.b(b, (P2.a) K, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return B2.q_2.a;
            default:
                androidx.compose.foundation.layout.ColumnScope MCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The fixed first row of the second menu uses MenuItemContent with tag 5; its
                    // action is not tied to any enum value, so its change check covers only
                    // onSelect, viewState and isExpanded.
                    W.c_2 b2 = W.h_2.b(1020481664, new MenuItemContent(5, this.viewState, this.strings), composer2);
                    composer2.V(327298903);
                    boolean f2 = composer2.f(this.onSelect) | composer2.h(this.viewState) | composer2.f(this.isExpanded);
                    Object K2 = composer2.K();
                    if (f2 || K2 == O.l_2.a) {
                        K2 = new RehearsalAction(this.onSelect, this.viewState, this.isExpanded, 10);
                        composer2.e0(K2);
                    }
                    composer2.p(false);
                    L.n_2.b(b2, (P2.a) K2, null, null, null, false, null, null, null, composer2, 6, 508);
                    Iterator iterator2 = ((Iterable) SortType.entries).iterator();
                    while (iterator2.hasNext()) {
                        SortType sortType = (SortType) iterator2.next();
                        W.c_2 b3 = W.h_2.b(-1313664412, new SortItemContent(this.viewState, sortType, this.strings, 2), composer2);
                        composer2.V(-598243633);
                        boolean g = composer2.f(this.onSelect) | composer2.h(this.viewState) | composer2.f(sortType) | composer2.f(this.isExpanded);
                        Object K3 = composer2.K();
                        if (g || K3 == O.l_2.a) {
                            // Tag 11 separates the sort action from the view-filter action, which
                            // uses tag 10 and is built from the same TaskAction class in the other
                            // branch.
                            K3 = new TaskAction(this.onSelect, this.viewState, sortType, this.isExpanded, 11);
                            composer2.e0(K3);
                        }
                        composer2.p(false);
                        L.n_2.b(b3, (P2.a) K3, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return B2.q_2.a;
        }
    }
}
