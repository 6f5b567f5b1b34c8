/*
 * Represents one subtask of a task with an id, a title and a completion flag, compared, hashed and
 * printed by those three fields.
 */
package app.vault2;

import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceSubtask {
    public final String id;
    public final String title;
    public final boolean completed;

    /**
     * Stores values without checks. WorkspaceCodec.validateTask later requires a 32-digit
     * lowercase hex id unique within the task and a title of at most 240 characters.
     */
    public WorkspaceSubtask(String id, String title, boolean completed) {
        this.id = id;
        this.title = title;
        this.completed = completed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceSubtask)) {
            return false;
        }
        WorkspaceSubtask workspaceSubtask = (WorkspaceSubtask) obj;
        return Intrinsics.areEqual(this.id, workspaceSubtask.id) 
            && Intrinsics.areEqual(this.title, workspaceSubtask.title) 
            && this.completed == workspaceSubtask.completed;
    }

    public final int hashCode() {
        // Needs a non-null id, since id.hashCode() is called directly.
        return Boolean.hashCode(this.completed) + HashCodes.addString(this.id.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        return "WorkspaceSubtask(id=" + this.id + ", title=" + this.title + ", completed=" + this.completed + ")";
    }
}
