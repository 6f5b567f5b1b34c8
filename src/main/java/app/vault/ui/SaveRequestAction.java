/*
 * Gathers an entry form's values from eleven state holders into an app.vault2.TaskWorkspace and an
 * ItemOrganization, then passes them with the title to the saver callback. b() reads every holder
 * when it runs, so the save reflects whatever the form holds at that moment.
 */
package app.vault.ui;

import java.util.List;

public final class SaveRequestAction implements P2.a {
    public final O.b0_2 clipboardDays;
    public final O.b0_2 expiryDays;
    public final P2.g_2 saver;
    public final O.b0_2 searchText;
    public final O.b0_2 typeValue;
    public final O.b0_2 passwordText;
    public final O.b0_2 usernameText;
    public final O.b0_2 notesFlag;
    public final O.b0_2 nameText;
    public final O.b0_2 titleText;
    public final O.b0_2 keyValue;
    public final O.b0_2 lockEnabled;

    public SaveRequestAction(P2.g_2 saver, O.b0_2 expiryDays, O.b0_2 clipboardDays, O.b0_2 searchText,
            O.b0_2 titleText, O.b0_2 nameText, O.b0_2 typeValue, O.b0_2 keyValue, O.b0_2 lockEnabled,
            O.b0_2 usernameText, O.b0_2 passwordText, O.b0_2 notesFlag) {
        this.saver = saver;
        this.expiryDays = expiryDays;
        this.clipboardDays = clipboardDays;
        this.searchText = searchText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.typeValue = typeValue;
        this.keyValue = keyValue;
        this.lockEnabled = lockEnabled;
        this.usernameText = usernameText;
        this.passwordText = passwordText;
        this.notesFlag = notesFlag;
    }

    @Override
    public final Object b() {
        // The folder is always Inbox, whatever the form holds.
        app.vault2.TaskStatus folder = app.vault2.TaskStatus.Inbox;
        long expiresAt;
        long clipboardAt;
        // Day counts become epoch-second timestamps from now; a count of 0 stays 0.
        if (((Number) this.expiryDays.getValue()).intValue() == 0) {
            expiresAt = 0;
        } else {
            // The 86400L literal makes the product a long, so large day counts cannot overflow an
            // int. For example, 7 days with the clock at 1000000 seconds gives 604800 + 1000000 =
            // 1604800. Any non-zero count, negative ones included, is added.
            expiresAt = (((Number) this.expiryDays.getValue()).intValue() * 86400L) + (System.currentTimeMillis() / 1000);
        }
        if (((Number) this.clipboardDays.getValue()).intValue() == 0) {
            clipboardAt = 0;
        } else {
            clipboardAt = (((Number) this.clipboardDays.getValue()).intValue() * 86400L) + (System.currentTimeMillis() / 1000);
        }
        // The tag list comes from the search text. It passes through T0 and then X2.h_2 steps that
        // are given AuditIssue.TRIM, IsNotEmptyString.INSTANCE, the count 500 and ValueMapper(12).
        List tags = X2.h_2.a0(X2.h_2.X(X2.h_2.Z(X2.h_2.T(X2.h_2.X(Y2.j_2.T0((String) this.searchText.getValue()), AuditIssue.TRIM), IsNotEmptyString.INSTANCE), 500), new app.audit.ValueMapper(12)));
        String title = (String) this.titleText.getValue();
        // The arguments in order are: name, folder, type, clipboard time, expiry time, 0, a
        // recurrence built from keyValue, the tags, and expiresAt only when lockEnabled is true
        // (otherwise 0). With the lock on and an expiry of 0 days, that last value is still 0.
        app.vault2.TaskWorkspace item = new app.vault2.TaskWorkspace((String) this.nameText.getValue(), folder, (app.vault2.TaskPriority) this.typeValue.getValue(), clipboardAt, expiresAt, 0L, new app.vault2.TaskRecurrence((app.vault2.RepeatInterval) this.keyValue.getValue(), 1, C2.A_2.E, 0L), tags, ((Boolean) this.lockEnabled.getValue()).booleanValue() ? expiresAt : 0L);
        app.vault2.ItemOrganization organization = BackupToolbar.itemOrganization(0, (String) this.usernameText.getValue(), (String) this.passwordText.getValue(), (Boolean) this.notesFlag.getValue());
        app.vault.CompletionAction handler = new app.vault.CompletionAction(0);
        // The title is passed apart from the item, and a new CompletionAction(0) is passed as the
        // last argument.
        this.saver.h(title, item, organization, handler);
        return B2.q_2.a;
    }
}
