/*
 * Renders the backup verification card. Variant 0 is the card body: a section header, a gap, a
 * status line built from the last verified time, and a button whose action carries the shared
 * verifyState. Any other variant is the list item, which wraps a fresh variant-0 copy with the
 * same strings, timestamp and state inside an MCard.
 */
package app.vault.ui;

import java.text.DateFormat;
import java.util.Date;

import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class VaultBackupItem implements P2.f_2 {
    public final int variant;
    public final AppStrings strings;
    /**
     * Zero or negative values select the never-verified text in the card body.
     */
    public final long lastVerified;
    public final androidx.compose.runtime.MutableState verifyState;

    public VaultBackupItem(AppStrings appStrings, long lastVerified, androidx.compose.runtime.MutableState verifyState, int variant) {
        this.variant = variant;
        this.strings = appStrings;
        this.lastVerified = lastVerified;
        this.verifyState = verifyState;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Unlike the wrapper branch, this branch expects a ColumnScope, so it only works
                // as MCard content.
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((flags & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                        break;
                    }
                }
                AppStrings appStrings = this.strings;
                String title = Translations.translate(appStrings, "verify_backup");
                String body = Translations.translate(appStrings, "replace_vault_body_verified");
                long color = AppTheme.checkColor;
                SettingsComposables.SectionHeader(title, body, color, composer, 384, 0);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 10));
                // Example: 1700000000 becomes 1700000000000 ms for Date. It is formatted with
                // DateFormat's default date-time style for the default locale and time zone, then
                // appended after the translated label and ": ". Values above Long.MAX_VALUE / 1000
                // overflow the multiplication.
                long verifiedAt = this.lastVerified;
                // verifiedAt is in seconds since the epoch
                String status = verifiedAt > 0L
                        ? Translations.translate(appStrings, "backup_last_verified") + ": " + DateFormat.getDateTimeInstance().format(new Date(verifiedAt * 1000))
                        : Translations.translate(appStrings, "backup_never_verified");
                androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(L.E2_2.a)).l;
                L.y2_2.b(status, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                String buttonLabel = ColorScheme.spacedTranslation(Modifier.Companion, 14, composer, appStrings, "verify_backup");
                composer.V(1760937092);
                androidx.compose.runtime.MutableState state = this.verifyState;
                boolean changed = composer.f(state);
                Object remembered = composer.K();
                // The reset action is rebuilt only when the state object differs from the last
                // pass or nothing is stored yet. It pairs code 18 with that state.
                if (changed || remembered == O.l_2.a) {
                    remembered = new StateResetAction(18, state);
                    composer.e0(remembered);
                }
                composer.p(false);
                SettingsComposables.ActionButton(buttonLabel, null, false, (P2.a) remembered, composer, 0, 6);
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Uses the same skip rule as the card body, written as one condition: flags 16
                // with B() true skip drawing, and anything else draws the card.
                if ((flags & 17) == 16 && composer.B()) {
                    composer.P();
                    break;
                } else {
                    // A new variant-0 instance is built on each pass with the same three values,
                    // so a changed timestamp or state reaches the body through this constructor.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-178011378, new VaultBackupItem(this.strings, this.lastVerified, this.verifyState, 0), composer), composer, 54);
                    break;
                }
            }
        }
        return B2.q_2.a;
    }
}
