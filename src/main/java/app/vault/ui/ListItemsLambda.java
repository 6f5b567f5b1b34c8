/*
 * Renders one lazy-list row per security entry. Variant 0 turns a SecurityIssue into a
 * VaultUiUtils.NavItemRow, and any other variant wraps a SecurityDependency in a Card.Content. h
 * adds change bits for the scope and the index in the same way as the other item lambdas, then
 * reads items at that index. The captured onClick reaches the row in both branches.
 */
package app.vault.ui;

import app.audit.SecurityDependency;
import app.audit.SecurityIssue;

import java.util.List;

public final class ListItemsLambda extends Q2.k_2 implements P2.g_2 {

    public final int variant;
    /**
     * Entries must be SecurityIssue for variant 0 and SecurityDependency otherwise; any other type
     * throws ClassCastException.
     */
    public final List items;
    public final AppStrings strings;

    /**
     * Passed unchanged either to NavItemRow or into the card content.
     */
    public final P2.c_2 onClick;

    public ListItemsLambda(int i, P2.c_2 onClick, AppStrings appStrings, List list) {
        super(4);
        this.variant = i;
        this.items = list;
        this.strings = appStrings;
        this.onClick = onClick;
    }

    // The same item with the variant last, as the security tab builds it.
    public ListItemsLambda(P2.c_2 onClick, AppStrings appStrings, List list, int i) {
        this(i, onClick, appStrings, list);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = B2.q_2.a;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                O.p_2 composer = (O.p_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int i;
                if ((iIntValue2 & 6) == 0) {
                    i = iIntValue2 | (composer.f(item) ? 4 : 2);
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i |= composer.d(iIntValue) ? 32 : 16;
                }
                // This is the same flag test: 147 masks bits 1, 2, 16 and 128, and only a result
                // of 146 lets composer.B() decide whether P() is called.
                if ((i & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // Throws IndexOutOfBoundsException for an index outside items.
                    SecurityIssue securityIssue = (SecurityIssue) this.items.get(iIntValue);
                    // This V key is closed by the p(false) two lines below.
                    composer.V(472388497);
                    VaultUiUtils.NavItemRow(this.strings, securityIssue, this.onClick, composer, 0);
                    composer.p(false);
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                O.p_2 composer2 = (O.p_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int i2;
                if ((iIntValue4 & 6) == 0) {
                    i2 = iIntValue4 | (composer2.f(item2) ? 4 : 2);
                } else {
                    i2 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    i2 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && composer2.B()) {
                    composer2.P();
                } else {
                    SecurityDependency securityDependency = (SecurityDependency) this.items.get(iIntValue3);
                    composer2.V(472996500);
                    // The dependency, the strings and onClick are captured by ComposeContentLambda
                    // with variant 10, which is handed to Card.Content through W.h_2.b.
                    Card.Content(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1979643181, new ComposeContentLambda(securityDependency, this.strings, this.onClick, 10), composer2), composer2, 54);
                    composer2.p(false);
                }
                return unit;
        }
    }
}
