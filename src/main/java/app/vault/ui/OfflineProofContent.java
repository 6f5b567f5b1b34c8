/*
 * Implements four composable lambdas in one Function3 class, selected by branch. Branches 1 and
 * the default are LazyColumn item bodies: each places a Card.MCard whose content is a new
 * OfflineProofContent with branch 0 or 2, sharing the same strings and proof. Branch 0 fills the
 * card with label/value rows read from the OfflineAssuranceReport. Branch 2 shows whether the
 * owner signer matches, then prints the signer digest. Every branch checks the Compose skip flags
 * before emitting anything and returns Results.Unit.
 */
package app.vault.ui;

import app.audit.OfflineAssuranceReport;
import core.Results;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import W.h_2;
import O.p_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import L.y2_2;
import L.E2_2;
import L.D2_2;
import util.CollectionUtils;

public final class OfflineProofContent implements Function3 {
    /**
     * Chooses the switch case in invoke: 0, 1 and 2 are explicit, and any other value takes the
     * default item-body case.
     */
    public final int branch;
    public final AppStrings strings;
    public final OfflineAssuranceReport proof;

    public OfflineProofContent(AppStrings strings, OfflineAssuranceReport proof, int branch) {
        this.branch = branch;
        this.strings = strings;
        this.proof = proof;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0:
                ColumnScope MCard = (ColumnScope) obj;
                p_2 $composer = (p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                // The body is skipped only when bit 0x10 is set, bit 0x1 is clear and the composer
                // allows skipping.
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    AppStrings appStrings = this.strings;
                    String translate = Translations.translate(appStrings, "offline_proof_package");
                    OfflineAssuranceReport offlineAssuranceReport = this.proof;
                    VaultUiUtils.KeyValueRow(translate, offlineAssuranceReport.packageName, $composer, 0);
                    // The version row joins name and code; versionName "2.1" with versionCode 12
                    // shows "2.1 (12)".
                    VaultUiUtils.KeyValueRow(Translations.translate(appStrings, "offline_proof_version"), offlineAssuranceReport.versionName + " (" + offlineAssuranceReport.versionCode + ")", $composer, 0);
                    // The source and channel rows show fixed literals, not values from proof.
                    VaultUiUtils.KeyValueRow(Translations.translate(appStrings, "offline_proof_source"), "24c444df7aa039e9ce741342efc30ff2ba8011fd", $composer, 0);
                    VaultUiUtils.KeyValueRow(Translations.translate(appStrings, "offline_proof_channel"), "solana-dapp-store-pro", $composer, 0);
                    // If no network permission is declared, the value is the translated "absent".
                    // Otherwise forbiddenPermissions is joined into one string with joinToString's
                    // defaults.
                    VaultUiUtils.KeyValueRow(Translations.translate(appStrings, "offline_proof_network_permission"), offlineAssuranceReport.noNetworkPermissionDeclared ? Translations.translate(appStrings, "absent") : CollectionUtils.joinToString(offlineAssuranceReport.forbiddenPermissions, null, null, null, null, 63), $composer, 0);
                    // Shows the raw boolean text "true" or "false", untranslated.
                    VaultUiUtils.KeyValueRow(Translations.translate(appStrings, "offline_proof_debuggable"), String.valueOf(offlineAssuranceReport.debuggable), $composer, 0);
                }
                return Results.Unit;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                p_2 $composer2 = (p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // rememberLambda with a fixed key caches the branch-0 card content across
                    // recompositions of this item.
                    Card.MCard(androidx.compose.foundation.layout.c_2.a, h_2.rememberLambda(1894771539, new OfflineProofContent(this.strings, this.proof, 0), $composer2), $composer2, 54);
                }
                return Results.Unit;
            case 2:
                ColumnScope MCard2 = (ColumnScope) obj;
                p_2 $composer3 = (p_2) obj2;
                int $changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if (($changed3 & 0x11) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    AppStrings appStrings2 = this.strings;
                    String translate2 = Translations.translate(appStrings2, "offline_proof_signer");
                    OfflineAssuranceReport offlineAssuranceReport2 = this.proof;
                    // ownerSignerMatches picks both the label key and the color: successColor when
                    // it matches, pendingColor otherwise.
                    Card.StatusRow(translate2, Translations.translate(appStrings2, offlineAssuranceReport2.ownerSignerMatches ? "self_signature_official" : "self_signature_foreign"), offlineAssuranceReport2.ownerSignerMatches ? AppTheme.successColor : AppTheme.pendingColor, $composer3, 0, 0);
                    // The signer digest is shown in the monospace family
                    TextStyle style = I0.J.a(((D2_2) $composer3.consume(E2_2.a)).l, 0L, 0L, null, AppTheme.monoFontFamily, 0L, 0L, null, null, 16777183);
                    // The digest is drawn in warningColor with a style from typography field l,
                    // combined through I0.J.a with AppTheme.monoFontFamily.
                    y2_2.b(offlineAssuranceReport2.signerSha256, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer3, 384, 0, 65530);
                }
                return Results.Unit;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                p_2 $composer4 = (p_2) obj2;
                int $changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($changed4 & 0x11) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Mirrors branch 1 but wraps the branch-2 signer card under its own remember
                    // key.
                    Card.MCard(androidx.compose.foundation.layout.c_2.a, h_2.rememberLambda(884199626, new OfflineProofContent(this.strings, this.proof, 2), $composer4), $composer4, 54);
                }
                return Results.Unit;
        }
    }
}
