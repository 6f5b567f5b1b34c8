package app.vault2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Task priority. The name is stored in the task workspace JSON and builds the label key
 * "priority_" + lower-case name; the ordinal is the priority a VaultItem carries (0 when the item
 * is no task).
 */
public enum TaskPriority {
    Low,
    Normal,
    High,
    Urgent;

    public static final EnumEntries<TaskPriority> ENTRIES = EnumEntriesKt.enumEntries(values());
}
