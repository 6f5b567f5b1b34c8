package app.actions;

import app.audit.SecurityIssue;
import java.util.Comparator;

/** thenBy step of the security report's issues: on equal priority, by title ignoring case. */
public final class SortAction implements Comparator {
    public final Comparator previous;
    public final int kind;

    public SortAction(Comparator previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((SecurityIssue) first).title, ((SecurityIssue) second).title);
    }
}
