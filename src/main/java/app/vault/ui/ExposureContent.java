/*
 * Draws one item of a lazy list or lazy grid on each call to h, and the mode field picks which of
 * three layouts is drawn. Mode 0 draws a selectable chip for the VaultTab at the given index. Mode
 * 1 draws a card for the ActivityEvent at that index and makes it clickable only when a matching
 * VaultItem exists. Any other mode draws an ActivityAction.GridCell for the number at that index.
 * The four captured fields hold different types in each mode, so the casts in each branch must
 * match what the creator passed. Each branch stores its click action through composer.K and
 * composer.e0, so a later call can reuse it.
 */
package app.vault.ui;

import app.vault2.ActivityEvent;
import app.vault2.VaultItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ExposureContent extends Q2.k_2 implements P2.g_2 {
    /**
     * Read by index in every mode: as EnumEntries of VaultTab in mode 0, as an ArrayList of
     * ActivityEvent in mode 1, and as a list of Number otherwise.
     */
    public final List items;
    public final int mode;
    /**
     * Despite its name, this holds an O.b0_2 handed to ValueDispatchAction in mode 0, a P2.c_2
     * handed to ValueDispatchAction in mode 1, and an O.b0_2 whose value is read as an Integer
     * otherwise.
     */
    public final Object selectedId;
    /**
     * Holds the VaultTab compared against in mode 0, the List of VaultItem searched in mode 1, and
     * the P2.e_2 handed to SelectionResetAction otherwise.
     */
    public final Object selectedTab;
    /**
     * Holds AppStrings in modes 0 and 1, and otherwise an O.b0_2 whose value is read as a String.
     */
    public final Object selectedText;

    public ExposureContent(List list, Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.mode = i;
        this.items = list;
        this.selectedTab = obj;
        this.selectedId = obj2;
        this.selectedText = obj3;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = B2.q_2.a;
        Object empty = O.l_2.a;
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                O.p_2 composer = (O.p_2) obj3;
                int i2 = ((Number) obj4).intValue();
                // The flag bits are filled in only when the caller left them unset. For example,
                // obj4 of 128 becomes 130 if f returns false and 146 if d also returns false,
                // which reaches the skip test. If f returns true, the value becomes 132 and 132 &
                // 147 is 128, so the item is drawn.
                if ((i2 & 6) == 0) {
                    i2 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= composer.d(intValue) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((i2 & 147) != 146 || !composer.B()) {
                    // The index from obj2 selects the tab, so it must lie within the entries list
                    // or get throws.
                    VaultTab vaultTab = (VaultTab) ((kotlin.enums.EnumEntries) this.items).get(intValue);
                    composer.V(-364159683);
                    // z is false only for the Overview tab, which switches the chip colours from
                    // pendingColor to successColor and the alpha from 0.14 to 0.18.
                    boolean z = vaultTab != VaultTab.Overview;
                    boolean z2 = vaultTab == ((VaultTab) this.selectedTab);
                    composer.V(680993592);
                    O.b0_2 mutableState = (O.b0_2) this.selectedId;
                    boolean changed = composer.f(mutableState) | composer.f(vaultTab);
                    Object rememberedValue = composer.K();
                    // A new ValueDispatchAction is built only when either f check returns true or
                    // K returns the value held in O.l_2.a. Otherwise the stored instance is
                    // reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ValueDispatchAction(2, vaultTab, mutableState);
                        composer.e0(rememberedValue);
                    }
                    P2.a action = (P2.a) rememberedValue;
                    composer.p(false);
                    W.c_2 label = W.h_2.b(-1848901580, new VaultTabLabel(z, (AppStrings) this.selectedText, vaultTab), composer);
                    float f = L.e0_2.a;
                    androidx.compose.material3.SelectableChipColors colors = L.e0_2.b(AppTheme.primaryVariantColor, AppTheme.warningColor, h0.v.b(z ? 0.14f : 0.18f, z ? AppTheme.pendingColor : AppTheme.successColor), z ? AppTheme.pendingColor : AppTheme.successColor, composer);
                    // z3 repeats the comparison behind z2, so the selected flag and the colour
                    // argument passed to L.e0_2.a always agree.
                    boolean z3 = vaultTab == ((VaultTab) this.selectedTab);
                    L.M_2.a(z2, action, label, null, false, null, null, null, colors, null,
                            L.e0_2.a(true, z3, z ? h0.v.b(0.38f, AppTheme.pendingColor) : AppTheme.surfaceColor, z ? h0.v.b(0.75f, AppTheme.pendingColor) : h0.v.b(0.6f, AppTheme.successColor), composer, 240),
                            null, composer, 384, 0, 2808);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                O.p_2 composer2 = (O.p_2) obj3;
                int i3 = ((Number) obj4).intValue();
                if ((i3 & 6) == 0) {
                    i3 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer2.d(intValue2) ? 32 : 16;
                }
                if ((i3 & 147) == 146 && composer2.B()) {
                    composer2.P();
                } else {
                    // obj2 indexes the event list, so it must be within the ArrayList's size.
                    ActivityEvent activityEvent = (ActivityEvent) ((ArrayList) this.items).get(intValue2);
                    composer2.V(484455061);
                    List list = (List) this.selectedTab;
                    // obj5 ends as null when the list is empty or no item passes Intrinsics.areEqual against
                    // the event's subjectId; the first passing item wins.
                    Iterator it = list.iterator();
                    Object obj5;
                    // Find the vault item the event refers to
                    while (true) {
                        if (it.hasNext()) {
                            obj5 = it.next();
                            if (Intrinsics.areEqual(((VaultItem) obj5).id, activityEvent.subjectId)) {
                                break;
                            }
                        } else {
                            obj5 = null;
                            break;
                        }
                    }
                    VaultItem vaultItem = (VaultItem) obj5;
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    composer2.V(-538558376);
                    // With no matching item the modifier stays Modifier.Companion, so the card gets no click
                    // action. It still renders, with a null vaultItem passed to its content.
                    if (vaultItem != null) {
                        composer2.V(-538557088);
                        P2.c_2 function1 = (P2.c_2) this.selectedId;
                        // vaultItem is checked with h rather than f, and both checks are ORed so
                        // that every check runs.
                        boolean changed2 = composer2.f(function1) | composer2.h(vaultItem);
                        Object rememberedValue2 = composer2.K();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ValueDispatchAction(3, function1, vaultItem);
                            composer2.e0(rememberedValue2);
                        }
                        P2.a action2 = (P2.a) rememberedValue2;
                        composer2.p(false);
                        modifier = androidx.compose.foundation.a.e(modifier, false, null, action2, 7);
                    }
                    composer2.p(false);
                    // c_2.a comes first, and the click modifier, when present, is chained after it
                    // with then before both are passed to MCard.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a.then(modifier), W.h_2.b(-1394879310, new ComposeContentLambda((AppStrings) this.selectedText, activityEvent, vaultItem, 11), composer2), composer2, 48);
                    composer2.p(false);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                O.p_2 composer3 = (O.p_2) obj3;
                int i4 = ((Number) obj4).intValue();
                if ((i4 & 6) == 0) {
                    i4 |= composer3.f(gridItemScope) ? 4 : 2;
                }
                if ((i4 & 48) == 0) {
                    i4 |= composer3.d(intValue3) ? 32 : 16;
                }
                if ((i4 & 147) == 146 && composer3.B()) {
                    composer3.P();
                } else {
                    // Each grid cell's number comes from items at the index in obj2.
                    int iIntValue = ((Number) this.items.get(intValue3)).intValue();
                    composer3.V(-2115555918);
                    O.b0_2 mutableState2 = (O.b0_2) this.selectedId;
                    Integer num = (Integer) mutableState2.getValue();
                    O.b0_2 mutableState3 = (O.b0_2) this.selectedText;
                    // The stored text is shown only in the cell whose number equals the Integer
                    // state. If the state holds 5, cell 5 receives the String state's value, while
                    // cell 3, or every cell when the state is null, receives "".
                    String str = (num == null || num.intValue() != iIntValue) ? "" : (String) mutableState3.getValue();
                    composer3.V(347403686);
                    P2.e_2 function2 = (P2.e_2) this.selectedTab;
                    // The remembered action is keyed on the cell number and function2 only, so
                    // each cell keeps its own SelectionResetAction.
                    boolean changed3 = composer3.d(iIntValue) | composer3.f(function2);
                    Object rememberedValue3 = composer3.K();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SelectionResetAction(iIntValue, mutableState2, mutableState3, function2);
                        composer3.e0(rememberedValue3);
                    }
                    P2.a action3 = (P2.a) rememberedValue3;
                    composer3.p(false);
                    // GridCell receives the cell number, the text chosen above and the remembered
                    // action.
                    ActivityAction.GridCell(iIntValue, str, action3, composer3, 0);
                    composer3.p(false);
                }
                return unit;
            }
        }
    }
}
