/*
 * Stores a kind and up to four arguments, and b() runs the UI action for that kind: finding the
 * newest saved task and scheduling its reminder, resetting or filling state holders for profile,
 * recovery, transform, message, camera and recovery-key forms, advancing a recurring task, and
 * updating the presentation state's filter, sort or selection. Each branch casts first to fourth
 * to the types it needs, so the constructor must pair the kind with matching objects. Branches
 * write results into state holders or hand them to callbacks and return the Unit value; kind 9
 * alone does date arithmetic and builds a saved record.
 */
package app.vault;

import app.audit.QrPayloadParser;
import app.audit.QrTransferProgress;
import app.vault.ui.RecoveryCredentials;
import app.vault.ui.ActivityAction;
import app.vault.ui.SupportActions;
import app.vault2.ChainProfile;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.RepeatInterval;
import app.vault2.SecretDetails;
import app.vault2.SortType;
import app.vault2.TaskRecurrence;
import app.vault2.TaskStatus;
import app.vault2.TaskWorkspace;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.ViewFilter;
import app.vault2.WorkspaceCodec;
import app.vault2.WorkspaceSubtask;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TaskAction implements P2.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 9 and spreads the arguments unevenly: workspace into fourth, details into first,
     * onPersist into second and vaultItem into third, matching how case 9 reads them.
     */
    public TaskAction(TaskWorkspace workspace, SecretDetails details, P2.g_2 onPersist, VaultItem vaultItem) {
        this.kind = 9;
        this.fourth = workspace;
        this.first = details;
        this.second = onPersist;
        this.third = vaultItem;
    }

    public TaskAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 3; scope is not stored, and the other four arguments fill first to fourth in
     * order.
     */
    public TaskAction(androidx.compose.foundation.lazy.LazyItemScope scope, P2.c_2 transform, O.b0_2 input, O.b0_2 output, O.b0_2 status) {
        this.kind = 3;
        this.first = transform;
        this.second = input;
        this.third = output;
        this.fourth = status;
    }

    @Override
    public final Object b() {
        Object found = null;
        // Case 3 falls back to this empty string when the transform fails.
        Object empty = "";
        Object firstArg = first;
        Object secondArg = second;
        Object thirdArg = third;
        Object fourthArg = fourth;
        kotlin.Unit unit = B2.q_2.a;
        switch (kind) {
            case 0:
                {
                    VaultViewModel viewModel = (VaultViewModel) firstArg;
                    Iterable entries = viewModel.getEntries();
                    ArrayList matches = new ArrayList<>();
                    for (Object entry : entries) {
                        VaultItem item = (VaultItem) entry;
                        // Only task entries whose title equals the text derived from the third
                        // argument by Y2.j_2.j1 become candidates.
                        if (item.kind == ItemKind.Task) {
                            String title = Y2.j_2.j1((String) thirdArg).toString();
                            if (Objects.equals(item.title, title)) {
                                matches.add(entry);
                            }
                        }
                    }
                    // Picks the most recently created matching task.
                    Iterator iterator = matches.iterator();
                    // The strict less-than keeps the earliest-listed entry on ties: createdAt
                    // values 100, 300, 300 select the first 300.
                    if (iterator.hasNext()) {
                        found = iterator.next();
                        if (iterator.hasNext()) {
                            long newest = ((VaultItem) found).createdAt;
                            do {
                                Object next = iterator.next();
                                long createdAt = ((VaultItem) next).createdAt;
                                if (newest < createdAt) {
                                    found = next;
                                    newest = createdAt;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    VaultItem latest = (VaultItem) found;
                    // A reminder is scheduled only when a match exists and the task has a positive
                    // reminderAt; the follow-up callback in second runs either way.
                    if (latest != null) {
                        TaskWorkspace task = (TaskWorkspace) fourthArg;
                        if (task.reminderAt > 0L) {
                            QrPayloadParser.scheduleReminder(viewModel.getApplication(), latest.id, task.reminderAt);
                        }
                    }
                    ((P2.a) secondArg).b();
                    return unit;
                }
            case 1:
                {
                    // Stores the chosen profile's id in second while clearing third to null and
                    // setting fourth to false.
                    String id = ((ChainProfile) firstArg).id;
                    ((O.b0_2) secondArg).setValue(id);
                    ((O.b0_2) thirdArg).setValue(null);
                    ((O.b0_2) fourthArg).setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    RecoveryCredentials credentials = (RecoveryCredentials) firstArg;
                    // The credentials object is blanked in place, so every holder of the same
                    // reference sees the empty password, empty recovery key and reset keys.
                    credentials.password = "";
                    credentials.recoveryKey = "";
                    credentials.keys.reset();
                    ((O.b0_2) secondArg).setValue(null);
                    // Progress restarts from a zero-valued QrTransferProgress rather than null,
                    // and fourth is cleared to an empty string.
                    QrTransferProgress progress = new QrTransferProgress(0, 0, false);
                    ((O.b0_2) thirdArg).setValue(progress);
                    ((O.b0_2) fourthArg).setValue("");
                    return unit;
                }
            case 3:
                {
                    P2.c_2 transform = (P2.c_2) firstArg;
                    androidx.compose.runtime.State input = (O.b0_2) secondArg;
                    Object outcome;
                    try {
                        // The cast to String sits inside the try, so a non-string result is caught
                        // like any exception from the transform and puts the empty string into
                        // third.
                        outcome = (String) transform.a((String) input.getValue());
                    } catch (Throwable error) {
                        outcome = S2.a.I(error);
                    }
                    String text = (String) (!(outcome instanceof kotlin.Result.Failure) ? outcome : empty);
                    ((O.b0_2) thirdArg).setValue(text);
                    ((O.b0_2) fourthArg).setValue(null);
                    return unit;
                }
            case 4:
                {
                    O.b0_2 messageState = (O.b0_2) secondArg;
                    // All three values are read before the callback; only the message holder is
                    // cleared afterwards, while third and fourth keep their text.
                    String message = (String) messageState.getValue();
                    String thirdValue = (String) ((O.b0_2) thirdArg).getValue();
                    String fourthValue = (String) ((O.b0_2) fourthArg).getValue();
                    ((P2.f_2) firstArg).k(message, thirdValue, fourthValue);
                    messageState.setValue("");
                    return unit;
                }
            case 5:
                {
                    Boolean no = Boolean.FALSE;
                    ((O.b0_2) secondArg).setValue(no);
                    // When third holds true, fourth is set to true instead of requesting a
                    // permission; otherwise the launcher in first requests
                    // android.permission.CAMERA.
                    if ((Boolean) ((O.b0_2) thirdArg).getValue()) {
                        ((O.b0_2) fourthArg).setValue(Boolean.TRUE);
                    } else {
                        androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) firstArg;
                        if (launcher != null) {
                            launcher.launch("android.permission.CAMERA");
                            found = unit;
                        }
                        // found stays null only when the launcher is null, which turns a missing
                        // launcher into IllegalStateException after second has already been set to
                        // false.
                        if (found == null) {
                            throw new IllegalStateException("Launcher has not been initialized");
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ((O.b0_2) thirdArg).setValue(Boolean.FALSE);
                    Boolean enabled = !(Boolean) ((SupportActions) firstArg).onOpenWallet.a((app.vault2.EntryKey) secondArg);
                    ((O.b0_2) fourthArg).setValue(enabled);
                    return unit;
                }
            case 7:
                {
                    O.b0_2 wordsState = (O.b0_2) secondArg;
                    // The key joins the "MPRK-" prefix with C2.p_2.X0 applied to the current word
                    // list and "-", and it is built before the list is replaced by blanks.
                    String key = A.h_2.j("MPRK-", C2.p_2.X0((List) wordsState.getValue(), "-", null, null, null, 62));
                    ((O.b0_2) thirdArg).setValue(Boolean.FALSE);
                    O.b0_2 labelState = (O.b0_2) fourthArg;
                    // Read before the holder is cleared below, so the callback receives the
                    // entered label together with the derived key.
                    String label = (String) labelState.getValue();
                    ((P2.e_2) firstArg).l(label, key);
                    labelState.setValue("");
                    // A fresh list of 14 empty strings replaces the words, giving the form 14
                    // empty slots again.
                    ArrayList blank = new ArrayList<>(14);
                    for (int i = 0; i < 14; i++) {
                        blank.add("");
                    }
                    wordsState.setValue(blank);
                    return unit;
                }
            case 8:
                {
                    O.b0_2 labelState = (O.b0_2) secondArg;
                    String label = (String) labelState.getValue();
                    // Unlike case 7, the words come from the plain list in third, and the reset is
                    // written to fourth as 14 blanks combined by C2.p_2.X0 with "|" rather than as
                    // a list.
                    String key = "MPRK-" + C2.p_2.X0((ArrayList) thirdArg, "-", null, null, null, 62);
                    // The label holder is cleared before the callback runs, but the callback still
                    // gets the value read just above.
                    labelState.setValue("");
                    ArrayList blank = new ArrayList<>(14);
                    for (int i = 0; i < 14; i++) {
                        blank.add("");
                    }
                    String joined = C2.p_2.X0(blank, "|", null, null, null, 62);
                    ((O.b0_2) fourthArg).setValue(joined);
                    ((P2.e_2) firstArg).l(label, key);
                    return unit;
                }
            case 9:
                {
                    // Advances a recurring task to its next occurrence, or marks it completed.
                    long now = System.currentTimeMillis() / 1000L;
                    // now is in epoch seconds, the same unit as dueAt, endAt and the computed next
                    // date.
                    TaskWorkspace task = (TaskWorkspace) fourthArg;
                    if (now <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    TaskRecurrence recurrence = task.recurrence;
                    long nextDue;
                    // A None unit, a dueAt of zero or less, or ordinal 0 each give nextDue 0,
                    // which completes the task instead of rescheduling it.
                    if (recurrence.unit != RepeatInterval.None) {
                        long dueAt = task.dueAt;
                        if (dueAt > 0L) {
                            if (dueAt <= 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int interval = recurrence.interval;
                            // interval must lie between 1 and 365 inclusive, or the action throws.
                            if (1 > interval || interval >= 366) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Working in UTC makes the day, week, month and year steps plain
                            // calendar arithmetic with no daylight-saving shifts.
                            ZonedDateTime due = Instant.ofEpochSecond(dueAt).atZone(ZoneOffset.UTC);
                            int ordinal = recurrence.unit.ordinal();
                            if (ordinal != 0) {
                                ChronoZonedDateTime next;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                // An ordinal above 4 throws B2.d_2 rather than
                                                // falling back to completion.
                                                throw new B2.d_2();
                                            }
                                            next = due.plusYears(interval);
                                        } else {
                                            // plusMonths clamps to the month's last valid day, so
                                            // a due date of January 31 plus 1 month lands on
                                            // February 28 or 29.
                                            next = due.plusMonths(interval);
                                        }
                                    } else {
                                        Set weekdays = recurrence.weekdays;
                                        if (weekdays.isEmpty()) {
                                            next = due.plusWeeks(interval);
                                        } else {
                                            // Finds the first selected weekday in a week that matches the interval.
                                            LocalDate weekStart = due.toLocalDate()
                                                    .minusDays(due.getDayOfWeek().getValue() - 1);
                                            // weekStart is the Monday of the due date's week,
                                            // since ISO day values start at 1 for Monday;
                                            // candidates begin the day after due and keep its time
                                            // of day.
                                            ZonedDateTime candidate = due.plusDays(1L);
                                            long step = interval;
                                            ZonedDateTime limit = due.plusWeeks(step + 1L);
                                            // Accepts the first day whose whole-week distance from
                                            // weekStart is a multiple of interval and whose ISO
                                            // day number is in weekdays; for a Wednesday due date,
                                            // interval 2 and weekdays {1}, the Monday one week on
                                            // is skipped and the Monday 12 days after due is
                                            // chosen.
                                            for (; !candidate.isAfter(limit) && ((candidate.toLocalDate().toEpochDay()
                                                    - weekStart.toEpochDay()) / 7 % step != 0L
                                                    || !weekdays.contains(candidate.getDayOfWeek().getValue())); candidate = candidate.plusDays(1L)) {}
                                            // If no day up to due plus interval + 1 weeks matches,
                                            // the loop stops on the first day past that limit and
                                            // that day is used.
                                            next = candidate;
                                        }
                                    }
                                } else {
                                    next = due.plusDays(interval);
                                }
                                nextDue = next.toEpochSecond();
                                long endAt = recurrence.endAt;
                                // A positive endAt caps the series: a next date after it yields 0
                                // and the task is completed.
                                if (endAt > 0L && nextDue > endAt) {
                                    nextDue = 0L;
                                }
                            } else {
                                nextDue = 0L;
                            }
                        } else {
                            nextDue = 0L;
                        }
                    } else {
                        nextDue = 0L;
                    }
                    TaskWorkspace updated;
                    if (nextDue > 0L) {
                        TaskStatus status = TaskStatus.Planned;
                        // An existing reminder moves to exactly the new due time, not by its old
                        // offset from the due date; a task without a reminder keeps 0.
                        long reminder = task.reminderAt > 0L ? nextDue : 0L;
                        Iterable subtasks = task.subtasks;
                        int size = C2.r_2.F0(subtasks);
                        ArrayList resetSubtasks = new ArrayList<>(size);
                        // Each subtask keeps its id and title but is reset to not done for the new
                        // occurrence.
                        for (WorkspaceSubtask subtask : (Iterable<WorkspaceSubtask>) subtasks) {
                            String id = subtask.id;
                            String title = subtask.title;
                            resetSubtasks.add(new WorkspaceSubtask(id, title, false));
                        }
                        updated = TaskWorkspace.copy$default(task, null, status, nextDue, 0L, resetSubtasks, reminder, 77);
                    } else {
                        // Without a next date the task is marked Completed, with now passed into
                        // the copy.
                        updated = TaskWorkspace.copy$default(task, null, TaskStatus.Completed, 0L, now, null, 0L, 477);
                    }
                    // The updated task is encoded by WorkspaceCodec.encodeTask into the details
                    // copy together with its description markdown, so the saved record carries the
                    // new task state.
                    String encodeTask = WorkspaceCodec.encodeTask(updated);
                    SecretDetails details = SecretDetails.copy((SecretDetails) firstArg, null, null, null,
                            updated.descriptionMarkdown, null, null, 0, 0, null, 0L, 0L, encodeTask, null, 3145719);
                    VaultItem vaultItem = (VaultItem) thirdArg;
                    String folder = vaultItem.folder;
                    List tags = vaultItem.tags;
                    boolean pinned = vaultItem.pinned;
                    boolean archived = vaultItem.archived;
                    boolean favorite = vaultItem.favorite;
                    long expiresAt = vaultItem.expiresAt;
                    // Organization fields are taken unchanged from the existing item, so the saved
                    // folder, tags, flags and expiry match what it had.
                    ItemOrganization organization = new ItemOrganization(folder, tags, favorite, expiresAt, pinned, archived);
                    // The persist callback in second gets the item's current title, the new
                    // details, the copied organization and a fresh DefaultValueFactory.
                    DefaultValueFactory factory = new DefaultValueFactory(0);
                    ((P2.g_2) secondArg).h(vaultItem.title, details, organization, factory);
                    return unit;
                }
            case 10:
                {
                    ViewFilter filter = (ViewFilter) thirdArg;
                    // Only the filter changes in the presentation state copy; the new state goes
                    // to the callback in first and the flag in fourth is set to false.
                    VaultPresentationState state = VaultPresentationState.copy$default((VaultPresentationState) secondArg,
                            null, null, null, false, filter, 0, 0, null, null, 399);
                    ((P2.c_2) firstArg).a(state);
                    ((O.b0_2) fourthArg).setValue(Boolean.FALSE);
                    return unit;
                }
            case 11:
                {
                    // Follows the filter case, but replaces the sort with the chosen SortType.
                    VaultPresentationState state = VaultPresentationState.copy$default((VaultPresentationState) secondArg,
                            null, null, (SortType) thirdArg, false, null, 0, 0, null, null, 411);
                    ((P2.c_2) firstArg).a(state);
                    ((O.b0_2) fourthArg).setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    VaultItem item = (VaultItem) fourthArg;
                    Set selected = (Set) thirdArg;
                    // The set returned by ActivityAction.updatedSelection for the item id and the
                    // current selection replaces the selection in the presentation state copy.
                    LinkedHashSet toggled = ActivityAction.updatedSelection(item.id, selected);
                    VaultPresentationState state = VaultPresentationState.copy$default((VaultPresentationState) secondArg,
                            null, null, null, false, null, 0, 0, toggled, null, 383);
                    ((P2.c_2) firstArg).a(state);
                    return unit;
                }
        }
    }
}
