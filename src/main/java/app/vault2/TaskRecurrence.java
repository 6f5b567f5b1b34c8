/*
 * Describes how a task repeats, with a unit, a step count, a set of weekdays and an end time, and
 * compares recurrences by all four.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import ints.IntHashing;
import java.util.Set;

public final class TaskRecurrence {

    public final RepeatInterval unit; public final long endAt; public final int interval; public final Set weekdays;

    /**
     * unit and weekdays must be non-null. interval and endAt are stored unchecked, so zero or
     * negative values pass through.
     */
    public TaskRecurrence(RepeatInterval unit, int interval, Set weekdays, long endAt) {
        Intrinsics.checkNotNullParameter(unit, "unit"); Intrinsics.checkNotNullParameter(weekdays, "weekdays");
        this.unit = unit; this.interval = interval; this.weekdays = weekdays; this.endAt = endAt;
    }

    public String toString() { return "TaskRecurrence(unit=" + unit + ", interval=" + interval + ", weekdays=" + weekdays + ", endAt=" + endAt + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskRecurrence) {
                TaskRecurrence taskRecurrence = (TaskRecurrence)obj;
                // Weekday sets compare by Set.equals, so element order and the set implementation
                // do not matter.
                return unit == taskRecurrence.unit && interval == taskRecurrence.interval && Intrinsics.areEqual(weekdays, taskRecurrence.weekdays) && endAt == taskRecurrence.endAt;
            } else return false;
        } else return true;
    }

    public int hashCode() { return Long.hashCode(endAt) + (weekdays.hashCode() + IntHashing.combine(interval, unit.hashCode() * 31, 31)) * 31; }

}
