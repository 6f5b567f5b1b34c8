/*
 * Shows a credential import summary. Kind 0 draws a section header whose body fills imported and
 * duplicates from the report and invalid with 0. Any other kind wraps a fresh kind-0 instance in
 * Card.MCard.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import app.vault2.CredentialImportReport;
import kotlin.jvm.internal.Intrinsics;

public final class ImportReportLambda implements P2.f_2 {
    public final int kind;
    public final CredentialImportReport report;
    public final AppStrings strings;

    /**
     * Parameters arrive as strings, report, kind, while kind is stored first. The default branch
     * passes the same two objects on with kind 0.
     */
    public ImportReportLambda(AppStrings appStrings, CredentialImportReport credentialImportReport, int i) {
        this.kind = i;
        this.strings = appStrings;
        this.report = credentialImportReport;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) obj, "$this$MCard");
                O.p_2 composer = (O.p_2) obj2;
                // The test is inverted compared with the other branch: the header is skipped only
                // when the flags masked with 17 equal 16 and composer.B() is true. Flags of 17
                // always draw it.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Card.SectionHeader(Translations.translate(this.strings, "import_report"), Translations.translateWithPlaceholders(this.strings, "import_report_counts", new B2.h_2[]{new B2.h_2("imported", this.report.importedCount), new B2.h_2("duplicates", this.report.duplicateCount), new B2.h_2("invalid", 0)}), AppTheme.accent, composer, 384, 0);
                }
                return B2.q_2.a;
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
                O.p_2 composer2 = (O.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.B()) {
                    Card.MCard(c_2.a, W.h_2.b(1379330495, new ImportReportLambda(this.strings, this.report, 0), composer2), composer2, 54);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return B2.q_2.a;
    }
}
