/*
 * Builds the device security section of a screen as Compose content, with caseIndex choosing one
 * of six bodies in a single class. Each odd index, and any index above 4 or below 0, runs inside a
 * lazy list item and creates an MCard. That card's content is a new instance of this class with
 * the even index just before it, built from the same strings and DeviceSecurityReport. The even
 * index then runs inside the card's column scope and emits info rows, status cards or text. Each
 * branch reads only the two captured objects and the composer it is given, and all branches end at
 * one shared return.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import widgets.ActionButtons;
import app.audit.DeviceSecurityReport;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * caseIndex is fixed at construction and selects the branch of k. The strings and report are read
 * by every branch and handed unchanged to the nested instances that the wrapper branches create.
 */
public final class SeekerInfoContent implements P2.f_2 {
    public final int caseIndex;
    public final AppStrings resources;
    public final DeviceSecurityReport device;

    /**
     * The argument order is strings, report, then index, which is how the nested instances inside
     * k are built. The field order differs from this.
     */
    public SeekerInfoContent(AppStrings appStrings, DeviceSecurityReport deviceSecurityReport, int caseIndex) {
        this.caseIndex = caseIndex;
        this.resources = appStrings;
        this.device = deviceSecurityReport;
    }

    // Even cases render card contents; each following odd case wraps the previous one in an MCard
    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        final int index = this.caseIndex;
        final DeviceSecurityReport deviceSecurityReport = this.device;
        final AppStrings appStrings = this.resources;
        switch (index) {
            case 0:
                // The cast comes before the null check, so a scope of the wrong type throws
                // ClassCastException here. A null scope passes the cast and is rejected by
                // checkNotNullParameter.
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer = (O.p_2) composerArg;
                // changedArg must be a Number. Only its int value is used, and only for the mask
                // test below.
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                // 17 masks bits 0 and 4. For example, changed 16 gives 16 & 17 = 16, so the
                // composer is asked via B() and, if that is true, P() is called and nothing is
                // emitted. Changed 17 or 0 gives 17 or 0, which is never 16, so the rows are
                // always emitted.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    break;
                } else {
                    // Nine rows follow in a fixed order. Each label is a translated key, and each
                    // value is report text, a translated choice, or a raw value.
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_name"), deviceSecurityReport.deviceProfile.displayName, composer, 0);
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_seeker_profile"), Translations.translate(appStrings, deviceSecurityReport.deviceProfile.seekerDetected ? "device_seeker_detected" : "device_seeker_not_detected"), composer, 0);
                    // deviceSecure, appDebuggable and strongBoxAvailable are turned into text with
                    // String.valueOf, so those rows show the literal true or false rather than a
                    // translated word.
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_screen_lock"), String.valueOf(deviceSecurityReport.deviceSecure), composer, 0);
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_biometrics"), deviceSecurityReport.biometricStatus, composer, 0);
                    // When Y2.j_2.R0 returns true for securityPatch, the row shows the translated
                    // "unknown" label. Otherwise the raw patch string is shown as it is.
                    String patch = Y2.j_2.R0(deviceSecurityReport.securityPatch) ? Translations.translate(appStrings, "unknown") : deviceSecurityReport.securityPatch;
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_patch"), patch, composer, 0);
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_debug"), String.valueOf(deviceSecurityReport.appDebuggable), composer, 0);
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_keystore"), deviceSecurityReport.keySecurityLevel, composer, 0);
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_strongbox"), String.valueOf(deviceSecurityReport.strongBoxAvailable), composer, 0);
                    // The owner certificate row shows only a translated match or mismatch word,
                    // never the certificate itself.
                    ActionButtons.infoRow(Translations.translate(appStrings, "device_owner_certificate"), Translations.translate(appStrings, deviceSecurityReport.embeddedOwnerCertificateMatches ? "device_owner_certificate_match" : "device_owner_certificate_mismatch"), composer, 0);
                    break;
                }
            case 1:
                // Wrapper branches cast their scope to LazyItemScope, so they must be called as
                // list item content. A ColumnScope passed here throws ClassCastException.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer2 = (O.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    break;
                } else {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The card content is a fresh instance with index 0, passed through W.h_2.b
                    // together with a constant. Each wrapper branch uses a different constant and
                    // builds a different inner index.
                    Card.MCard(fillElement, W.h_2.b(-1939571223, new SeekerInfoContent(appStrings, deviceSecurityReport, 0), composer2), composer2, 54);
                    break;
                }
            case 2:
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer3 = (O.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$MCard");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    break;
                } else {
                    // The colour is successColor only when Intrinsics.areEqual(keySecurityLevel, "StrongBox")
                    // holds, otherwise pendingColor. The body text follows deviceProfile.detected
                    // instead, so text and colour can disagree.
                    Card.statusCard(Translations.translate(appStrings, "seeker_security_title"), Translations.translate(appStrings, deviceSecurityReport.deviceProfile.seekerDetected ? "seeker_security_detected_body" : "seeker_security_body"), Intrinsics.areEqual(deviceSecurityReport.keySecurityLevel, "StrongBox") ? AppTheme.successColor : AppTheme.pendingColor, composer3, 0, 0);
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer4 = (O.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                    break;
                } else {
                    androidx.compose.ui.Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    // Index 3 wraps index 2, the seeker security status card, in the same way that
                    // index 1 wraps the device rows.
                    Card.MCard(fillElement2, W.h_2.b(-1271954798, new SeekerInfoContent(appStrings, deviceSecurityReport, 2), composer4), composer4, 54);
                    break;
                }
            case 4:
                androidx.compose.foundation.layout.ColumnScope cardScope3 = (androidx.compose.foundation.layout.ColumnScope) scope;
                O.p_2 composer5 = (O.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$MCard");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                    break;
                } else {
                    // Here officialAppSignature drives both the text and the colour. True gives
                    // self_signature_official with successColor, and false gives
                    // self_signature_foreign with pendingColor.
                    Card.statusCard(Translations.translate(appStrings, "self_signature_title"), Translations.translate(appStrings, deviceSecurityReport.officialAppSignature ? "self_signature_official" : "self_signature_foreign"), deviceSecurityReport.officialAppSignature ? AppTheme.successColor : AppTheme.pendingColor, composer5, 0, 0);
                    x.e_2.a(composer5, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                    // The signer's SHA-256 string is passed to L.y2_2.b with AppTheme.warningColor
                    // and a style that carries AppTheme.roundedShape. The many null and zero
                    // arguments are positional, so position alone decides which parameter each
                    // value fills.
                    L.y2_2.b(deviceSecurityReport.signerSha256, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer5.k(L.E2_2.a)).l, 0L, 0L, null, AppTheme.roundedShape, 0L, 0L, null, null, 16777183), composer5, 384, 0, 65530);
                    break;
                }
            // Every index not matched above lands here, for example 5, 6 or -1. Each of them wraps
            // index 4, the signature card followed by the signer hash.
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                O.p_2 composer6 = (O.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                    break;
                } else {
                    androidx.compose.ui.Modifier fillElement3 = androidx.compose.foundation.layout.c_2.a;
                    Card.MCard(fillElement3, W.h_2.b(-1389591567, new SeekerInfoContent(appStrings, deviceSecurityReport, 4), composer6), composer6, 54);
                    break;
                }
        }
        // Every branch, including the ones that only call P(), breaks out of the switch and
        // reaches this single return.
        return B2.q_2.a;
    }
}
