// Stands in for kotlin.sequences.SequencesKt under its minified name and member names; each member
// hands on to the real SequencesKt function named beside it.
package X2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    private h_2() {
    }

    /** map */
    public static M2.h_2 X(Sequence sequence, Function1 transform) {
        return new M2.h_2(2, sequence, transform);
    }

    /** filter */
    public static Sequence T(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** mapNotNull */
    public static Sequence Y(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** take */
    public static Sequence Z(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** toList */
    public static List a0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toMutableList */
    public static List b0(Sequence sequence) {
        return SequencesKt.toMutableList(sequence);
    }

    /** firstOrNull */
    public static Object U(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** generateSequence(seed, nextFunction) */
    public static Sequence V(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
