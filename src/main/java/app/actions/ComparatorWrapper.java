package app.actions;

import app.audit.SecurityDependency;
import java.util.Comparator;

/**
 * thenBy steps of the security report's shared dependencies (after the most items first): kind 6
 * by dependency kind, kind 7 by label ignoring case.
 */
public final class ComparatorWrapper implements Comparator {
    public final Comparator previous;
    public final int kind;

    public ComparatorWrapper(Comparator previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        SecurityDependency a = (SecurityDependency) first;
        SecurityDependency b = (SecurityDependency) second;
        if (this.kind == 6) {
            return a.kind.compareTo(b.kind);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(a.label, b.label);
    }
}
