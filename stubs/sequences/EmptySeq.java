// Stands in for kotlin.sequences.EmptySequence under the alias sequences.EmptySeq; VALUE is the real
// empty sequence.
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class EmptySeq {
    public static final Sequence VALUE = SequencesKt.emptySequence();

    private EmptySeq() {
    }
}
