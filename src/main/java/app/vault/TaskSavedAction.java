package app.vault;

import app.vault2.TaskWorkspace;

/**
 * Runs after a new task is saved. Its reminder is already scheduled by refreshEntries (the save
 * reloads the list), so all that is left is the caller's own completion.
 */
public final class TaskSavedAction implements P2.a {
    public final VaultViewModel viewModel;
    public final P2.a onSaved;
    public final String title;
    public final TaskWorkspace task;
    public final int kind;

    public TaskSavedAction(VaultViewModel viewModel, P2.a onSaved, String title, TaskWorkspace task, int kind) {
        this.viewModel = viewModel;
        this.onSaved = onSaved;
        this.title = title;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onSaved.b();
        return kotlin.Unit.INSTANCE;
    }
}
