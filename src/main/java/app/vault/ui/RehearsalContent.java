/*
 * Draws the body of a recovery-rehearsal card; k receives a column scope, a composer and a flag
 * word. While isBackupDone is false it shows an intro message and a start button. Once it is true
 * it adds the backup, verify and separate steps, a summary of a drill RecoveryReport, and two
 * checkboxes bound to backupSeparated and factorsSeparated. It ends with either a finish button
 * or, when isFinished, a finished label with a copy-report button. The three mutable states are
 * shared with the cached ResetStateAction, UnlockAction and ResetFormAction, and each of these is
 * given at least two of them.
 */
package app.vault.ui;

import java.util.ListIterator;

import androidx.compose.foundation.layout.c_2;
import common.Spacers;
import app.vault2.RecoveryReport;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class RehearsalContent implements P2.f_2 {
    public final AppStrings strings;
    public final boolean isBusy;
    public final P2.a onStartRehearsal;
    /**
     * Chooses between the start view (false) and the step view (true). It is read on every pass
     * and handed to ResetStateAction and ResetFormAction.
     */
    public final O.b0_2 isBackupDone;
    public final P2.a onExportBackup;
    public final P2.a onChooseBackup;
    public final RecoveryReport report;
    public final O.b0_2 backupSeparated;
    public final O.b0_2 factorsSeparated;
    /**
     * When true, the checkboxes are disabled and the finish button is replaced by the finished
     * label and the copy-report button.
     */
    public final boolean isFinished;
    public final P2.c_2 onCopyReport;
    public final P2.e_2 onFinish;

    /**
     * The three mutable states come last in the argument list and are stored as isBackupDone,
     * backupSeparated and factorsSeparated, in that order.
     */
    public RehearsalContent(AppStrings strings, boolean z, P2.a action, P2.a action2, P2.a action3, RecoveryReport recoveryReport, boolean z2, P2.c_2 function1, P2.e_2 onFinish, O.b0_2 mutableState, O.b0_2 mutableState2, O.b0_2 mutableState3) {
        this.strings = strings;
        this.isBusy = z;
        this.onStartRehearsal = action;
        this.onExportBackup = action2;
        this.onChooseBackup = action3;
        this.report = recoveryReport;
        this.isFinished = z2;
        this.onCopyReport = function1;
        this.onFinish = onFinish;
        this.isBackupDone = mutableState;
        this.backupSeparated = mutableState2;
        this.factorsSeparated = mutableState3;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope MCard = (androidx.compose.foundation.layout.ColumnScope) obj;
        O.p_2 composer = (O.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // The intro message is drawn in both views and is followed by a 12-unit spacer.
            SettingsComposables.messageCard(Translations.translate(this.strings, "rehearsal_title"), Translations.translate(this.strings, "rehearsal_body"), AppTheme.infoColor, composer, 384, 0);
            x.e_2.a(composer, c_2.d(Modifier.Companion, 12));
            // Every cached action below is built afresh when K() returns this value.
            Object obj4 = O.l_2.a;
            O.b0_2 mutableState = this.backupSeparated;
            O.b0_2 mutableState2 = this.factorsSeparated;
            if (!((Boolean) this.isBackupDone.getValue()).booleanValue()) {
                composer.V(1691112885);
                String translate = Translations.translate(this.strings, "rehearsal_start");
                boolean z2 = !this.isBusy;
                composer.V(608743765);
                boolean changed = composer.f(this.onStartRehearsal);
                Object K = composer.K();
                // The start action is checked only against onStartRehearsal. If different state
                // objects were passed on a later pass, the cached action would keep the earlier
                // ones.
                if (changed || K == obj4) {
                    K = new ResetStateAction(this.onStartRehearsal, this.backupSeparated, this.factorsSeparated, this.isBackupDone, 0);
                    composer.e0(K);
                }
                P2.a action = (P2.a) K;
                composer.p(false);
                SettingsComposables.primaryButton(translate, null, z2, action, composer, 0, 2);
                // Pairs with V(1691112885) above. Every V call in this method has a matching
                // p(false), so changing one without the other breaks that pairing.
                composer.p(false);
            } else {
                composer.V(1691441919);
                L.y2_2.b(Translations.translate(this.strings, "rehearsal_step_backup"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                SettingsComposables.secondaryButton(Translations.translate(this.strings, "export_backup"), null, !this.isBusy, this.onExportBackup, composer, 0, 2);
                L.y2_2.b(Spacers.spacedText(Modifier.Companion, 14, composer, this.strings, "rehearsal_step_verify"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                boolean z3 = !this.isBusy;
                SettingsComposables.secondaryButton(Translations.translate(this.strings, "choose_backup"), null, z3, this.onChooseBackup, composer, 0, 2);
                composer.V(608762490);
                // This block draws nothing unless a report exists and its recoveryDrill flag is
                // set.
                RecoveryReport recoveryReport = this.report;
                if (recoveryReport != null && recoveryReport.recoveryDrill) {
                    x.e_2.a(composer, c_2.d(Modifier.Companion, 10));
                    D2.c_2 warnings = recoveryReport.warnings;
                    // The drill only counts as verified when no warning points at a different or primary-only vault.
                    boolean verified = true;
                    // Stops at the first blocking warning. For example, [legacy_manifest,
                    // primary_only] gives verified false, while [legacy_manifest] alone leaves it
                    // true.
                    ListIterator iterator = warnings.listIterator(0);
                    while (iterator.hasNext()) {
                        String warning = (String) iterator.next();
                        if (Intrinsics.areEqual(warning, "different_vault") || Intrinsics.areEqual(warning, "primary_only")) {
                            verified = false;
                            break;
                        }
                    }
                    // A verified drill shows rehearsal_verified in the success colour; otherwise
                    // rehearsal_incomplete appears in the pending colour.
                    L.y2_2.b(Translations.translate(this.strings, verified ? "rehearsal_verified" : "rehearsal_incomplete"), null, verified ? AppTheme.successColor : AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // The counts line fills the entries placeholder from totalEntries and the
                    // files placeholder from secureFilesAuthenticated.
                    L.y2_2.b(Translations.translateWithPlaceholders(this.strings, "recovery_report_counts", new B2.h_2[]{new B2.h_2("entries", recoveryReport.totalEntries), new B2.h_2("files", recoveryReport.secureFilesAuthenticated)}), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                    // legacy_manifest has no effect on verified but adds its own note.
                    if (warnings.contains("legacy_manifest")) {
                        L.y2_2.b(Translations.translate(this.strings, "backup_legacy_manifest"), null, AppTheme.pendingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                }
                composer.p(false);
                x.e_2.a(composer, c_2.d(Modifier.Companion, 14));
                L.y2_2.b(Translations.translate(this.strings, "rehearsal_step_separate"), null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                String translate2 = Translations.translate(this.strings, "rehearsal_backup_separate");
                // mutableState is backupSeparated and mutableState2 is factorsSeparated; their
                // current values set the two checkboxes.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                // Both checkboxes lock once the rehearsal is finished, and also while busy.
                boolean z4 = !this.isFinished && !this.isBusy;
                composer.V(608791478);
                Object K2 = composer.K();
                // mutableState3 and mutableState4 alias backupSeparated and factorsSeparated for
                // the finish and reset logic further down.
                O.b0_2 mutableState3 = mutableState;
                // Only the O.l_2 check guards this updater (tag 18), so it is built once and keeps
                // the first backupSeparated it saw.
                if (K2 == obj4) {
                    K2 = new FieldUpdater(18, mutableState);
                    composer.e0(K2);
                }
                P2.c_2 function1 = (P2.c_2) K2;
                composer.p(false);
                SettingsComposables.checkboxRow(translate2, booleanValue, z4, function1, composer, 3072);
                String translate3 = Translations.translate(this.strings, "rehearsal_factors_separate");
                boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                boolean z5 = !this.isFinished && !this.isBusy;
                composer.V(608795671);
                Object K3 = composer.K();
                O.b0_2 mutableState4 = mutableState2;
                // Built the same way as the one above, with tag 19 and factorsSeparated.
                if (K3 == obj4) {
                    K3 = new FieldUpdater(19, mutableState2);
                    composer.e0(K3);
                }
                P2.c_2 function12 = (P2.c_2) K3;
                composer.p(false);
                SettingsComposables.checkboxRow(translate3, booleanValue2, z5, function12, composer, 3072);
                L.y2_2.b(Translations.translate(this.strings, "rehearsal_manual_limit"), null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                x.e_2.a(composer, c_2.d(Modifier.Companion, 12));
                if (this.isFinished) {
                    composer.V(1693034420);
                    L.y2_2.b(Translations.translate(this.strings, "rehearsal_finished"), null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    String h = Spacers.spacedText(Modifier.Companion, 10, composer, this.strings, "rehearsal_copy_report");
                    composer.V(608809404);
                    // The copy action is rebuilt whenever report, onCopyReport or strings reports
                    // a change.
                    boolean g = composer.h(this.report) | composer.f(this.onCopyReport) | composer.f(this.strings);
                    Object K4 = composer.K();
                    if (g || K4 == obj4) {
                        K4 = new RehearsalAction(this.report, this.onCopyReport, this.strings);
                        composer.e0(K4);
                    }
                    composer.p(false);
                    SettingsComposables.secondaryButton(h, null, false, (P2.a) K4, composer, 0, 6);
                    composer.p(false);
                } else {
                    composer.V(1693923190);
                    String translate4 = Translations.translate(this.strings, "rehearsal_finish");
                    // canFinish stays false unless all of these hold: not busy, both checkboxes
                    // ticked, and a drill report with no different_vault or primary_only warning.
                    // For example, not busy, both ticked and warnings [legacy_manifest] give true,
                    // while a null report gives false.
                    boolean canFinish = false;
                    if (!this.isBusy) {
                        boolean backupDone = ((Boolean) mutableState3.getValue()).booleanValue();
                        boolean factorsDone = ((Boolean) mutableState4.getValue()).booleanValue();
                        if (this.report != null && this.report.recoveryDrill) {
                            boolean warningsClear = true;
                            ListIterator iterator = this.report.warnings.listIterator(0);
                            while (iterator.hasNext()) {
                                String warning = (String) iterator.next();
                                // These are the same two blocking warnings as in the verified
                                // check above; if only one list changed, the label and the finish
                                // button could disagree.
                                if (Intrinsics.areEqual(warning, "different_vault") || Intrinsics.areEqual(warning, "primary_only")) {
                                    warningsClear = false;
                                    break;
                                }
                            }
                            canFinish = warningsClear && backupDone && factorsDone;
                        }
                    }
                    composer.V(608837423);
                    // The finish action is checked only against onFinish. UnlockAction with tag 2
                    // holds both checkbox states and onFinish.
                    boolean f = composer.f(this.onFinish);
                    Object K5 = composer.K();
                    if (f || K5 == obj4) {
                        K5 = new UnlockAction(2, mutableState3, mutableState4, this.onFinish);
                        composer.e0(K5);
                    }
                    P2.a action2 = (P2.a) K5;
                    composer.p(false);
                    SettingsComposables.primaryButton(translate4, null, canFinish, action2, composer, 0, 2);
                    composer.p(false);
                }
                composer.V(608841532);
                Object K6 = composer.K();
                // The reset action has no change check, so it is built once. It holds isBackupDone
                // and both checkbox states, with tag 11.
                if (K6 == obj4) {
                    K6 = new ResetFormAction(this.isBackupDone, mutableState3, mutableState4, 11);
                    composer.e0(K6);
                }
                P2.a action3 = (P2.a) K6;
                composer.p(false);
                // L.j1_2.g is called with the reset action and content from SupportScreenContent
                // with tag 4.
                L.j1_2.g(action3, null, false, null, null, null, null, null, null, W.h_2.b(-1002180875, new SupportScreenContent(this.strings, 4), composer), composer, 805306374, 510);
                composer.p(false);
            }
        }
        return B2.q_2.a;
    }
}
