/*
 * Draws the security score entry of a settings list, with the kind chosen at construction. The
 * default kind wraps a kind-0 copy of itself, with the same strings, lock flag, scan callback and
 * report, as the content of SettingsComposables.Item. Kind 0 lays out an outer node holding an
 * inner node with the label and score texts, then a caption, and then emits the scan button after
 * the outer node. Each node is opened with composer.Y(), given its measure policy, locals, key
 * hash and modifier through the updater functions, and closed with composer.p(true).
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import app.audit.SecurityReport;
import app.support.Labels;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class SecurityScoreContent implements P2.f_2 {
    /**
     * 0 draws the score body; any other value draws the settings item that hosts a kind-0
     * instance.
     */
    public final int kind;
    public final AppStrings state;
    public final SecurityReport score;
    public final boolean locked;
    public final P2.a onScan;

    public SecurityScoreContent(AppStrings state, boolean locked, P2.a onScan, SecurityReport score, int kind) {
        this.kind = kind;
        this.state = state;
        this.locked = locked;
        this.onScan = onScan;
        this.score = score;
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) p1;
                int changed = ((Number) p2).intValue();
                // The body is skipped, calling only composer.P(), when bit 4 of changed is set and
                // bit 0 is clear and composer.B() also returns true; for example changed 16 gives
                // 16 & 17 = 16 and may skip, while 17 gives 17 and always draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    androidx.compose.ui.Modifier colorTokens = Modifier.Companion;
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Outer node: children placed with x.l_2.e and centered vertically, modifier
                    // fillWidth.
                    x.Q_2 columnMeasurePolicy = x.P_2.a(x.l_2.e, Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositeKeyHash2 = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
                    androidx.compose.ui.Modifier modifier = a0.a.d(composer, fillWidth);
                    kotlin.jvm.functions.Function0 nodeFactory2 = z0.i_2.b;
                    composer.Y();
                    // The same branch decides between composer.l(nodeFactory2) and composer.h0()
                    // for each node opened below.
                    if (composer.O_3) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.h0();
                    }
                    kotlin.jvm.functions.Function2 updater2 = z0.i_2.e;
                    O.d_2.U(composer, updater2, columnMeasurePolicy);
                    kotlin.jvm.functions.Function2 updater22 = z0.i_2.d;
                    O.d_2.U(composer, updater22, localMap2);
                    kotlin.jvm.functions.Function2 updater3 = z0.i_2.f;
                    // Store the composite key hash only when inserting or when it changed
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                        n0.F_2.i(compositeKeyHash2, composer, compositeKeyHash2, updater3);
                    }
                    kotlin.jvm.functions.Function2 updater4 = z0.i_2.c;
                    O.d_2.U(composer, updater4, modifier);
                    // Inner node: start alignment and only Modifier.Companion as its modifier.
                    x.u_2 rowMeasurePolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash22 = composer.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap22 = composer.m();
                    androidx.compose.ui.Modifier modifier2 = a0.a.d(composer, colorTokens);
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.h0();
                    }
                    O.d_2.U(composer, updater2, rowMeasurePolicy);
                    O.d_2.U(composer, updater22, localMap22);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKeyHash22)) {
                        n0.F_2.i(compositeKeyHash22, composer, compositeKeyHash22, updater3);
                    }
                    O.d_2.U(composer, updater4, modifier2);
                    // Two texts are stacked in the inner node: the translated "security_score"
                    // label in the warning color, then the score, such as "72 / 100" for a score
                    // of 72, or "— / 100" when score is null.
                    L.y2_2.b(Translations.translate(this.state, "security_score"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).o, composer, 0x180, 0, 65530);
                    // Score color: success from 80, pending from 55, error below; warning color when no report exists
                    L.y2_2.b(String.valueOf((this.score != null) ? (Object) Integer.valueOf(this.score.score) : "—") + " / 100", null, (this.score != null) ? (this.score.score >= 80 ? AppTheme.successColor : (this.score.score >= 55 ? AppTheme.pendingColor : AppTheme.errorColor)) : AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).d, composer, 0, 0, 65530);
                    // Closes the inner node, so the caption below becomes its sibling inside the
                    // outer node.
                    composer.p(true);
                    // With no report the count falls back to 0, giving "0 · " followed by the
                    // translated "vault" label.
                    SettingsComposables.Caption(((this.score != null) ? this.score.scannedEntries : 0) + " · " + Translations.translate(this.state, "vault"), AppTheme.checkColor, composer, 48, 0);
                    // Closes the outer node, so the action button is emitted after it rather than
                    // inside it.
                    composer.p(true);
                    // The scan button is enabled only while locked is false, and onScan is passed
                    // to it as its callback.
                    SettingsComposables.ActionButton(Labels.label(colorTokens, 14, composer, this.state, "security_scan"), null, !this.locked, this.onScan, composer, 0, 2);
                }
                return B2.q_2.a;
            }
            default: {
                O.p_2 composer = (O.p_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // W.h_2.b receives the fixed key -1208157308 and the kind-0 copy, so what kind
                    // 0 draws becomes the item's content.
                    SettingsComposables.Item(fillWidth, W.h_2.b(-1208157308, new SecurityScoreContent(this.state, this.locked, this.onScan, this.score, 0), composer), composer, 54);
                }
                return B2.q_2.a;
            }
        }
    }
}
