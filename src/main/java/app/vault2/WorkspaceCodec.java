/*
 * Converts journal, task and note workspaces to and from versioned JSON strings, and extracts
 * entry ids from markdown links. Parsing goes through parseEnvelope, which caps the text length
 * and requires version 1 and the expected type. Fields are then read with defaults and the object
 * is built. The result passes through the same validateJournal or validateTask that the encoders
 * call before writing, so both directions enforce one set of rules. Limit and range failures throw
 * IllegalArgumentException, and any other throwable from a try block is rethrown unchanged through
 * sneakyThrow.
 */
package app.vault2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.ByteFormatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkspaceCodec {

    // Matches entry links in either URI or [[...]] form and captures the 32-digit hex entry id
    public static final Y2.i_2 entryLinkPattern = new Y2.i_2("(?:mastr://entry/|\\[\\[)([0-9a-f]{32})(?:\\]\\])?");

    /**
     * Reads a journal document. Trackers are optional but capped at 128, and date is required.
     * Markdown and template_id default to empty strings and mood defaults to 0. The built object
     * must pass validateJournal before it is returned.
     */
    public static JournalWorkspace parseJournal(String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject json = parseEnvelope(value, "journal");
            JSONArray trackerArray = json.optJSONArray("trackers");
            List list = null;
            if (trackerArray != null) {
                // The cap is checked before the loop, so an oversized array throws without
                // building any trackers. validateJournal checks the same limit again.
                if (trackerArray.length() > 128) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                D2.c_2 builder = S2.a.J();
                int length = trackerArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject trackerJson = trackerArray.getJSONObject(i);
                    // Read with opt, so a missing, JSON null or non-numeric target becomes a null
                    // target; for example "target": "5" gives null, while 5 gives 5.0.
                    Object target = trackerJson.opt("target");
                    // key and value are required: getString and getDouble throw JSONException when
                    // they are missing.
                    String key = trackerJson.getString("key");
                    Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                    double d = trackerJson.getDouble("value");
                    String unit = trackerJson.optString("unit");
                    Intrinsics.checkNotNullExpressionValue(unit, "optString(...)");
                    Double targetValue = null;
                    Number number = target instanceof Number ? (Number) target : null;
                    if (number != null) {
                        targetValue = Double.valueOf(number.doubleValue());
                    }
                    builder.add(new TrackerValue(key, d, unit, targetValue));
                }
                list = S2.a.s(builder);
            }
            // An absent trackers array falls back to C2.y_2.E, so the workspace never receives a
            // null list.
            if (list == null) {
                list = C2.y_2.E;
            }
            String date = json.getString("date");
            Intrinsics.checkNotNullExpressionValue(date, "getString(...)");
            String markdown = json.optString("markdown");
            Intrinsics.checkNotNullExpressionValue(markdown, "optString(...)");
            String templateId = json.optString("template_id");
            Intrinsics.checkNotNullExpressionValue(templateId, "optString(...)");
            JournalWorkspace journalWorkspace = new JournalWorkspace(date, markdown, json.optInt("mood"), list, templateId);
            // Validation runs on the built object, so a bad date, a mood outside 0 to 10 or too
            // many trackers throw here rather than later on save.
            validateJournal(journalWorkspace);
            return journalWorkspace;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a task document in which every field is optional except the subtask ids and titles.
     * Unknown status, priority and recurrence unit names map to Inbox, Normal and None, and the
     * result must pass validateTask.
     */
    public static TaskWorkspace parseTask(String value) {
        try {
            Object matchedPriority;
            Object matchedStatus;
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject json = parseEnvelope(value, "task");
            // A missing recurrence object is replaced by an empty one, so the reads below get
            // their defaults: unit "" maps to None, interval to 1 and end_at to 0.
            JSONObject recurrenceJson = json.optJSONObject("recurrence");
            if (recurrenceJson == null) {
                recurrenceJson = new JSONObject();
            }
            JSONArray weekdayArray = recurrenceJson.optJSONArray("weekdays");
            Set weekdays = null;
            // Each weekday entry must be readable as an int, or getInt throws. Their 1 to 7 range
            // is checked later by validateTask.
            if (weekdayArray != null) {
                D2.j_2 weekdayBuilder = new D2.j_2();
                int length = weekdayArray.length();
                for (int i = 0; i < length; i++) {
                    weekdayBuilder.add(Integer.valueOf(weekdayArray.getInt(i)));
                }
                weekdays = C2.K_2.n(weekdayBuilder);
            }
            if (weekdays == null) {
                weekdays = C2.A_2.E;
            }
            JSONArray subtaskArray = json.optJSONArray("subtasks");
            List list = null;
            if (subtaskArray != null) {
                if (subtaskArray.length() > 500) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                D2.c_2 builder = S2.a.J();
                int length2 = subtaskArray.length();
                for (int i = 0; i < length2; i++) {
                    JSONObject subtaskJson = subtaskArray.getJSONObject(i);
                    String id = subtaskJson.getString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                    String title = subtaskJson.getString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // completed is optional and reads as false when absent.
                    builder.add(new WorkspaceSubtask(id, title, subtaskJson.optBoolean("completed")));
                }
                list = S2.a.s(builder);
            }
            List subtasks = list == null ? C2.y_2.E : list;
            String descriptionMarkdown = json.optString("description_markdown");
            Intrinsics.checkNotNullExpressionValue(descriptionMarkdown, "optString(...)");
            String statusName = json.optString("status");
            Intrinsics.checkNotNullExpressionValue(statusName, "optString(...)");
            TaskStatus taskStatus = TaskStatus.Inbox;
            TaskStatus[] statuses = TaskStatus.values();
            int statusCount = statuses.length;
            int i2 = 0;
            // Linear search by exact, case-sensitive enum name. With no match, the loop leaves
            // matchedStatus null, which then falls back to Inbox.
            while (true) {
                if (i2 >= statusCount) {
                    matchedStatus = null;
                    break;
                }
                matchedStatus = statuses[i2];
                if (Intrinsics.areEqual(((TaskStatus) matchedStatus).name(), statusName)) {
                    break;
                }
                i2++;
            }
            TaskStatus taskStatus2 = (TaskStatus) matchedStatus;
            if (taskStatus2 == null) {
                taskStatus2 = taskStatus;
            }
            String priorityName = json.optString("priority");
            Intrinsics.checkNotNullExpressionValue(priorityName, "optString(...)");
            TaskPriority taskPriority = TaskPriority.Normal;
            TaskPriority[] priorities = TaskPriority.values();
            int priorityCount = priorities.length;
            int i3 = 0;
            // Same lookup for priority, falling back to Normal when the name is missing or
            // unknown.
            while (true) {
                if (i3 >= priorityCount) {
                    matchedPriority = null;
                    break;
                }
                matchedPriority = priorities[i3];
                if (Intrinsics.areEqual(((TaskPriority) matchedPriority).name(), priorityName)) {
                    break;
                }
                i3++;
            }
            TaskPriority taskPriority2 = (TaskPriority) matchedPriority;
            if (taskPriority2 != null) {
                taskPriority = taskPriority2;
            }
            // Missing timestamps read as 0, and negative values are rejected by validateTask.
            long startAt = json.optLong("start_at");
            long dueAt = json.optLong("due_at");
            long completedAt = json.optLong("completed_at");
            long reminderAt = json.optLong("reminder_at");
            String unitName = recurrenceJson.optString("unit");
            Intrinsics.checkNotNullExpressionValue(unitName, "optString(...)");
            RepeatInterval repeatInterval;
            RepeatInterval[] intervals = RepeatInterval.values();
            int intervalCount = intervals.length;
            int i4 = 0;
            while (true) {
                if (i4 >= intervalCount) {
                    repeatInterval = null;
                    break;
                }
                RepeatInterval candidate = intervals[i4];
                if (Intrinsics.areEqual(candidate.name(), unitName)) {
                    repeatInterval = candidate;
                    break;
                }
                i4++;
            }
            // interval defaults to 1 when absent, which passes validateTask's range of 1 to 365.
            TaskWorkspace taskWorkspace = new TaskWorkspace(descriptionMarkdown, taskStatus2, taskPriority, startAt, dueAt, completedAt, new TaskRecurrence(repeatInterval == null ? RepeatInterval.None : repeatInterval, recurrenceJson.optInt("interval", 1), weekdays, recurrenceJson.optLong("end_at")), subtasks, reminderAt);
            validateTask(taskWorkspace);
            return taskWorkspace;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates before writing, so an invalid journal is never serialized. The output carries the
     * type and version that parseEnvelope checks.
     */
    public static String encodeJournal(JournalWorkspace journalWorkspace) {
        try {
            Intrinsics.checkNotNullParameter(journalWorkspace, "value");
            validateJournal(journalWorkspace);
            JSONObject json = new JSONObject().put("type", "journal").put("version", 1).put("date", journalWorkspace.date).put("markdown", journalWorkspace.markdown).put("mood", journalWorkspace.mood).put("template_id", journalWorkspace.templateId);
            JSONArray trackerArray = new JSONArray();
            List<TrackerValue> list = journalWorkspace.trackers;
            for (TrackerValue trackerValue : list) {
                // A null target is written as JSONObject.NULL, so the key is kept. parseJournal
                // reads it back as null because it is not a Number.
                trackerArray.put(new JSONObject().put("key", trackerValue.key).put("value", trackerValue.value).put("unit", trackerValue.unit).put("target", trackerValue.target != null ? trackerValue.target : JSONObject.NULL));
            }
            return json.put("trackers", trackerArray).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a note document without a full validation pass: only the markdown size and a font
     * scale of 75 to 200 inclusive are checked, so 200 passes while 74 and 201 throw. The editor
     * mode is stored by its enum name.
     */
    public static String encodeNote(NoteWorkspace noteWorkspace) {
        try {
            checkMarkdownSize(noteWorkspace.markdown);
            int fontScale = noteWorkspace.fontScale;
            if (75 > fontScale || fontScale >= 201) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String string = new JSONObject().put("type", "note").put("version", 1).put("markdown", noteWorkspace.markdown).put("editor_mode", noteWorkspace.editorMode.name()).put("text_alignment", noteWorkspace.textAlignment).put("font_family", noteWorkspace.fontFamily).put("font_scale", noteWorkspace.fontScale).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs validateTask first, then writes every field that parseTask reads. Status, priority and
     * recurrence unit are stored by enum name, so the name lookups in parseTask find them again.
     */
    public static String encodeTask(TaskWorkspace taskWorkspace) {
        try {
            Intrinsics.checkNotNullParameter(taskWorkspace, "value");
            validateTask(taskWorkspace);
            JSONObject json = new JSONObject().put("type", "task").put("version", 1).put("description_markdown", taskWorkspace.descriptionMarkdown).put("status", taskWorkspace.status.name()).put("priority", taskWorkspace.priority.name()).put("start_at", taskWorkspace.startAt).put("due_at", taskWorkspace.dueAt).put("completed_at", taskWorkspace.completedAt).put("reminder_at", taskWorkspace.reminderAt).put("recurrence", new JSONObject().put("unit", taskWorkspace.recurrence.unit.name()).put("interval", taskWorkspace.recurrence.interval).put("weekdays", new JSONArray(C2.p_2.c1((Iterable) taskWorkspace.recurrence.weekdays))).put("end_at", taskWorkspace.recurrence.endAt));
            JSONArray subtaskArray = new JSONArray();
            List<WorkspaceSubtask> list = taskWorkspace.subtasks;
            for (WorkspaceSubtask workspaceSubtask : list) {
                subtaskArray.put(new JSONObject().put("id", workspaceSubtask.id).put("title", workspaceSubtask.title).put("completed", workspaceSubtask.completed));
            }
            return json.put("subtasks", subtaskArray).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the markdown size limit before scanning, so text above 4,194,304 characters throws
     * before entryLinkPattern runs.
     */
    public static List extractEntryIds(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        checkMarkdownSize(value);
        M2.h_2 mappedMatches = X2.h_2.X(Y2.i_2.a(entryLinkPattern, value), new ByteFormatter(14));
        ByteFormatter byteFormatter = new ByteFormatter(3);
        return X2.h_2.a0(X2.h_2.Z(new M2.h_2(1, mappedMatches, byteFormatter), 10000));
    }

    // Parses a workspace document and requires version 1 of the expected type
    public static JSONObject parseEnvelope(String value, String expectedType) throws JSONException {
        // The limit is 4,194,304 + 262,144 characters, so a document whose markdown sits at the
        // markdown maximum still has 262,144 characters left for its other fields and syntax.
        if (value.length() > 4456448) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject json = new JSONObject(value);
        // A missing version reads as 0 and a missing type as an empty string, so both fail. A task
        // document passed to parseJournal is rejected here too.
        if (json.optInt("version") != 1 || !Intrinsics.areEqual(json.optString("type"), expectedType)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return json;
    }

    /**
     * Checks a journal in this order: date format, markdown size, mood, tracker count, the key
     * count check, then each tracker's key, value, unit and target.
     */
    public static void validateJournal(JournalWorkspace journalWorkspace) {
        // LocalDate.parse throws DateTimeParseException for any date not in ISO form yyyy-MM-dd.
        // The parsed value itself is discarded.
        LocalDate.parse(journalWorkspace.date);
        checkMarkdownSize(journalWorkspace.markdown);
        int mood = journalWorkspace.mood;
        // Mood must be 0 to 10 inclusive, and 0 is also what parseJournal uses when mood is
        // absent.
        if (mood < 0 || mood >= 11) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<TrackerValue> list = journalWorkspace.trackers;
        if (list.size() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList keys = new ArrayList(C2.r_2.F0(list));
        Iterator<TrackerValue> it = list.iterator();
        while (it.hasNext()) {
            keys.add(it.next().key);
        }
        // The key list goes through C2.p_2.O0, and the result's size must equal the tracker count,
        // otherwise the journal is rejected.
        if (C2.p_2.O0(keys).size() != list.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!list.isEmpty()) {
            for (TrackerValue trackerValue : list) {
                // Written as negated "<=" so that NaN values are rejected too
                if (Y2.j_2.R0(trackerValue.key) || trackerValue.key.length() > 80 || !(Math.abs(trackerValue.value) <= Double.MAX_VALUE) || trackerValue.unit.length() > 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Double target = trackerValue.target;
                // A null target is allowed, but a present one must be finite by the same test.
                if (target != null && !(Math.abs(target.doubleValue()) <= Double.MAX_VALUE)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    /**
     * Counts UTF-16 chars through String.length, not encoded bytes, and throws with its own
     * message, unlike the other checks.
     */
    public static void checkMarkdownSize(String markdown) {
        if (markdown.length() > 4194304) {
            throw new IllegalArgumentException("Markdown is too large");
        }
    }

    /**
     * Requires non-negative timestamps, an interval of 1 to 365 and weekdays of 1 to 7. It also
     * requires at most 500 subtasks, with distinct 32-digit lowercase hex ids and titles of up to
     * 240 characters for which Y2.j_2.R0 is false.
     */
    public static void validateTask(TaskWorkspace taskWorkspace) {
        checkMarkdownSize(taskWorkspace.descriptionMarkdown);
        // Zero is allowed, and it is the value parseTask gives a missing timestamp.
        if (taskWorkspace.startAt < 0 || taskWorkspace.dueAt < 0 || taskWorkspace.completedAt < 0 || taskWorkspace.reminderAt < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TaskRecurrence taskRecurrence = taskWorkspace.recurrence;
        if (1 <= taskRecurrence.interval && taskRecurrence.interval < 366) {
            Set<Integer> set = taskRecurrence.weekdays;
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator<Integer> it = set.iterator();
                while (it.hasNext()) {
                    int weekday = it.next().intValue();
                    // Weekdays must lie in 1 to 7, so 0 and 8 throw.
                    if (1 > weekday || weekday >= 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            List<WorkspaceSubtask> list = taskWorkspace.subtasks;
            if (list.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Keeps the first subtask for each id, so if any were dropped the sizes differ. For
            // example, ids a, b, a give 2 unique against 3 and throw.
            HashSet seenIds = new HashSet();
            ArrayList uniqueSubtasks = new ArrayList();
            for (Object obj : list) {
                if (seenIds.add(((WorkspaceSubtask) obj).id)) {
                    uniqueSubtasks.add(obj);
                }
            }
            if (uniqueSubtasks.size() != list.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!list.isEmpty()) {
                for (WorkspaceSubtask workspaceSubtask : list) {
                    Pattern idPattern = Pattern.compile("[0-9a-f]{32}");
                    Intrinsics.checkNotNullExpressionValue(idPattern, "compile(...)");
                    // matches() needs the whole id to be exactly 32 lowercase hex digits, so
                    // uppercase letters or 31 digits fail.
                    if (!idPattern.matcher(workspaceSubtask.id).matches() || Y2.j_2.R0(workspaceSubtask.title) || workspaceSubtask.title.length() > 240) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return;
            }
            return;
        }
        // Reached only when the interval lies outside 1 to 365, for example 0 or 366.
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns normally.
        throw (T) thrown;
    }
}
