/*
 * Converts a backup warning code string into localized text, or sets an accessibility content
 * description, depending on the variant fixed at construction. Variant 0 maps warnings; any other
 * value runs the semantics branch. Both branches read the same captured AppStrings through
 * Translations.translate.
 */
package app.vault.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class BackupWarningMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final AppStrings strings;

    /**
     * Callers choose the branch here: 0 maps warning codes, and every other value writes the
     * clear-search content description.
     */
    public BackupWarningMapper(AppStrings strings, int variant) {
        this.variant = variant;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String warning = (String) obj;
                Intrinsics.checkNotNullParameter(warning, "warning");
                // Known warning codes become localized text; others pass through unchanged.
                switch (warning.hashCode()) {
                    case -1114358839:
                        if (warning.equals("primary_only")) {
                            warning = Translations.translate(this.strings, "backup_primary_only");
                            break;
                        }
                        break;
                    case -26305051:
                        if (warning.equals("legacy_manifest")) {
                            warning = Translations.translate(this.strings, "backup_legacy_manifest");
                            break;
                        }
                        break;
                    case 544577196:
                        if (warning.equals("different_vault")) {
                            warning = Translations.translate(this.strings, "backup_different_vault");
                            break;
                        }
                        break;
                }
                return warning;
            default:
                SemanticsPropertyReceiver layoutConstraints = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(layoutConstraints, "$this$semantics");
                // The description is written onto the semantics receiver; the Unit return carries
                // no data.
                SemanticsPropertiesKt.setContentDescription(layoutConstraints, Translations.translate(this.strings, "clear_search_only"));
                return Unit.INSTANCE;
        }
    }
}
