/*
 * Composes an update notice for a lazy settings list. The default kind wraps a new kind-0 instance
 * as the content of SettingsComposables.MCard, and kind 0 emits the card body. The body shows an
 * InfoSection, a spacing element sized 8 and a migration status line filled from placeholders. It
 * adds a warning line only when the UpdateMigrationState reports a legacy debug install. Both
 * kinds use the same AppStrings and migration state.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class UpdateNoticeContent implements P2.f_2 {
    public final int kind;
    public final AppStrings resources;
    public final app.vault2.UpdateMigrationState migration;

    public UpdateNoticeContent(AppStrings resources, app.vault2.UpdateMigrationState migration, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.migration = migration;
    }

    @Override
    public final Object k(Object receiver, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$MCard");
                // When changed masked with 17 equals 16 and composer.B() returns true, only
                // composer.P() runs and nothing is emitted. The default branch uses the same test.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppStrings language = this.resources;
                    SettingsComposables.InfoSection(Translations.translate(language, "stable_updates_title"), Translations.translate(language, "stable_updates_body"), AppTheme.accent, composer, 384, 0);
                    androidx.compose.ui.Modifier modifier = Modifier.Companion;
                    float spacing = 8;
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                    B2.h_2[] args = new B2.h_2[2];
                    app.vault2.UpdateMigrationState info = this.migration;
                    // current is the fixed number 28, while previous comes from
                    // info.previousVersionCode; for example, a previous value of 27 fills the two
                    // placeholders with 28 and 27.
                    args[0] = new B2.h_2("current", Integer.valueOf(28));
                    args[1] = new B2.h_2("previous", info.previousVersionCode);
                    String status = Translations.translateWithPlaceholders(language, "migration_status", args);
                    androidx.compose.runtime.CompositionLocal typography = L.E2_2.a;
                    // The text style is field l of the L.D2_2 that composer.k returns for
                    // L.E2_2.a, and the warning line below reuses it.
                    L.y2_2.b(status, null, AppTheme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(typography)).l, composer, 384, 0, 65530);
                    // When legacyDebugInstalled is false, the body ends after the status line.
                    if (info.legacyDebugInstalled) {
                        // A.h_2.h receives the modifier, the spacing, the composer, the language
                        // and the warning key, and its result is the text emitted.
                        L.y2_2.b(A.h_2.h(modifier, spacing, composer, language, "legacy_debug_warning"), null, AppTheme.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(typography)).l, composer, 384, 0, 65530);
                    }
                }
                return B2.q_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // A new kind-0 instance is built on each run and passed through W.h_2.b with
                    // the fixed key 242544049 and the composer. It keeps the same resources and
                    // migration state.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(242544049, new UpdateNoticeContent(this.resources, this.migration, 0), composer), composer, 54);
                }
                return B2.q_2.a;
            }
        }
    }
}
