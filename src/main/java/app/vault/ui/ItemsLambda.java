/*
 * Renders one row of a lazy list from a captured list, selected by index. Variant 0 shows a
 * recovery scenario in a card colored by its status. Any other variant shows an import preview
 * row: a title and a joined detail line. h takes the item scope, the index, the composer and an
 * int of flags, adds change bits for the scope and the index, then either calls composer.P() or
 * builds the row. The super(4) call matches the four arguments h receives.
 */
package app.vault.ui;

import app.audit.RecoveryScenario;
import app.vault2.CredentialImportPreviewRow;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ItemsLambda extends Q2.k_2 implements P2.g_2 {

    /**
     * Value 0 picks the recovery-scenario branch, and any other value picks the import-preview
     * branch.
     */
    public final int variant;
    /**
     * Read only by index. Entries must be RecoveryScenario for variant 0 and
     * CredentialImportPreviewRow otherwise, or the cast throws ClassCastException.
     */
    public final List items;
    public final AppStrings strings;

    /**
     * Arguments arrive as variant, strings, list.
     */
    public ItemsLambda(int i2, AppStrings appStrings, List list) {
        super(4);
        this.variant = i2;
        this.items = list;
        this.strings = appStrings;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = B2.q_2.a;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                O.p_2 composer = (O.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                // When bits 2 and 4 are both clear, one of them is set from composer.f(item): 4 if
                // it returns true, 2 otherwise. Bits 16 and 32 are filled the same way from
                // composer.d(intValue) when neither is already set.
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composer.f(item) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.d(intValue) ? 32 : 16;
                }
                // The mask 147 covers bits 1, 2, 16 and 128, and the test holds only when 2, 16
                // and 128 are set and 1 is clear. For example, an incoming 128 with f and d both
                // false gives 128 | 2 | 16 = 146, so B() is consulted. An incoming 0 gives 18, and
                // the card is built.
                if ((i2 & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // Throws IndexOutOfBoundsException when the index lies outside items.
                    RecoveryScenario recoveryScenario = (RecoveryScenario) this.items.get(intValue);
                    composer.V(481343281);
                    int ordinal = recoveryScenario.status.ordinal();
                    long j = AppTheme.successColor;
                    // Status ordinal 0 keeps successColor, 1 gives warningColor, 2 gives
                    // errorColor and 3 gives pendingColor. Any higher ordinal throws B2.d_2, so
                    // every status value must be mapped here.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            j = AppTheme.warningColor;
                        } else if (ordinal == 2) {
                            j = AppTheme.errorColor;
                        } else {
                            if (ordinal != 3) {
                                throw new B2.d_2();
                            }
                            j = AppTheme.pendingColor;
                        }
                    }
                    // The chosen color, the strings and the scenario are captured in a
                    // RecoveryEvidenceCard with variant 0, which is handed to Card.Content through
                    // W.h_2.b under a fixed key.
                    Card.Content(androidx.compose.foundation.layout.c_2.a, W.h_2.b(1747699559, new RecoveryEvidenceCard(0, j, this.strings, recoveryScenario), composer), composer, 54);
                    composer.p(false);
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                O.p_2 composer2 = (O.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i3;
                if ((intValue4 & 6) == 0) {
                    i3 = intValue4 | (composer2.f(item2) ? 4 : 2);
                } else {
                    i3 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i3 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((i3 & 147) == 146 && composer2.B()) {
                    composer2.P();
                } else {
                    CredentialImportPreviewRow credentialImportPreviewRow = (CredentialImportPreviewRow) this.items.get(intValue3);
                    composer2.V(-132033082);
                    androidx.compose.ui.Modifier companion = Modifier.Companion;
                    // The column policy comes from x.s_2.a with x.l_2.c and start alignment,
                    // followed by the same O_3, K() and U sequence that sets up the row's node.
                    x.u_2 columnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer2, 0);
                    int i4 = composer2.P_3;
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer2.m();
                    androidx.compose.ui.Modifier modifier = a0.a.d(composer2, companion);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(constructor);
                    } else {
                        composer2.h0();
                    }
                    O.d_2.U(composer2, z0.i_2.e, columnPolicy);
                    O.d_2.U(composer2, z0.i_2.d, currentCompositionLocalMap);
                    kotlin.jvm.functions.Function2 setBlock = z0.i_2.f;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), i4)) {
                        n0.F_2.i(i4, composer2, i4, setBlock);
                    }
                    O.d_2.U(composer2, z0.i_2.c, modifier);
                    String str = credentialImportPreviewRow.title;
                    boolean z = credentialImportPreviewRow.duplicate;
                    // Duplicate rows get pendingColor for the title and warningColor for the
                    // detail line, while other rows get textColor and pendingColor.
                    long j2 = z ? AppTheme.pendingColor : AppTheme.textColor;
                    L.y2_2.b(str, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    // Only duplicate rows contribute the translated import_duplicate label as the
                    // third part.
                    String str2 = z ? Translations.translate(this.strings, "import_duplicate") : "";
                    String[] elements = {credentialImportPreviewRow.usernameMasked, credentialImportPreviewRow.host, str2};
                    Iterable iterable = C2.q_2.z0(elements);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        // Parts for which Y2.j_2.R0 returns true are dropped before joining, so
                        // separators appear only between the parts that are kept.
                        if (!Y2.j_2.R0((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    // C2.p_2.X0 joins the kept parts with the separator string, and the result is
                    // shown in the theme's l style.
                    L.y2_2.b(C2.p_2.X0(arrayList, " \u00b7 ", null, null, null, 62), null, z ? AppTheme.warningColor : AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer2.k(L.E2_2.a)).l, composer2, 0, 0, 65530);
                    // p(true) pairs with the earlier Y() and p(false) pairs with V(-132033082),
                    // closing them in the reverse of the order they were opened.
                    composer2.p(true);
                    composer2.p(false);
                }
                return unit;
        }
    }
}
