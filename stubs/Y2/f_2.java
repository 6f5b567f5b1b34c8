// Stands in for kotlin.text.MatchResult under its minified name (a() = groupValues); hands on to a
// real MatchResult.
package Y2;

import kotlin.text.MatchResult;

public final class f_2 {
    private final MatchResult match;

    f_2(MatchResult match) {
        this.match = match;
    }

    /** groupValues */
    public e_2 a() {
        return new e_2(match.getGroupValues());
    }
}
