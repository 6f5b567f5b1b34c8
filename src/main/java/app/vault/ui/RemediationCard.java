/*
 * Renders the body of one security-issue card inside a column scope. k lays out a top-aligned row
 * with two columns. A weighted column shows the card title, the issue title and the translated
 * remediation advice. An end-aligned column shows the penalty with a leading minus sign and the
 * translated priority. textColor tints the card title and the penalty, and the theme's secondary
 * and tertiary colours tint the other texts.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import app.text.ScoreFormat;
import app.audit.IssueKind;
import app.vault.ui.PrivateKeyEncoder;
import app.audit.SecurityIssue;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class RemediationCard implements P2.f_2 {
    public final long textColor;
    public final SecurityIssue item;
    public final AppStrings resources;
    public final String title;

    public RemediationCard(String str, long j, SecurityIssue securityIssue, AppStrings stringResources) {
        this.title = str;
        this.textColor = j;
        this.item = securityIssue;
        this.resources = stringResources;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
        O.p_2 composer = (O.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
        // The mask test keeps bits 16 and 1. When the result is exactly 16 (for example for a mask
        // of 16 or 18) and composer.B() is true, the whole body is skipped and only composer.P()
        // is called.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = Modifier.Companion;
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
            x.Q_2 outerMeasurePolicy = x.P_2.a(x.l_2.e, Alignment.Companion.getTop(), composer, 6);
            // Each layout node follows the same order of steps. It reads the key hash and the
            // local map, calls composer.l(constructor) when O_3 is set and h0 otherwise, and then
            // applies measure policy, locals, key hash and modifier. The two nested columns below
            // repeat this order.
            int i = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap m = composer.m();
            androidx.compose.ui.Modifier modifier = a0.a.d(composer, fillElement);
            z0.j_2.D.getClass();
            kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
            O.d_2.U(composer, setMeasurePolicy, outerMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
            O.d_2.U(composer, setLocals, m);
            kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
            // The key hash is written only when O_3 is set or the stored value differs from i, so
            // an unchanged node does not rewrite it.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i))) {
                n0.F_2.i(i, composer, i, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
            O.d_2.U(composer, setModifier, modifier);
            // Weighted block with title, detail and remediation text
            androidx.compose.ui.Modifier weightedModifier = x.S_2.a(x.S_2.a_2, modifierCompanion, 1.0f);
            x.f_2 arrangement = x.l_2.c;
            x.u_2 measurePolicy = x.s_2.a(arrangement, Alignment.Companion.getStart(), composer, 0);
            int i2 = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap m2 = composer.m();
            androidx.compose.ui.Modifier modifier3 = a0.a.d(composer, weightedModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, measurePolicy);
            O.d_2.U(composer, setLocals, m2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i2))) {
                n0.F_2.i(i2, composer, i2, setKeyHash);
            }
            O.d_2.U(composer, setModifier, modifier3);
            androidx.compose.runtime.CompositionLocal localTextStyles = L.E2_2.a;
            L.y2_2.b(this.title, null, this.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).h, composer, 0, 0, 65530);
            // Y2.j_2.R0 decides whether the issue-title line is emitted at all. The V and p calls
            // bracket this optional part as its own group.
            composer.V(717062258);
            String str = this.item.title;
            if (!Y2.j_2.R0(str)) {
                L.y2_2.b(str, null, AppTheme.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).k, composer, 384, 0, 65530);
            }
            composer.p(false);
            IssueKind issueKind = this.item.kind;
            // The remediation key is built from the issue kind. For example, a kind whose kindKey
            // is reuse is looked up as remediation_reuse.
            String str2 = "remediation_".concat(VaultUiUtils.kindKey(issueKind));
            AppStrings stringResources = this.resources;
            L.y2_2.b(Translations.translate(stringResources, str2), null, AppTheme.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).l, composer, 384, 0, 65530);
            // This close ends the weighted column, so the next column becomes its sibling inside
            // the outer row.
            composer.p(true);
            // Trailing block with penalty and priority
            x.u_2 measurePolicy2 = x.s_2.a(arrangement, Alignment.Companion.getEnd(), composer, 48);
            int i3 = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap m3 = composer.m();
            androidx.compose.ui.Modifier modifier4 = a0.a.d(composer, modifierCompanion);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, measurePolicy2);
            O.d_2.U(composer, setLocals, m3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i3))) {
                n0.F_2.i(i3, composer, i3, setKeyHash);
            }
            O.d_2.U(composer, setModifier, modifier4);
            // The penalty text is prefixed with a Unicode minus sign (U+2212) and drawn in
            // AppTheme.fontFamily on top of the n text style.
            L.y2_2.b(ScoreFormat.concat("\u2212", PrivateKeyEncoder.penaltyText(issueKind)), null, this.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer.k(localTextStyles)).n, 0L, 0L, null, AppTheme.fontFamily, 0L, 0L, null, null, 16777183), composer, 0, 0, 65530);
            B2.h_2[] pairs = new B2.h_2[1];
            // The item's priority fills the value placeholder of the translated priority_value
            // string.
            pairs[0] = new B2.h_2("value", this.item.priority);
            String e = Translations.translateWithPlaceholders(stringResources, "priority_value", pairs);
            androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(localTextStyles)).o;
            L.y2_2.b(e, null, AppTheme.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            // Two closes are needed: the first ends the trailing column and the second ends the
            // outer row.
            composer.p(true);
            composer.p(true);
        }
        return B2.q_2.a;
    }
}
