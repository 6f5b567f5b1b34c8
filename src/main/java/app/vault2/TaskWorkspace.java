/*
 * Holds one task's editable state: description, status, priority, four timestamps, recurrence and
 * subtasks. copy$default builds changed copies, with a mask choosing which of six fields keep
 * their old value, while priority, startAt and recurrence always come from the source. The
 * description is exposed under two field names that share one reference. Equality, hashing and
 * toString use descriptionMarkdown and ignore text.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashSteps;
import java.util.ArrayList;
import java.util.List;

public final class TaskWorkspace {

    public final TaskStatus status; public final TaskPriority priority; public final TaskRecurrence recurrence; public final long dueAt, startAt, completedAt, reminderAt; public final List subtasks; public final String descriptionMarkdown;

    /**
     * Text, status, priority, recurrence and subtasks must be non-null, so a non-repeating task
     * still carries a TaskRecurrence; the four timestamps are stored unchecked.
     */
    // The task description as the editors and savers call it.
    public final String text;

    /**
     * The arguments run description, status, priority, startAt, dueAt, completedAt, recurrence,
     * subtasks, reminderAt. Note that startAt comes before dueAt here, while the field list names
     * dueAt first.
     */
    public TaskWorkspace(String descriptionMarkdown, TaskStatus status, TaskPriority priority, long startAt, long dueAt, long completedAt, TaskRecurrence recurrence, List subtasks, long reminderAt) {
        Intrinsics.checkNotNullParameter(descriptionMarkdown, "descriptionMarkdown"); Intrinsics.checkNotNullParameter(status, "status"); Intrinsics.checkNotNullParameter(priority, "priority"); Intrinsics.checkNotNullParameter(recurrence, "recurrence"); Intrinsics.checkNotNullParameter(subtasks, "subtasks");
        // text and descriptionMarkdown hold the same string, so leaving text out of equals and
        // hashCode loses nothing.
        this.text = descriptionMarkdown;
        this.descriptionMarkdown = descriptionMarkdown; this.status = status; this.priority = priority; this.dueAt = dueAt; this.startAt = startAt; this.completedAt = completedAt; this.recurrence = recurrence; this.subtasks = subtasks; this.reminderAt = reminderAt;
    }

    /** Copies the workspace; each set bit in {@code mask} keeps the current value instead of the argument. */
    public static TaskWorkspace copy$default(TaskWorkspace workspace, String descriptionMarkdown, TaskStatus status, long dueAt, long completedAt, ArrayList subtasks, long reminderAt, int mask) {
        if ((mask & 1) != 0) {
            descriptionMarkdown = workspace.descriptionMarkdown;
        }
        // Mask bits are 1 description, 2 status, 16 dueAt, 32 completedAt, 128 subtasks and 256
        // reminderAt, and bits 4, 8 and 64 have no argument. Example: mask 403 with completedAt
        // 5000 returns a copy that changes only completedAt, to 5000.
        return new TaskWorkspace(descriptionMarkdown,
                ((mask & 2) != 0) ? workspace.status :
                        status,
                workspace.priority,
                workspace.startAt,
                ((mask & 16) != 0) ? workspace.dueAt : dueAt,
                ((mask & 32) != 0) ? workspace.completedAt : completedAt,
                workspace.recurrence,
                ((mask & 128) != 0) ? workspace.subtasks : subtasks, (mask & 256) != 0 ? workspace.reminderAt : reminderAt);
    }

    public String toString() {
        return "TaskWorkspace(descriptionMarkdown=" + descriptionMarkdown + ", status=" + status + ", priority=" + priority + ", startAt=" + startAt + ", dueAt=" + dueAt + ", completedAt=" + completedAt + ", recurrence=" + recurrence + ", subtasks=" + subtasks + ", reminderAt=" + reminderAt + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskWorkspace) {
                TaskWorkspace taskWorkspace = (TaskWorkspace)obj;
                return Intrinsics.areEqual(descriptionMarkdown, taskWorkspace.descriptionMarkdown) && status == taskWorkspace.status && priority == taskWorkspace.priority && startAt == taskWorkspace.startAt && dueAt == taskWorkspace.dueAt && completedAt == taskWorkspace.completedAt && Intrinsics.areEqual(recurrence, taskWorkspace.recurrence) && Intrinsics.areEqual(subtasks, taskWorkspace.subtasks) && reminderAt == taskWorkspace.reminderAt;
            } else return false;
        } else return true;
    }

    public int hashCode() {
        // Mixes description, status and priority with multiplier 31, then folds startAt, dueAt and
        // completedAt through HashSteps.addLong. The next line adds recurrence, subtasks and
        // reminderAt.
        int timesHash = HashSteps.addLong(HashSteps.addLong(HashSteps.addLong((priority.hashCode() + (status.hashCode() + descriptionMarkdown.hashCode() * 31) * 31) * 31, 31, startAt), 31, dueAt), 31, completedAt);
        return Long.hashCode(reminderAt) + HashSteps.addObject(subtasks, (recurrence.hashCode() + timesHash) * 31, 31);
    }

}
