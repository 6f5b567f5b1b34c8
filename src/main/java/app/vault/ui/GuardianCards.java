/*
 * Builds two guardian report cards from one SolanaGuardianReport and the shared AppStrings, with
 * caseIndex choosing the body inside one method. Index 1 places a GuardianCards with index 0
 * inside SettingsComposables.MCard, and that inner instance writes the fingerprint status line
 * followed by key-value rows. Any other index except 0 and 2 does the same with an inner index 2,
 * whose body shows the unknown program ids in the danger color. Instances only read their fields,
 * so each outer object and the inner one it creates see the same report and strings.
 */
package app.vault.ui;

import app.audit.SolanaGuardianReport;
import app.support.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class GuardianCards implements P2.f_2 {
    /**
     * 0 and 2 select card bodies; 1 and every other value select the wrappers that nest them.
     * Nothing checks the range.
     */
    public final int caseIndex;
    public final AppStrings strings;
    public final SolanaGuardianReport guardian;

    public GuardianCards(AppStrings stringResources, SolanaGuardianReport solanaGuardianReport, int i) {
        this.caseIndex = i;
        this.strings = stringResources;
        this.guardian = solanaGuardianReport;
    }

    /**
     * Each branch casts receiver to the scope type its caller supplies and throws
     * NullPointerException through checkNotNullParameter if it is null. It then reads changedObj
     * as an int. When (changed & 17) == 16 and composer.B() is true, composer.P() is called and no
     * rows are built: changed 16 or 18 can take that path, while 17 or 0 always builds the
     * content.
     */
    @Override
    public final Object k(Object receiver, Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer = (O.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppStrings stringResources = this.strings;
                    SolanaGuardianReport solanaGuardianReport = this.guardian;
                    SettingsComposables.StatusLine(Translations.translate(stringResources, "guardian_fingerprint"), solanaGuardianReport.fingerprint, AppTheme.accent, composer, 384, 0);
                    String versionLabel = ComposeHelpers.spacedTranslation(Modifier.Companion, 10, composer, stringResources, "guardian_message_version");
                    String version = solanaGuardianReport.messageVersion;
                    VaultUiUtils.KeyValueRow(versionLabel, version, composer, 0);
                    VaultUiUtils.KeyValueRow("SHA-256", solanaGuardianReport.sha256, composer, 6);
                    String signaturesLabel = Translations.translate(stringResources, "guardian_signatures");
                    // A signatureChecks of zero shows the translated unsigned-message text instead
                    // of a ratio; otherwise the row reads validSignatures/signatureChecks, so 2
                    // valid out of 3 checks gives "2/3".
                    int i = solanaGuardianReport.signatureChecks;
                    VaultUiUtils.KeyValueRow(signaturesLabel, i == 0 ? Translations.translate(stringResources, "guardian_unsigned_message") : solanaGuardianReport.validSignatures + "/" + i, composer, 0);
                    // This row and the next show counts only: the size of programIds and the
                    // unresolvedLookupAccounts number, each as decimal text.
                    VaultUiUtils.KeyValueRow(Translations.translate(stringResources, "guardian_programs"), String.valueOf(solanaGuardianReport.programIds.size()), composer, 0);
                    VaultUiUtils.KeyValueRow(Translations.translate(stringResources, "guardian_lookup_accounts"), String.valueOf(solanaGuardianReport.unresolvedLookupAccounts), composer, 0);
                }
                return B2.q_2.a;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                O.p_2 composer2 = (O.p_2) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The inner GuardianCards with index 0 is created on every pass through this
                    // branch and handed to W.h_2.b with the fixed key -1954412027; the default
                    // branch does the same with -1173350048 and index 2.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1954412027, new GuardianCards(this.strings, this.guardian, 0), composer2), composer2, 54);
                }
                return B2.q_2.a;
            case 2:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                O.p_2 composer3 = (O.p_2) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    AppStrings stringResources2 = this.strings;
                    SolanaGuardianReport solanaGuardianReport2 = this.guardian;
                    // The whole unknownProgramIds list is passed with "\n" to C2.p_2.X0, and the
                    // result becomes the status line's second argument, drawn in AppTheme.danger
                    // rather than the accent used for the fingerprint.
                    SettingsComposables.StatusLine(Translations.translate(stringResources2, "guardian_unknown_programs"), C2.p_2.X0(solanaGuardianReport2.unknownProgramIds, "\n", null, null, null, 62), AppTheme.danger, composer3, 384, 0);
                }
                return B2.q_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                O.p_2 composer4 = (O.p_2) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1173350048, new GuardianCards(this.strings, this.guardian, 2), composer4), composer4, 54);
                }
                return B2.q_2.a;
        }
    }
}
