// Stands in for kotlin.text.StringsKt (__StringsKt part) under its minified name and member names;
// each member hands on to the real StringsKt function named beside it.
package Y2;

import java.util.List;
import java.util.Set;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Passes each call to the Kotlin StringsKt function named above it, some with fixed arguments.
 */
public final class j_2 {
    private j_2() {
    }

    /** take(n) */
    public static String g1(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** drop(n) */
    public static String K0(String text, int n) {
        return StringsKt.drop(text, n);
    }

    /** isBlank */
    public static boolean R0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence j1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimStart */
    public static CharSequence l1(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** removePrefix */
    public static String W0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String X0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** lineSequence */
    public static Sequence<String> T0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean I0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean J0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** split$default(delimiters): mask bits 1 ignoreCase, 2 limit take their defaults. */
    public static List<String> Z0(CharSequence text, char[] delimiters, int limit, int mask) {
        // ignoreCase is always false here; the real split lets the caller choose it.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** indexOf$default(char): mask bits 1 startIndex, 2 ignoreCase take their defaults. */
    public static int P0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String d1(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue) */
    public static String f1(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter) */
    public static String e1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** lastIndex */
    public static int M0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** padStart(length, '0') */
    public static String U0(String text, int length) {
        // Always pads with '0', while Kotlin's padStart pads with a space unless told otherwise.
        return StringsKt.padStart(text, length, '0');
    }

    /** requireNonNegativeLimit (split's check) */
    public static void Y0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** startsWith('/') */
    public static boolean a1(CharSequence text) {
        // Always tests for '/', whereas Kotlin's startsWith(char) tests any given character.
        return StringsKt.startsWith(text, '/', false);
    }

    /** toSet(CharSequence) */
    public static Set<Character> i1(CharSequence text) {
        return StringsKt.toSet(text);
    }
}
