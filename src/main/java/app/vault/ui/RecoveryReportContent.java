/*
 * Renders a recovery report as Compose UI through one three-argument callback whose branch is
 * chosen by kind. Kind 0 draws the report body: a titled card, a spacer, the entry and file
 * counts, the backup app version, the creation time and any warnings. Every other kind builds a
 * kind-0 instance from the same strings and report and hands it to Card.CardBox, so the item and
 * its inner content share this class and its fields.
 */
package app.vault.ui;

import app.vault2.RecoveryReport;
import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class RecoveryReportContent implements P2.f_2 {
    /**
     * Branch selector for k: 0 draws the report body, any other value draws the wrapping item.
     */
    public final int kind;
    public final AppStrings strings;
    public final RecoveryReport report;

    public RecoveryReportContent(AppStrings strings, RecoveryReport recoveryReport, int i) {
        this.kind = i;
        this.strings = strings;
        this.report = recoveryReport;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                // Change flags from the caller: 16 gives 16 & 17 == 16, so the branch returns
                // early when composer.B() is true, while 17 or any other odd value falls through
                // and redraws.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                // Nothing changed since the last composition: skip this group.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return B2.q_2.a;
                }
                AppStrings appStrings = this.strings;
                Card.Card(Translations.translate(appStrings, "recovery_report"), Translations.translate(appStrings, "recovery_report_body"), AppTheme.infoColor, composer, 384, 0);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 10));
                RecoveryReport recoveryReport = this.report;
                L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "recovery_report_counts", new B2.h_2("entries", recoveryReport.totalEntries), new B2.h_2("files", recoveryReport.secureFilesAuthenticated)), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                long j = AppTheme.warningColor;
                androidx.compose.runtime.CompositionLocal localTextStyles = L.E2_2.a;
                L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "recovery_report_version", new B2.h_2("version", recoveryReport.backupAppVersion)), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).l, composer, 384, 0, 65530);
                // Date takes milliseconds since the epoch, so createdAt is treated as seconds: a
                // createdAt of 90 becomes 90000 ms.
                Date date = new Date(recoveryReport.createdAt * 1000);
                // getDateTimeInstance uses the default style and the JVM default locale, so this
                // text changes with device settings.
                DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
                String format = dateTimeInstance.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                L.y2_2.b(format, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).l, composer, 384, 0, 65530);
                // An empty warnings list skips this block; when the block runs, composer.p(false)
                // closes the group opened by V before the return.
                if (!recoveryReport.warnings.isEmpty()) {
                    composer.V(-1774331850);
                    boolean changed = composer.f(appStrings);
                    Object rememberedValue = composer.K();
                    // The BackupWarningMapper read from composer.K() is reused unless appStrings
                    // changed or the slot holds O.l_2.a, in which case a new one is built and
                    // passed to composer.e0.
                    if (changed || rememberedValue == O.l_2.a) {
                        rememberedValue = new BackupWarningMapper(appStrings, 0);
                        composer.e0(rememberedValue);
                    }
                    P2.c_2 function1 = (P2.c_2) rememberedValue;
                    composer.p(false);
                    // The warnings go to C2.p_2.X0 with "\n" and the mapper, and the result is
                    // drawn in the pending color with the same text style as the version and date
                    // lines.
                    L.y2_2.b(C2.p_2.X0(recoveryReport.warnings, "\n", null, null, function1, 30), null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).l, composer, 384, 0, 65530);
                    return B2.q_2.a;
                }
                return B2.q_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return B2.q_2.a;
                }
                // A fresh kind-0 instance over the same strings and report becomes the CardBox
                // content, so the report body is drawn inside the card.
                Card.CardBox(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1645306254, new RecoveryReportContent(this.strings, this.report, 0), composer2), composer2, 54);
                return B2.q_2.a;
        }
    }
}
