/*
 * Renders one line of import preview text in one of two places. Variant 0 is a text-button label
 * giving the ready count; any other variant is a list item giving the total, ready and duplicate
 * counts. Both fill a template through Translations.translateWithPlaceholders from the shared
 * CredentialImportPreview and draw the result in a theme color.
 */
package app.vault.ui;

import L.y2_2;
import app.vault2.CredentialImportPreview;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import O.p_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ImportSummary implements Function3 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final AppStrings strings;
    public final CredentialImportPreview preview;

    public ImportSummary(AppStrings strings, CredentialImportPreview preview, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.preview = preview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AppStrings appStrings = this.strings;
        switch (this.variant) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                p_2 composer = (p_2) obj2;
                // Skip when the composer reports that nothing changed.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The count placeholder is filled from preview.ready, so a preview with ready
                    // 4 confirms 4 entries. The label uses successColor, and the other arguments
                    // are passed as given.
                    y2_2.b(Translations.translateWithPlaceholders(appStrings, "import_confirm_count", new Pair("count", this.preview.ready)), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                p_2 composer2 = (p_2) obj2;
                // Same skip test as the button label: this branch draws nothing new unless bit 1
                // is set or bit 16 is clear in the third argument.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // All three placeholders come from the same preview. For example, total 10,
                    // ready 7 and duplicates 3 fill the template with those values, drawn in
                    // onSurfaceColor.
                    y2_2.b(Translations.translateWithPlaceholders(appStrings, "import_preview_counts", new Pair("total", this.preview.total), new Pair("ready", this.preview.ready), new Pair("duplicates", this.preview.duplicates)), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
