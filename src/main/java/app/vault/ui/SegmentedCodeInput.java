/*
 * Handles text entered into one of fourteen code segments. It uppercases the text, strips
 * everything but letters and digits, and writes the result into the segment list built from
 * values. It then reports that list through onValuesChange and, once the edited segment is full,
 * requests focus on the next FocusRequester. Segment sizes come from
 * UnlockScreens.expectedLengths. values must hold exactly 14 entries and index must lie in 0 to
 * 13, or an IllegalArgumentException is thrown before anything is reported.
 */
package app.vault.ui;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedCodeInput implements functions.Callback {
    public final List values;
    public final int index;
    public final Function1 onValuesChange;
    public final List focusRequesters;

    public SegmentedCodeInput(List list, int i, Function1 function1, List list2) {
        this.values = list;
        this.index = i;
        this.onValuesChange = function1;
        this.focusRequesters = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String raw = (String) obj;
            Intrinsics.checkNotNullParameter(raw, "raw");
            List list = this.values;
            Intrinsics.checkNotNullParameter(list, "values");
            if (!(list.size() == 14)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int i = this.index;
            if (!(i >= 0 && i < 14)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List segments = C2.p_2.k1(list);
            // Locale.ROOT keeps uppercasing independent of the device language. The loop below
            // then keeps only letters and digits, so "ab-12 c" becomes "AB12C".
            String upperCase = raw.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            StringBuilder sb = new StringBuilder();
            int length = upperCase.length();
            int start = 0;
            for (int i3 = 0; i3 < length; i3++) {
                char c = upperCase.charAt(i3);
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            String string = sb.toString();
            boolean hasPrefix = Y2.q_2.F0(string, "MPRK", false);
            int[] lengths = UnlockScreens.expectedLengths;
            // A prefixed full code fills all segments from the first; overflowing input spills from the current one.
            if (hasPrefix || string.length() > lengths[i]) {
                // Without the MPRK match, start becomes i, so segments before the current one keep
                // their text and only i through 13 are cleared and refilled. With the match, start
                // stays 0 and every segment is rewritten.
                String rest = Y2.j_2.W0(string, "MPRK");
                if (!Y2.q_2.F0(string, "MPRK", false)) {
                    start = i;
                }
                for (int i4 = start; i4 < 14; i4++) {
                    segments.set(i4, "");
                }
                for (int i5 = start; i5 < 14; i5++) {
                    // Each segment takes at most its expected length. For example, with length 4
                    // and 6 characters left, count is 4. With 2 left and a next length of 4, count
                    // is 2, and every later segment gets 0.
                    int count = Math.min(lengths[i5], rest.length());
                    segments.set(i5, Y2.j_2.g1(rest, count));
                    rest = Y2.j_2.K0(rest, count);
                }
            } else {
                // Input that fits within the current segment's length changes segment i only.
                segments.set(i, Y2.j_2.g1(string, lengths[i]));
            }
            // The listener gets the whole list before focus moves, even when only segment i
            // changed.
            this.onValuesChange.invoke(segments);
            // Move focus on once the current segment is complete.
            if (((String) segments.get(i)).length() == lengths[i]) {
                List list2 = this.focusRequesters;
                // The full-segment test looks at segment i even when the overflow branch also
                // filled later segments.
                if (i < C2.q_2.y0(list2)) {
                    ((androidx.compose.ui.focus.FocusRequester) list2.get(i + 1)).requestFocus();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchanged. The unchecked generic cast lets checked exceptions pass
     * through without wrapping. The RuntimeException return type exists only so the caller can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
