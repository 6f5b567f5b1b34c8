/*
 * Renders Compose content chosen by kind. Kind 0 draws a card body with a compare-backups header
 * and button, then an optional summary of a BackupComparison with its conflicts, then a
 * merge-backups header and button. Kind 1 wraps a fresh kind-0 instance in Card.MCard. Any other
 * kind, as the second constructor sets, draws a row with a title, a description and a switch. The
 * three Object fields change type with the kind, so each branch casts them back to what its
 * constructor stored. Both buttons share the MutableState kept in second, each through its own
 * ToggleLambda.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

import app.vault2.BackupComparison;
import app.vault2.BackupConflict;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class BackupCompareLambda implements P2.f_2 {
    public final int kind;
    /**
     * In kinds 0 and 1 this decides whether conflicts are listed; in kind 2 it is the value handed
     * to the switch.
     */
    public final boolean flag;
    /**
     * For kinds 0 and 1, first, second and third hold the AppStrings, the MutableState and the
     * possibly null BackupComparison. For kind 2 they hold the switch callback, the title and the
     * description.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is stored as passed, and kind 1 builds its card content through this constructor with
     * 0. The parameter order differs from the field order, so appStrings lands in first and the
     * comparison in third.
     */
    public BackupCompareLambda(AppStrings appStrings, androidx.compose.runtime.MutableState mutableState, BackupComparison backupComparison, boolean z, int i) {
        this.kind = i;
        this.first = appStrings;
        this.second = mutableState;
        this.third = backupComparison;
        this.flag = z;
    }

    /**
     * Always yields kind 2, which the default branch reads as follows: z goes to the switch,
     * function1 is the switch callback, str is the title and str2 the description.
     */
    public BackupCompareLambda(boolean z, P2.c_2 function1, String str, String str2) {
        this.kind = 2;
        this.flag = z;
        this.first = function1;
        this.second = str;
        this.third = str2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        Object result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) obj, "$this$MCard");
                O.p_2 composer = (O.p_2) obj2;
                // The card body is skipped only when the flags masked with 17 equal 16 and
                // composer.B() returns true; composer.P() then runs instead. For example, flags of
                // 17 give 17 & 17 = 17, so the body is drawn.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = (AppStrings) this.first;
                    Card.SectionHeader(Translations.translate(appStrings, "compare_backups"), Translations.translate(appStrings, "compare_backups_body"), AppTheme.info, composer, 384, 0);
                    String compareLabel = A.h_2.h(Modifier.Companion, 12, composer, appStrings, "compare_backups");
                    // Each composer.V in this branch pairs with a later composer.p(false) in
                    // nested order, and the one guarding the conflicts pairs inside the comparison
                    // block. Both calls of a pair must stay in the same branch.
                    composer.V(1760968677);
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                    boolean stateChanged = composer.f(mutableState);
                    Object remembered = composer.K();
                    // A new ToggleLambda is built and stored through composer.e0 only when
                    // composer.f(mutableState) is true or composer.K() returns the O.l_2.a marker.
                    // Otherwise the stored instance is passed to the button again.
                    if (stateChanged || remembered == O.l_2.a) {
                        remembered = new ToggleLambda(11, mutableState);
                        composer.e0(remembered);
                    }
                    composer.p(false);
                    Card.ActionButton(compareLabel, null, false, (P2.a) remembered, composer, 0, 6);
                    composer.V(1760971625);
                    BackupComparison backupComparison = (BackupComparison) this.third;
                    // With a null comparison, the card shows only the two headers and their
                    // buttons. The composer.p(false) matching the V just above still runs after
                    // this block.
                    if (backupComparison != null) {
                        androidx.compose.ui.Modifier modifier = Modifier.Companion;
                        x.e_2.a(composer, c_2.d(modifier, 12));
                        // This line fills current, backup and common from the three entry counts.
                        // The next line reuses the names current and backup for onlyCurrent and
                        // onlyBackup, and adds newer from newerInBackup.
                        L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "backup_compare_counts", new B2.h_2[]{new B2.h_2("current", backupComparison.currentEntries), new B2.h_2("backup", backupComparison.backupEntries), new B2.h_2("common", backupComparison.commonEntries)}), null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "backup_compare_differences", new B2.h_2[]{new B2.h_2("current", backupComparison.onlyCurrent), new B2.h_2("backup", backupComparison.onlyBackup), new B2.h_2("newer", backupComparison.newerInBackup)}), null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                        composer.V(1760987045);
                        // Conflicts appear only when flag is true and the list is non-empty. The
                        // heading's count is the size of the full list, independent of how many
                        // bullet lines the loop prints.
                        if (this.flag) {
                            List list = backupComparison.conflicts;
                            if (!list.isEmpty()) {
                                x.e_2.a(composer, c_2.d(modifier, 10));
                                L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "backup_conflicts", new B2.h_2[]{new B2.h_2("count", Integer.valueOf(list.size()))}), null, AppTheme.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                                // Only the first 12 conflicts are listed
                                for (BackupConflict backupConflict : (List<BackupConflict>) C2.p_2.e1(list, 12)) {
                                    // Each bullet reads as a bullet sign, the conflict title, a
                                    // middle dot and its recommendation, e.g. "• Email · keep
                                    // backup".
                                    L.y2_2.b("• " + backupConflict.title + " · " + backupConflict.recommendation, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                                }
                            }
                        }
                        composer.p(false);
                    }
                    composer.p(false);
                    Card.SectionHeader(A.h_2.h(Modifier.Companion, 14, composer, appStrings, "merge_backups"), Translations.translate(appStrings, "merge_backups_body"), AppTheme.warning, composer, 384, 0);
                    String mergeLabel = A.h_2.h(Modifier.Companion, 12, composer, appStrings, "merge_backups");
                    composer.V(1761010883);
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.second;
                    boolean stateChanged2 = composer.f(mutableState2);
                    Object remembered2 = composer.K();
                    // result is the B2.q_2.a value that every branch returns. This branch returns
                    // early after the merge button.
                    result = B2.q_2.a;
                    if (stateChanged2 || remembered2 == O.l_2.a) {
                        // Same reuse rule as the compare button, but with ToggleLambda kind 12
                        // over the same state, so both buttons receive the single MutableState
                        // held in second.
                        remembered2 = new ToggleLambda(12, mutableState2);
                        composer.e0(remembered2);
                    }
                    composer.p(false);
                    Card.ActionButton(mergeLabel, null, false, (P2.a) remembered2, composer, 0, 6);
                    return result;
                }
                composer.P();
                result = B2.q_2.a;
                break;
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
                O.p_2 composer2 = (O.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.B()) {
                    BackupComparison backupComparison2 = (BackupComparison) this.third;
                    AppStrings appStrings2 = (AppStrings) this.first;
                    boolean z = this.flag;
                    // Builds a kind-0 instance from this one's own fields, so the card body sees
                    // the same strings, state, comparison and flag.
                    Card.MCard(c_2.a, W.h_2.b(-598566805, new BackupCompareLambda(appStrings2, (androidx.compose.runtime.MutableState) this.second, backupComparison2, z, 0), composer2), composer2, 54);
                    result = B2.q_2.a;
                    break;
                } else {
                    composer2.P();
                    result = B2.q_2.a;
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) obj, "$this$MCard");
                O.p_2 composer3 = (O.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer3.B()) {
                    // Row: a weighted column with title and description, followed by a switch
                    androidx.compose.ui.Modifier modifier3 = Modifier.Companion;
                    x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, Alignment.Companion.getTop(), composer3, 0);
                    int i = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.m();
                    androidx.compose.ui.Modifier rowModifier = a0.a.d(composer3, c_2.a);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    // When composer.O_3 is true the node is created with nodeFactory; otherwise
                    // composer.h0() is called. Then policy, local map, key hash and modifier are
                    // applied in that order. The key hash is applied only when O_3 is set or
                    // composer.K() differs from the P_3 value read above. The column below repeats
                    // the same sequence.
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    O.d_2.U(composer3, z0.i_2.e, rowPolicy);
                    O.d_2.U(composer3, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(i))) {
                        n0.F_2.i(i, composer3, i, setKeyHash);
                    }
                    O.d_2.U(composer3, z0.i_2.c, rowModifier);
                    androidx.compose.ui.Modifier columnModifier = x.S_2.a(x.S_2.a_2, modifier3, 1.0f);
                    x.u_2 columnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer3, 0);
                    int i2 = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer3.m();
                    androidx.compose.ui.Modifier columnModifier2 = a0.a.d(composer3, columnModifier);
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    O.d_2.U(composer3, z0.i_2.e, columnPolicy);
                    O.d_2.U(composer3, z0.i_2.d, localMap2);
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(i2))) {
                        n0.F_2.i(i2, composer3, i2, setKeyHash);
                    }
                    O.d_2.U(composer3, z0.i_2.c, columnModifier2);
                    // The title comes from second in the primary text colour and the description
                    // from third in the secondary colour, each with a different style field of the
                    // L.E2_2.a local.
                    L.y2_2.b((String) this.second, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer3.k(L.E2_2.a)).h, composer3, 384, 0, 65530);
                    L.y2_2.b((String) this.third, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer3.k(L.E2_2.a)).l, composer3, 384, 0, 65530);
                    // Closes the column before the switch, so the switch sits in the row beside
                    // the column; the second composer.p(true) closes the row.
                    composer3.p(true);
                    // The switch receives flag and the callback held in first; its colours come
                    // from AppTheme.onAccent and AppTheme.accent.
                    androidx.compose.material3.a.a(this.flag, (P2.c_2) this.first, null, null, false, L.j1_2.i(AppTheme.onAccent, AppTheme.accent, composer3), null, composer3, 0, 92);
                    composer3.p(true);
                    result = B2.q_2.a;
                    break;
                } else {
                    composer3.P();
                    result = B2.q_2.a;
                    break;
                }
        }
        return result;
    }
}
