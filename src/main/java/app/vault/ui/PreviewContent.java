/*
 * Holds one of five small preview contents, chosen by $r8$classId. this$0 carries what each case
 * draws from: a ChainProfile, a SnackbarHostState, a W.c_2, an EntryKey or a GuardianProfile. l
 * casts this$0 to the type its case expects, so the class id and the value must be supplied as a
 * matching pair. Every case first checks whether it can skip, otherwise emits its content through
 * the composer, and then returns B2.q_2.a.
 */
package app.vault.ui;

import app.vault2.ChainProfile;
import app.vault2.EntryKey;
import app.vault2.GuardianProfile;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class PreviewContent implements P2.e_2 {
    public final int $r8$classId;
    public final Object this$0;

    public PreviewContent(int classId, Object value) {
        this.$r8$classId = classId;
        this.this$0 = value;
    }

    @Override
    public final Object l(Object composerObj, Object changedObj) {
        O.p_2 $composer = (O.p_2) composerObj;
        switch (this.$r8$classId) {
            case 0:
                // Skipping happens only when the low two bits of changedObj equal 2 and
                // $composer.B() returns true. Then $composer.P() is called and this case emits
                // nothing else.
                if ((((Number) changedObj).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    androidx.compose.ui.Modifier size = Modifier.Companion;
                    // Cases 0 and 2 and the row in ScreenshotSection build their container with
                    // the same sequence. The policy, key hash, locals and modifier are read first,
                    // then Y() is called. Next comes l(factory) or h0(), depending on
                    // $composer.O_3. The U calls follow, and p(true) comes after the children.
                    x.u_2 measureColumnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), $composer, 0);
                    int compoundKeyHash = $composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.m();
                    androidx.compose.ui.Modifier composed$iv = a0.a.d($composer, size);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 factory$iv = z0.i_2.b;
                    $composer.Y();
                    if ($composer.O_3) {
                        $composer.l(factory$iv);
                    } else {
                        $composer.h0();
                    }
                    O.d_2.U($composer, z0.i_2.e, measureColumnPolicy);
                    O.d_2.U($composer, z0.i_2.d, currentCompositionLocalMap);
                    kotlin.jvm.functions.Function2 block = z0.i_2.f;
                    // The key block runs when $composer.O_3 is true or when $composer.K() differs
                    // from compoundKeyHash. Otherwise it is skipped.
                    if ($composer.O_3 || !Intrinsics.areEqual($composer.K(), compoundKeyHash)) {
                        n0.F_2.i(compoundKeyHash, $composer, compoundKeyHash, block);
                    }
                    O.d_2.U($composer, z0.i_2.c, composed$iv);
                    ChainProfile chain = (ChainProfile) this.this$0;
                    // The first line joins name and symbol with a middle dot, so name "Main" with
                    // symbol "M" reads "Main · M" in AppTheme.textPrimary.
                    L.y2_2.b(chain.name + " \u00b7 " + chain.symbol, null, AppTheme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                    // The second line joins derivationPath and curve the same way in
                    // AppTheme.textSecondary. It adds a value read through $composer.k(L.E2_2.a).
                    L.y2_2.b(chain.derivationPath + " \u00b7 " + chain.curve, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) $composer.k(L.E2_2.a)).l, $composer, 384, 0, 65530);
                    $composer.p(true);
                    // Both branches leave the switch, so every case reaches the shared return of
                    // B2.q_2.a.
                    break;
                }
                break;
            case 1:
                if ((((Number) changedObj).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // This case wraps nothing in a column. The SnackbarHostState from this$0 goes
                    // straight to L.j1_2.f.
                    L.j1_2.f((androidx.compose.material3.SnackbarHostState) this.this$0, null, null, $composer, 6);
                    break;
                }
                break;
            case 2:
                if ((((Number) changedObj).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // Same column sequence as case 0. The modifier comes from
                    // androidx.compose.foundation.layout.a.g with 18, and the children come from
                    // this$0.
                    androidx.compose.ui.Modifier size2 = androidx.compose.foundation.layout.a.g(Modifier.Companion, 18);
                    x.u_2 measureColumnPolicy2 = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), $composer, 0);
                    int compoundKeyHash2 = $composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = $composer.m();
                    androidx.compose.ui.Modifier composed$iv2 = a0.a.d($composer, size2);
                    z0.j_2.D.getClass();
                    kotlin.jvm.functions.Function0 factory$iv2 = z0.i_2.b;
                    $composer.Y();
                    if ($composer.O_3) {
                        $composer.l(factory$iv2);
                    } else {
                        $composer.h0();
                    }
                    O.d_2.U($composer, z0.i_2.e, measureColumnPolicy2);
                    O.d_2.U($composer, z0.i_2.d, currentCompositionLocalMap2);
                    kotlin.jvm.functions.Function2 block2 = z0.i_2.f;
                    if ($composer.O_3 || !Intrinsics.areEqual($composer.K(), compoundKeyHash2)) {
                        n0.F_2.i(compoundKeyHash2, $composer, compoundKeyHash2, block2);
                    }
                    O.d_2.U($composer, z0.i_2.c, composed$iv2);
                    androidx.compose.foundation.layout.ColumnScope content = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    Integer changed = 6;
                    ((W.c_2) this.this$0).k(content, $composer, changed);
                    $composer.p(true);
                    break;
                }
                break;
            case 3:
                if ((((Number) changedObj).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    EntryKey key = (EntryKey) this.this$0;
                    // Only EntryKey.Sol shows "SOL"; every other key, and null, falls through to
                    // "USDC (SPL)".
                    String text = key == EntryKey.Sol ? "SOL" : "USDC (SPL)";
                    L.y2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    break;
                }
                break;
            default:
                if ((((Number) changedObj).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // Shows the guardian's name, passing 0L where case 0 passes an AppTheme
                    // colour.
                    L.y2_2.b(((GuardianProfile) this.this$0).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 0, 3072, 122878);
                    break;
                }
                break;
        }
        return B2.q_2.a;
    }
}
