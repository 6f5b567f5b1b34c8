// Stands in for kotlin.sequences.SequencesKt under the (misleading) alias sequences.BackupGeneration:
// transform = mapNotNull, firstOrNull; hands on to the real functions.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BackupGeneration {
    private BackupGeneration() {
    }

    public static Sequence transform(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
