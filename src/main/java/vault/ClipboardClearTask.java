package vault;

import android.content.ClipDescription;
import android.content.ClipboardManager;

/**
 * Posted with the clipboard timeout after a secret is copied: clears the clipboard, but only if it
 * still holds that very clip (its label carries the copy's own time stamp), so anything the user
 * copied since is left alone.
 */
public final class ClipboardClearTask implements Runnable {
    public final int kind;
    public final ClipboardManager manager;
    public final String label;

    public ClipboardClearTask(int kind, ClipboardManager manager, String label) {
        this.kind = kind;
        this.manager = manager;
        this.label = label;
    }

    @Override
    public void run() {
        ClipDescription description = manager.getPrimaryClipDescription();
        CharSequence current = description != null ? description.getLabel() : null;
        if (current != null && label.equals(current.toString())) {
            manager.clearPrimaryClip();
        }
    }
}
