/*
 * Builds label content for several button, card and list-item slots from one captured string, with
 * the layout chosen by the variant given to the constructor. Each call to k receives a receiver
 * scope, a composer and an int of changed bits. It checks that the receiver is non-null. It then
 * either calls composer.P() or passes the text, a theme style read through composer.k(L.E2_2.a)
 * and a theme color on to L.y2_2.b. Variant 3 differs: it splits the string into numbered entries
 * laid out in rows. Every branch returns the shared unit value B2.q_2.a.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements the three-argument k of P2.f_2, and each instance serves one slot, fixed by variant.
 */
public final class ButtonLabelLambda implements P2.f_2 {

    /**
     * Selects the branch in k: values 0 to 5 pick their own layouts, and any other value falls to
     * the default list-item branch.
     */
    public final int variant;

    /**
     * Only the default branch rejects null with checkNotNull. Variant 3 passes the string to
     * Y2.j_2.W0, and the other branches hand it, or a prefixed copy, straight on.
     */
    public final String text;

    /**
     * Arguments arrive text first and variant second, the reverse of the field order.
     */
    public ButtonLabelLambda(String str, int i2) {
        this.variant = i2;
        this.text = str;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = B2.q_2.a;
        String text = this.text;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // The mask 17 keeps bits 1 and 16, so the test holds only when bit 16 is set and
                // bit 1 is clear. For example, 16 & 17 = 16 goes on to composer.B(), while 17 or 0
                // goes straight to the label. P() is called in place of the label only when B()
                // also returns true.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(L.E2_2.a)).m;
                    // This has the same call shape as the outlined label in variant 1, except that
                    // it passes the semi-bold weight and the flag value 196608 where that branch
                    // passes null and 0.
                    L.y2_2.b(text, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                }
                return unit;
            case 1:
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle2 = ((L.D2_2) composer2.k(L.E2_2.a)).m;
                    L.y2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65534);
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    ActivityAction.CardText(text, composer3, 0);
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.ColumnScope MCard2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer4 = (O.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    // The heading style is derived from the theme's n style through I0.J.a with
                    // AppTheme.roundedShape, and the entry rows below make the same call on the k
                    // style.
                    androidx.compose.ui.text.TextStyle textStyle3 = I0.J.a(((L.D2_2) composer4.k(L.E2_2.a)).n, 0L, 0L, null, AppTheme.roundedShape, 0L, 0L, null, null, 16777183);
                    long j = AppTheme.checkColor;
                    L.y2_2.b("MPRK", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer4, 390, 0, 65530);
                    androidx.compose.ui.Modifier companion = Modifier.Companion;
                    x.e_2.a(composer4, androidx.compose.foundation.layout.c_2.d(companion, 10));
                    // The captured string goes through W0 with the prefix literal, then through Z0
                    // with '-' as the only delimiter, then through M0. The resulting iterator
                    // yields Lists, and each List is laid out as one row.
                    Iterator iterator = C2.p_2.M0(Y2.j_2.Z0(Y2.j_2.W0(text, "MPRK-"), new char[]{'-'}, 0, 6)).iterator();
                    // Words are laid out in rows, numbered two per row.
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object obj4 = iterator.next();
                        int i2 = i + 1;
                        // The counter only goes negative after wrapping past Integer.MAX_VALUE. At
                        // that point C2.q_2.E0() runs and throw null raises a
                        // NullPointerException.
                        if (i < 0) {
                            C2.q_2.E0();
                            throw null;
                        }
                        List _seeds = (List) obj4;
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        x.d_2 arrangement = x.l_2.a;
                        // The row policy comes from x.P_2.a with x.i_2(12) and top alignment, and
                        // fillElement serves as the row's modifier.
                        x.Q_2 measurePolicy = x.P_2.a(new x.i_2(12), Alignment.Companion.getTop(), composer4, 6);
                        int compositeKeyHash = composer4.P_3;
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer4.m();
                        androidx.compose.ui.Modifier modifier = a0.a.d(composer4, fillElement);
                        z0.j_2.D.getClass();
                        kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
                        composer4.Y();
                        // O_3 decides between l(constructor) and h0(). The O.d_2.U calls that
                        // follow store the policy, the local map and the modifier under the z0.i_2
                        // keys.
                        if (composer4.O_3) {
                            composer4.l(constructor);
                        } else {
                            composer4.h0();
                        }
                        O.d_2.U(composer4, z0.i_2.e, measurePolicy);
                        O.d_2.U(composer4, z0.i_2.d, currentCompositionLocalMap);
                        kotlin.jvm.functions.Function2 setBlock = z0.i_2.f;
                        // n0.F_2.i runs only when O_3 is set or when the value from composer.K()
                        // differs from compositeKeyHash; when neither holds, it is not called.
                        if (composer4.O_3 || !Intrinsics.areEqual(composer4.K(), compositeKeyHash)) {
                            n0.F_2.i(compositeKeyHash, composer4, compositeKeyHash, setBlock);
                        }
                        O.d_2.U(composer4, z0.i_2.c, modifier);
                        androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
                        // Each V call in this row is matched by one p(false) before the next V.
                        // The single p(true) that follows the first two pairs corresponds to the
                        // Y() call above, so these calls have to stay in this order and balance.
                        composer4.V(-1984193829);
                        int i3 = 0;
                        for (Object obj5 : _seeds) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                C2.q_2.E0();
                                throw null;
                            }
                            // Numbering continues across rows: entry i3 of row i is labeled 2i +
                            // i3 + 1. For example, the second entry of row 2 gives 2*2 + 1 + 1 =
                            // 6, which holds while every row has at most two entries.
                            String str = (i * 2) + i3 + 1 + ". " + ((String) obj5);
                            androidx.compose.ui.text.TextStyle textStyle4 = I0.J.a(((L.D2_2) composer4.k(L.E2_2.a)).k, 0L, 0L, null, AppTheme.roundedShape, 0L, 0L, null, null, 16777183);
                            L.y2_2.b(str, x.S_2.a(rowScope, companion, 1.0f), AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer4, 384, 0, 65528);
                            i3 = i4;
                        }
                        composer4.p(false);
                        composer4.V(-1984179533);
                        // A one-entry row gets an extra x.e_2.a child built with the same
                        // x.S_2.a(rowScope, companion, 1.0f) modifier the entries use, so it still
                        // holds two children made with that modifier.
                        if (_seeds.size() == 1) {
                            x.e_2.a(composer4, x.S_2.a(rowScope, companion, 1.0f));
                        }
                        composer4.p(false);
                        composer4.p(true);
                        composer4.V(-892009386);
                        // Rows 0 through 5 are each followed by x.e_2.a with c_2.d(companion, 8),
                        // and rows from index 6 onward get no such call.
                        if (i < 6) {
                            x.e_2.a(composer4, androidx.compose.foundation.layout.c_2.d(companion, 8));
                        }
                        composer4.p(false);
                        i = i2;
                    }
                }
                return unit;
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer5 = (O.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    // Prefixes the text with an escaped symbol and a space, then passes the result
                    // with pendingColor and the theme's k style.
                    String concat = "\u2022 " + text;
                    androidx.compose.ui.text.TextStyle textStyle5 = ((L.D2_2) composer5.k(L.E2_2.a)).k;
                    L.y2_2.b(concat, null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer5, 384, 0, 65530);
                }
                return unit;
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                O.p_2 composer6 = (O.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    // Uses the same shape as variant 4, but with a different escaped symbol,
                    // checkColor and the n style.
                    String concat2 = "\u2190 " + text;
                    long j2 = AppTheme.checkColor;
                    androidx.compose.ui.text.TextStyle textStyle6 = ((L.D2_2) composer6.k(L.E2_2.a)).n;
                    L.y2_2.b(concat2, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer6, 384, 0, 65530);
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer7 = (O.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.B()) {
                    composer7.P();
                } else {
                    // Throws NullPointerException when text is null; this is the only branch that
                    // checks it.
                    Intrinsics.checkNotNull(text);
                    L.y2_2.b(text, null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer7.k(L.E2_2.a)).h, composer7, 384, 0, 65530);
                }
                return unit;
        }
    }
}
