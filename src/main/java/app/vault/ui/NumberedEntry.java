/*
 * Card content for one numbered entry. It shows "number. title" in a colour that depends on
 * whether selectedNumber holds this entry's number, and it adds a spacer and the body text only
 * for the selected entry. For example, with number 3 and title "Keys" the heading is "3. Keys".
 * The heading uses AppTheme.successColor when the state holds 3 and AppTheme.checkColor when the
 * state is null or holds any other number.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class NumberedEntry implements P2.f_2 {
    public final int number;
    public final String title;
    public final String body;
    public final O.b0_2 selectedNumber;

    public NumberedEntry(int number, String title, String body, O.b0_2 selectedNumber) {
        this.number = number;
        this.title = title;
        this.body = body;
        this.selectedNumber = selectedNumber;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        O.p_2 composer = (O.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
        // The card scope must be non-null, and the body is skipped only when bit 16 is set, bit 1
        // is clear and composer.B() returns true.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            int current = this.number;
            String str = current + ". " + this.title;
            androidx.compose.runtime.State mutableState = this.selectedNumber;
            Integer num = (Integer) mutableState.getValue();
            SettingsComposables.StatusText(str, null, num == null || num.intValue() != current ? AppTheme.checkColor : AppTheme.successColor, composer, 0, 2);
            Integer num2 = (Integer) mutableState.getValue();
            // The body is only shown for the selected entry
            if (num2 != null && num2.intValue() == current) {
                // The x.e_2.a element made with c_2.d(Modifier.Companion, 10) is added only
                // together with the body, never for unselected entries.
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 10));
                androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(L.E2_2.a)).k;
                long color = AppTheme.onSurfaceColor;
                L.y2_2.b(this.body, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            }
        }
        return B2.q_2.a;
    }
}
