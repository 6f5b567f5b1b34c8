// Stands in for kotlin.text.Regex under its minified name and member names; hands on to a real
// kotlin.text.Regex.
package Y2;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class i_2 {
    private final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** matches */
    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    /** find(input) */
    public f_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new f_2(match);
    }

    /** findAll(input) */
    public static Sequence<MatchResult> a(i_2 regex, CharSequence input) {
        return regex.regex.findAll(input, 0);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
