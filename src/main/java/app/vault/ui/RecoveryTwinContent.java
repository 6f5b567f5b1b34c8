package app.vault.ui;

import app.audit.RecoveryTwinReport;

/**
 * Head of the security center's recovery tab: what the recovery simulation is, its score, and its
 * limits (the scenarios follow as their own items).
 */
public final class RecoveryTwinContent implements P2.f_2 {
    public final AppStrings strings;
    public final RecoveryTwinReport report;
    public final int kind;

    public RecoveryTwinContent(AppStrings strings, RecoveryTwinReport report, int kind) {
        this.strings = strings;
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final Object k(Object itemScope, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        SettingsComposables.sectionHeader(Translations.translate(this.strings, "recovery_twin_title"), Translations.translate(this.strings, "recovery_twin_body"), AppTheme.checkColor, composer, 384, 0);
        long color = this.report.score >= 80 ? AppTheme.successColor : AppTheme.warningColor;
        SettingsComposables.statusLine(this.report.score + "/100", color, composer, 48, 0);
        for (Object limitation : (Iterable) this.report.limitations) {
            // The notes are codes with no translation; shown as words.
            SettingsComposables.statusLine(String.valueOf(limitation).replace('_', ' '), AppTheme.textSecondary, composer, 48, 0);
        }
        return B2.q_2.a;
    }
}
