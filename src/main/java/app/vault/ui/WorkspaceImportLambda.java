/*
 * WorkspaceImportLambda reports a finished workspace import in two cases chosen by caseIndex. Any
 * nonzero index is a list item that calls SettingsComposables.MCard with a new instance of index
 * 0, and index 0 fills that card with a success InfoBlock. The inner instance gets the same
 * strings and importedCount, so the count shown is the one the outer instance was built with.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceImportLambda implements P2.f_2 {
    public final int caseIndex;
    public final AppStrings strings;
    /**
     * Number put into the count placeholder; it is carried unchanged into the inner instance.
     */
    public final int importedCount;

    /**
     * The second argument is the count and the third is the case. For example, new
     * WorkspaceImportLambda(s, 5, 1) is the wrapper, which builds new WorkspaceImportLambda(s, 5,
     * 0), whose body reports 5.
     */
    public WorkspaceImportLambda(AppStrings appStrings, int i, int i2) {
        this.caseIndex = i2;
        this.strings = appStrings;
        this.importedCount = i;
    }

    // Case 0 is the card body, the other case wraps it in a card; both skip when nothing changed.
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((intValue & 17) != 16 || !composer.B()) {
                    AppStrings appStrings = this.strings;
                    String translate = Translations.translate(appStrings, "workspace_import_complete");
                    // The placeholder array holds one B2.h_2 built from "count" and the boxed
                    // importedCount.
                    String translateWithPlaceholders = Translations.translateWithPlaceholders(appStrings, "workspace_imported_count", new B2.h_2[]{new B2.h_2("count", Integer.valueOf(this.importedCount))});
                    SettingsComposables.InfoBlock(translate, translateWithPlaceholders, AppTheme.successColor, composer, 384, 0);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            // Covers every index except 0, negatives included.
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(832114694, new WorkspaceImportLambda(this.strings, this.importedCount, 0), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return B2.q_2.a;
        }
    }
}
