/*
 * Renders the activity log in settings. A kind-0 instance draws the card body: a title and body
 * item, then one label and one formatted time for each entry. Any other kind draws a settings
 * section whose content is a fresh kind-0 instance built from the same language and entry list.
 * Both branches check the composer flags before drawing and return the same unit value.
 */
package app.vault.ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import app.vault2.ActivityEvent;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * One class fills both roles through kind, so the outer section passes the list and language
 * unchanged to the inner card.
 */
public final class ActivityLogSection implements P2.f_2 {
    public final int kind;
    public final AppStrings language;
    /**
     * Elements are read as ActivityEvent, and only their code and timestamp fields are used.
     */
    public final List entries;

    public ActivityLogSection(int i, AppStrings appStrings, List list) {
        this.kind = i;
        this.language = appStrings;
        this.entries = list;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope mCardScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(mCardScope, "$this$MCard");
                // Drawing is skipped, with P called on the composer instead, only when the flags
                // masked by 17 equal 16 and B returns true. For example, flags of 16 can skip,
                // while 17 or 0 always draw.
                if ((i & 17) != 16 || !composer.B()) {
                    AppStrings language = this.language;
                    SettingsComposables.SettingsItem(Translations.translate(language, "activity_log_title"), Translations.translate(language, "activity_log_body"), AppTheme.successColor, composer, 384, 0);
                    // At most ten entries, each shown as its label and its time
                    for (ActivityEvent entry : (List<ActivityEvent>) C2.p_2.e1(this.entries, 10)) {
                        // An 8-unit spacer comes before every entry, including the first, so the
                        // first label sits apart from the title item.
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                        // The translation key is the prefix activity_ followed by the entry code,
                        // so each distinct code looks up its own key.
                        String label = Translations.translate(language, "activity_" + entry.code);
                        long labelColor = AppTheme.onSurfaceColor;
                        androidx.compose.runtime.CompositionLocal typography = L.E2_2.a;
                        L.y2_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(typography)).l, composer, 384, 0, 65530);
                        // The timestamp is multiplied by 1000 because Date takes milliseconds, so
                        // a stored 60 becomes 60000 ms. The format uses the default locale and
                        // time zone.
                        String time = DateFormat.getDateTimeInstance().format(new Date(entry.timestamp * 1000));
                        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                        long timeColor = AppTheme.warningColor;
                        androidx.compose.ui.text.TextStyle timeStyle = ((L.D2_2) composer.k(typography)).o;
                        L.y2_2.b(time, null, timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 384, 0, 65530);
                    }
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                O.p_2 composer = (O.p_2) p2;
                int i = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i & 17) != 16 || !composer.B()) {
                    // The section content is a new kind-0 instance, and that instance draws the
                    // card body above.
                    SettingsComposables.SettingsSection(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-479251031, new ActivityLogSection(0, this.language, this.entries), composer), composer, 54);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
        }
    }
}
