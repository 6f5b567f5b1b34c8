/*
 * One finding against a stored item: the item id and title, an IssueKind, a score and a priority.
 * SecurityReport reads each issue's kind to compute its own score.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityIssue {
    public final String itemId;
    public final String title;
    public final IssueKind kind;
    public final int score;
    public final int priority;

    public SecurityIssue(String itemId, String title, IssueKind kind, int score, int priority) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.itemId = itemId;
        this.title = title;
        this.kind = kind;
        this.score = score;
        this.priority = priority;
    }

    /**
     * The six-argument form always sets priority to 0 and ignores marker. It keeps score unless
     * bit 8 of mask is set. Example: score 40 with mask 8 gives score 0, and score 40 with mask 0
     * gives score 40.
     */
    public SecurityIssue(String itemId, String title, IssueKind kind, int score, int mask, int marker) {
        this(itemId, title, kind, (mask & 8) != 0 ? 0 : score, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityIssue)) {
            return false;
        }
        SecurityIssue securityIssue = (SecurityIssue) obj;
        // kind is compared with ==, so two issues are equal only when they hold the same IssueKind
        // object.
        return Intrinsics.areEqual(this.itemId, securityIssue.itemId) && Intrinsics.areEqual(this.title, securityIssue.title) && this.kind == securityIssue.kind && this.score == securityIssue.score && this.priority == securityIssue.priority;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.priority) + r.i_2.a(this.score, (this.kind.hashCode() + A.h_2.c(this.itemId.hashCode() * 31, 31, this.title)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SecurityIssue(itemId=" + this.itemId + ", title=" + this.title + ", kind=" + this.kind + ", score=" + this.score + ", priority=" + this.priority + ")";
    }
}
