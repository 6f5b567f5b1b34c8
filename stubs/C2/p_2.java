// Stands in for kotlin.collections.CollectionsKt (___CollectionsKt part) under its minified name and
// member names; each member hands on to the real CollectionsKt function named beside it.
package C2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class p_2 {
    private p_2() {
    }

    /** joinToString$default: mask bits 0 separator, 1 prefix, 2 postfix, 5 transform take their defaults. */
    public static String X0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // The limit and truncation marker are fixed here at -1 and "...", so mask bits 3 and 4
        // have no effect, whereas the real joinToString takes both as arguments.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** distinct */
    public static List O0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** take */
    public static List e1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toSet */
    public static Set n1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** sortedWith */
    public static List d1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static List j1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** first(List) */
    public static Object R0(List list) {
        return CollectionsKt.first(list);
    }

    /** first(Iterable) */
    public static Object S0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** drop(n) */
    public static List P0(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** takeLast(n) */
    public static List f1(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** sorted */
    public static List c1(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toByteArray */
    public static byte[] g1(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** plus(Collection, Iterable) */
    public static ArrayList b1(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(Collection, element) */
    public static List a1(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** getOrNull(index) */
    public static Object U0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList(Collection) */
    public static List l1(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toMutableList(Collection) */
    public static List k1(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** chunked(2): the recovery key groups, two to a row */
    public static List M0(Iterable iterable) {
        // The chunk size is fixed at 2 in this stub, where the real chunked takes it as an
        // argument. An odd final element still comes back alone in a last one-element list.
        return CollectionsKt.chunked(iterable, 2);
    }

    /** asSequence */
    public static Sequence L0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
