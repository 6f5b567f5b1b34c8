/*
 * Draws one seconds label such as "30s" inside a TextButton scope, in successColor when selected
 * equals seconds and in warningColor otherwise; seconds 30 with selected 15 gives "30s" in
 * warningColor. Drawing is skipped with P() when the flags masked by 17 equal 16 and B() is true.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PluralSuffixText implements P2.f_2 {
    public final int seconds;
    public final int selected;

    public PluralSuffixText(int i, int i2) {
        this.seconds = i;
        this.selected = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        O.p_2 composer = (O.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if ((intValue & 17) != 16 || !composer.B()) {
            int seconds = this.seconds;
            L.y2_2.b(seconds + "s", null, this.selected == seconds ? AppTheme.successColor : AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.P();
        }
        return B2.q_2.a;
    }
}
