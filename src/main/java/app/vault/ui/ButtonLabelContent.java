/*
 * Turns a label id into a translated string and a theme colour and passes both to L.y2_2.b inside
 * a text button's row scope. Id 2 gets cancel in AppTheme.textSecondary, and 24 gets
 * support_continue_wallet in AppTheme.accent. Every other id, 14 included, gets continue in
 * AppTheme.accent.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text labels of the screens' buttons, chosen by labelId: 2 cancels a scenario, 14 continues
 * after the master password, 24 continues to the wallet app; any other id reads "continue".
 */
public final class ButtonLabelContent implements P2.f_2 {
    public final AppStrings strings;
    public final int labelId;

    public ButtonLabelContent(AppStrings strings, int labelId) {
        this.strings = strings;
        this.labelId = labelId;
    }

    @Override
    public final Object k(Object receiver, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) receiver;
        O.p_2 composer = (O.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The row scope receiver must not be null; a null receiver fails here before anything is
        // composed.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        String key;
        long color;
        switch (this.labelId) {
            case 2:
                key = "cancel";
                color = AppTheme.textSecondary;
                break;
            case 24:
                key = "support_continue_wallet";
                color = AppTheme.accent;
                break;
            // Example: labelId 14 has no case of its own, so it lands here with the key continue.
            default:
                key = "continue";
                color = AppTheme.accent;
                break;
        }
        L.y2_2.b(Translations.translate(this.strings, key), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        return B2.q_2.a;
    }
}
