package app.vault.ui;

import app.vault2.RecoveryReport;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Click actions over three captured values, chosen by kind. The report constructor is kind 0: it
 * copies the rehearsal's recovery report as text.
 */
public final class RehearsalAction implements P2.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RehearsalAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public RehearsalAction(RecoveryReport report, P2.c_2 onCopyReport, AppStrings strings) {
        this(report, onCopyReport, strings, 0);
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // The copied text carries what the report card shows: counts, version, date.
                RecoveryReport report = (RecoveryReport) this.first;
                AppStrings strings = (AppStrings) this.third;
                StringBuilder text = new StringBuilder(Translations.translate(strings, "recovery_report"));
                text.append('\n').append(Translations.translateWithPlaceholders(strings, "recovery_report_counts", new B2.h_2("entries", Integer.valueOf(report.totalEntries)), new B2.h_2("files", Integer.valueOf(report.secureFilesAuthenticated))));
                text.append('\n').append(Translations.translateWithPlaceholders(strings, "recovery_report_version", new B2.h_2("version", report.backupAppVersion)));
                text.append('\n').append(DateFormat.getDateTimeInstance().format(new Date(report.createdAt * 1000)));
                for (Object warning : (Iterable) report.warnings) {
                    text.append('\n').append(warning);
                }
                ((P2.c_2) this.second).a(text.toString());
                return B2.q_2.a;
            }
            case 1:
                // Multipart QR: build the frames, then show the first one.
                ((O.b0_2) this.second).setValue(((P2.a) this.first).b());
                ((O.b0_2) this.third).setValue(Integer.valueOf(0));
                return B2.q_2.a;
            case 2:
            case 3:
                // Picking a source or operation clears the result of the previous inspection.
                ((O.b0_2) this.second).setValue(this.first);
                ((O.b0_2) this.third).setValue(null);
                return B2.q_2.a;
            case 4:
                ((O.b0_2) this.second).setValue(null);
                ((O.b0_2) this.third).setValue(Integer.valueOf(0));
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                return B2.q_2.a;
            case 7:
                // After an edit is saved the entry shows the saved details and the editor closes.
                ((O.b0_2) this.second).setValue(this.first);
                ((O.b0_2) this.third).setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 9: {
                SecretDetails details = (SecretDetails) this.third;
                ((P2.e_2) this.first).l((String) this.second, details.password);
                return B2.q_2.a;
            }
            case 10: {
                // The menu entry above the sort types flips the sort direction.
                VaultPresentationState state = (VaultPresentationState) this.second;
                ((P2.c_2) this.first).a(VaultPresentationState.copy$default(state, null, null, null, !state.descending, null, 0, 0, null, null, 407));
                ((O.b0_2) this.third).setValue(Boolean.FALSE);
                return B2.q_2.a;
            }
            default: {
                // Select all: every listed entry's id.
                VaultPresentationState state = (VaultPresentationState) this.second;
                Set ids = new LinkedHashSet();
                for (Object item : (List) this.third) {
                    ids.add(((VaultItem) item).id);
                }
                ((P2.c_2) this.first).a(VaultPresentationState.copy$default(state, null, null, null, false, null, 0, 0, ids, null, 383));
                return B2.q_2.a;
            }
        }
    }
}
