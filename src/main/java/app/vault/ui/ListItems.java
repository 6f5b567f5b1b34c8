/*
 * Draws one row of a lazy list at a given index, in one of two modes fixed by the constructor that
 * was used. Mode 0 shows a GuardianProfile from a plain list, marks it selected when its id equals
 * the stored id string, and wires a ValueDispatchAction with code 1. Mode 1 shows an AppStrings
 * entry inside an MCard and wires code 4. Both modes run the same change-flag check before doing
 * any work.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

import app.vault2.GuardianProfile;

public final class ListItems extends Q2.k_2 implements P2.g_2 {

    public final int variant;
    /**
     * Holds GuardianProfile values in mode 0 and an EnumEntries of AppStrings in mode 1, and h
     * casts elements to match.
     */
    public final List items;
    public final P2.c_2 onAction;
    /**
     * Holds a String id in mode 0 and an AppStrings in mode 1, so each mode's casts only hold with
     * its own constructor.
     */
    public final Object selected;

    public ListItems(List list, String selectedId, P2.c_2 onAction) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.selected = selectedId;
        this.onAction = onAction;
    }

    public ListItems(kotlin.enums.EnumEntries entries, P2.c_2 onAction, AppStrings current) {
        super(4);
        this.variant = 1;
        this.items = entries;
        this.onAction = onAction;
        this.selected = current;
    }

    @Override
    public final Object h(Object scope, Object index, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int position = ((Number) index).intValue();
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Worked trace: with changedArg 128 and both f and d false, flags become 130 and
                // dirty becomes 146, which passes the 147-mask test. With changedArg 0, dirty is
                // 18 and the row is always drawn. A true result from f or d sets 4 or 32 instead
                // of 2 or 16, so the test fails and the row is drawn.
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                int dirty = flags;
                if ((flags & 48) == 0) {
                    dirty |= composer.d(position) ? 32 : 16;
                }
                if ((dirty & 147) == 146) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                // An index outside 0 to size minus 1 throws from get.
                GuardianProfile guardianProfile = (GuardianProfile) this.items.get(position);
                composer.V(-356612764);
                // A null stored id just gives false, but a profile whose id is null throws here.
                boolean isSelected = guardianProfile.id.equals((String) this.selected);
                composer.V(681235239);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action) | composer.h(guardianProfile);
                Object remembered = composer.K();
                // The dispatch action is rebuilt only when the action or the profile differs from
                // the last pass, or when the stored value is still O.l_2.a; otherwise the stored
                // instance is reused.
                if (changed || remembered == O.l_2.a) {
                    remembered = new ValueDispatchAction(1, action, guardianProfile);
                    composer.e0(remembered);
                }
                composer.p(false);
                L.M_2.a(isSelected, (P2.a) remembered, W.h_2.b(477265681, new PreviewContent(4, guardianProfile), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                composer.p(false);
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int position = ((Number) index).intValue();
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                int dirty = flags;
                if ((flags & 48) == 0) {
                    dirty |= composer.d(position) ? 32 : 16;
                }
                if ((dirty & 147) == 146) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                // Follows the same index rule as mode 0, but positions follow the declaration
                // order of the AppStrings entries.
                AppStrings appStrings = (AppStrings) ((kotlin.enums.EnumEntries) this.items).get(position);
                composer.V(2052055510);
                androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.c_2.a;
                composer.V(-2012013674);
                P2.c_2 action = this.onAction;
                boolean changed = composer.f(action) | composer.f(appStrings);
                Object remembered = composer.K();
                if (changed || remembered == O.l_2.a) {
                    remembered = new ValueDispatchAction(4, action, appStrings);
                    composer.e0(remembered);
                }
                composer.p(false);
                // The card body receives both this row's entry and the stored current entry.
                SettingsComposables.MCard(androidx.compose.foundation.a.e(fill, false, null, (P2.a) remembered, 7), W.h_2.b(1833993686, new GuardianScreenLambda(appStrings, (AppStrings) this.selected, 3), composer), composer, 48);
                composer.p(false);
                break;
            }
        }
        return B2.q_2.a;
    }
}
